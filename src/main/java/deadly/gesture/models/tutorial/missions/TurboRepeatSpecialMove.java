/*
 * Tutorial step at index 13 asking for the Repeat gesture on the right thumb and nothing on the
 * left; its title and text come from the tutorial_turbo resources.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class TurboRepeatSpecialMove extends TutorialMission {

    public TurboRepeatSpecialMove(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_turbo_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_turbo);
    }

    /**
     * The inverted hook returns buildInstructions, so one string serves both getters.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return buildInstructions(context);
    }

    /**
     * The left thumb stays None, as in the loop missions that follow except LoopDownSpecialMove.
     */
    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.None;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.Repeat;
    }
}
