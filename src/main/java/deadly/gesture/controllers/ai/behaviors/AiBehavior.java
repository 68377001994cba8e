/*
 * Base type for AI behaviors, holding the single on/off flag that subclasses test.
 */
package deadly.gesture.controllers.ai.behaviors;

public class AiBehavior {
    private boolean isActive;

    public void isActive(boolean value) {
        isActive = value;
    }

    public boolean isActive() {
        return isActive;
    }
}
