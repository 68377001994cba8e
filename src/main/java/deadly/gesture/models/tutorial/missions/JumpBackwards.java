/*
 * Tutorial step at index 5 asking for UpLeft on the left thumb only, the mirror of JumpForward's
 * UpRight at index 4; it loads separate normal and inverted instruction strings.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class JumpBackwards extends TutorialMission {

    public JumpBackwards(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_backwards_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_backwards);
    }

    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_jump_backwards_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.UpLeft;
    }

    /**
     * The right thumb gets no gesture here, as in JumpUp and JumpForward.
     */
    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
