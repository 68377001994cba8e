/*
 * Tutorial step at index 15, right after LoopSideSpecialMove, asking for the LoopSideInverted
 * gesture on the right thumb with None on the left; title and instructions are read from string
 * resources.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class LoopSideInvertedSpecialMove extends TutorialMission {

    public LoopSideInvertedSpecialMove(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_loop_side_inverted_special_move_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_loop_side_inverted_special_move);
    }

    /**
     * The inverted text reuses buildInstructions even though this step's gesture is
     * LoopSideInverted, so both getters return one string.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return buildInstructions(context);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.None;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.LoopSideInverted;
    }
}
