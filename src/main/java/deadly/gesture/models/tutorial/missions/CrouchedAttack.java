/*
 * Tutorial step at index 9 that combines Crouch's Down on the left thumb with NormalAttack's Right
 * on the right thumb, and loads distinct normal and inverted instruction strings.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class CrouchedAttack extends TutorialMission {

    public CrouchedAttack(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_crouched_attack_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_crouched_attack);
    }

    /**
     * Separate inverted resource; the two missions it combines differ here, since Crouch reuses
     * its normal text while NormalAttack has an inverted one.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_crouched_attack_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.Down;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.Right;
    }
}
