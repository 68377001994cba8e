/*
 * An empty class: it declares no fields or methods.
 */
package deadly.gesture.controllers.ai.behaviors;

public class FireBallIfTooFar {
}
