/*
 * Tutorial step at index 6 that pairs a Left gesture on the left thumb with no right-thumb
 * gesture, and loads separate normal and inverted instruction strings from resources.
 */
package deadly.gesture.models.tutorial.missions;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.ControlType;
import deadly.gesture.models.tutorial.TutorialMission;

public class Block extends TutorialMission {

    public Block(Context context) {
        super(context);
    }

    @Override
    protected String buildTitle(Context context) {
        return context.getResources().getString(R.string.tutorial_block_title);
    }

    @Override
    protected String buildInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_block);
    }

    /**
     * Has its own inverted resource, unlike missions whose inverted hook just returns
     * buildInstructions.
     */
    @Override
    protected String buildInvertedInstructions(Context context) {
        return context.getResources().getString(R.string.tutorial_block_inverted);
    }

    @Override
    protected ControlType buildLeftControlType() {
        return ControlType.Left;
    }

    @Override
    protected ControlType buildRightControlType() {
        return ControlType.None;
    }
}
