/*
 * Tutorial step at index 12 and the only mission needing opposite directions at once: Right on the
 * left thumb and Left on the right thumb, with its own title and texts from resources.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class Throw extends TutorialMission {

    public Throw(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_throw_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_throw);
    }

    /**
     * Loads a distinct inverted string instead of reusing buildInstructions.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_throw_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.Right;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.Left;
    }
}
