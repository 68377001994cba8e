/*
 * Declares an enum type that has no constants.
 */
package deadly.gesture.models.tutorial;

public enum ThumbPosition {
    ;
}
