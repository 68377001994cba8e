/*
 * SwitchSide plus one constant per mission class, listed alphabetically, so ordinals don't match
 * TutorialManager's mission indices.
 */
package deadly.gesture.models.tutorial;

public enum TutorialMissionMessage {
    SwitchSide,
    AirAttack,
    Block,
    CounterAirAttack,
    Crouch,
    CrouchedAttack,
    CrouchedBlock,
    JumpBackwards,
    JumpForward,
    JumpUp,
    LoopDownSpecialMove,
    LoopSideInvertedSpecialMove,
    LoopSideSpecialMove,
    LoopUpSpecialMove,
    NormalAttack,
    Throw,
    TurboRepeatSpecialMove,
    WalkBackwards,
    WalkForward
}
