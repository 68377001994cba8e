/*
 * Tutorial step at index 8 asking for a Right gesture on the right thumb only; CrouchedAttack and
 * AirAttack later add a left-thumb gesture to this same right-thumb Right.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class NormalAttack extends TutorialMission {

    public NormalAttack(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_normal_attack_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_normal_attack);
    }

    /**
     * Separate inverted resource, whereas AirAttack, which shares the right-thumb gesture, reuses
     * its normal text.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_normal_attack_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.None;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.Right;
    }
}
