/*
 * Tutorial step at index 16 that pairs Up on the left thumb with the LoopDownOrSide gesture on the
 * right, and is the only loop mission that assigns a left-thumb gesture.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class LoopDownSpecialMove extends TutorialMission {

    public LoopDownSpecialMove(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_loop_down_special_move_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_loop_down_special_move);
    }

    /**
     * The inverted text is the normal text, resolved through buildInstructions.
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
        return ControlType.LoopDownOrSide;
    }
}
