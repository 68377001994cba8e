/*
 * Tutorial step at index 0, the one getCurrentMission returns first since the cursor starts at
 * zero, asking for Right on the left thumb and nothing on the right.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class WalkForward extends TutorialMission {

    public WalkForward(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_walk_forward_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_walk_forward);
    }

    /**
     * Has its own inverted resource, read from the same Context the superclass constructor passes
     * to every hook.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_walk_forward_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.Right;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
