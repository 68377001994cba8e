/*
 * Tutorial step at index 11, right after AirAttack, placing UpRight on the right thumb where
 * AirAttack had it on the left, and assigning no left gesture; both texts come from one resource.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class CounterAirAttack extends TutorialMission {

    public CounterAirAttack(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_counter_air_attack_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_counter_air_attack);
    }

    /**
     * Returning buildInstructions keeps the inverted text identical to the normal text.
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
        return ControlType.UpRight;
    }
}
