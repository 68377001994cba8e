/*
 * Base for one tutorial step: the constructor calls five hooks once and caches a title, normal and
 * inverted instruction text, and a gesture per thumb, which the getters return unchanged.
 */
package deadly.gesture.models.tutorial;

import android.content.Context;

public abstract class TutorialMission {

    private String title;
    private String instructions;
    private String invertedInstructions;
    private ControlType leftThumb;
    private ControlType rightThumb;

    /**
     * Hooks run here, before any subclass field initializer, so overrides must rely only on their
     * arguments.
     */
    public TutorialMission(Context context) {
        title = buildTitle(context);
        instructions = buildInstructions(context);
        invertedInstructions = buildInvertedInstructions(context);
        leftThumb = buildLeftControlType();
        rightThumb = buildRightControlType();
    }

    protected abstract String buildTitle(Context context);

    protected abstract String buildInstructions(Context context);

    protected abstract String buildInvertedInstructions(Context context);

    protected abstract ControlType buildLeftControlType();

    protected abstract ControlType buildRightControlType();

    public String getTitle() {
        return title;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getInvertedInstructions() {
        return invertedInstructions;
    }
}
