/*
 * Selects which stance MoveSimulator builds: standing, crouched or airborne attack.
 */
package deadly.gesture.controllers.ai;

public enum SimulatedMoveType {
    NormalAttack, CrouchedAttack, AirAttack
}
