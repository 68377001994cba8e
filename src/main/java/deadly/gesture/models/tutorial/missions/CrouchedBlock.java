/*
 * Tutorial step at index 7 that follows Block and moves its left-thumb gesture from Left to
 * DownLeft, still with no right-thumb gesture; normal and inverted texts are separate resources.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class CrouchedBlock extends TutorialMission {

    public CrouchedBlock(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_crouched_block_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_crouched_block);
    }

    /**
     * Loaded from its own resource, matching Block, which also keeps an inverted variant.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_crouched_block_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.DownLeft;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
