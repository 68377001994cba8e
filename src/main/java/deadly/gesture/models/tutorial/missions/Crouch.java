/*
 * Tutorial step at index 3 asking for a Down gesture on the left thumb alone; the right thumb gets
 * None.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class Crouch extends TutorialMission {

    /**
     * Every hook runs inside super(context), before this empty body.
     */
    public Crouch(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_crouch_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_crouch);
    }

    /**
     * Same string in both directions: the inverted hook delegates to buildInstructions, which
     * reads it from resources.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return buildInstructions(context);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.Down;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
