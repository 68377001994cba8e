/*
 * Tutorial step at index 2 asking for an Up gesture on the left thumb and none on the right;
 * LoopDownSpecialMove later asks for the same left-thumb Up.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class JumpUp extends TutorialMission {

    public JumpUp(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_up_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_up);
    }

    /**
     * Delegates to buildInstructions, so both getters hand back one resource string.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return buildInstructions(context);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.Up;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
