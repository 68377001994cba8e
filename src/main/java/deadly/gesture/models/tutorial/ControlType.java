/*
 * Gestures a mission assigns to each thumb; None marks an unassigned thumb.
 */
package deadly.gesture.models.tutorial;

public enum ControlType {
    None,
    Up,
    UpLeft,
    Left,
    DownLeft,
    Down,
    DownRight,
    Right,
    UpRight,
    LoopSide,
    LoopSideInverted,
    LoopUp,
    LoopDownOrSide,
    Repeat
}
