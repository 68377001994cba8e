/*
 * Tutorial step at index 1 asking for a Left gesture on the left thumb alone; Block at index 6
 * asks for the same Left with the same empty right thumb, each with its own resources.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class WalkBackwards extends TutorialMission {

    public WalkBackwards(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_walk_backwards_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_walk_backwards);
    }

    /**
     * Resolves a separate inverted string from resources rather than delegating to
     * buildInstructions.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_walk_backwards_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.Left;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
