/*
 * Tutorial step at index 10 of TutorialManager's list that asks for an UpRight gesture on the left
 * thumb together with Right on the right thumb; its title and text come from string resources.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class AirAttack extends TutorialMission {

    public AirAttack(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_air_attack_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_air_attack);
    }

    /**
     * Reuses buildInstructions, so getInvertedInstructions returns the same string as
     * getInstructions.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return buildInstructions(context);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.UpRight;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.Right;
    }
}
