/*
 * Tutorial step at index 4 asking for UpRight on the left thumb with no right-thumb gesture;
 * AirAttack later asks for the same left-thumb UpRight plus Right on the right thumb.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class JumpForward extends TutorialMission {

    public JumpForward(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_forward_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_forward);
    }

    /**
     * Unlike JumpUp, this step resolves a separate inverted string rather than reusing
     * buildInstructions.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_forward_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.UpRight;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
