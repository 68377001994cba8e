/*
 * Drives a character's vertical jump as a constant-acceleration arc in feetY, where 0 is the
 * ground and a negative falling speed means rising. makeJumpStart stores the start speed, height,
 * X and side width on the character. updateIfNeeded is called each frame: it advances the time
 * since the start, derives speed and height from the closed-form formulas below, and blends the
 * body toward the jump pose. For side jumps it also moves X and spins the body. The same call
 * detects landing and resets that state, and it launches ground jumps and mid-air side double
 * jumps.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.levels.Level;

/**
 * Class for update falling while jumping (and continue falling when jumping was interrupted). Also includes double jump
 */
public class JumpingFalling {

    /**
     * Fraction of jump progress (0 at takeoff, 1 at the apex) that must pass before a side jump
     * starts rotating the body; below it the angle is held at 0.
     */
    private final static float jumpRotationAfterCompletionPercent = 0.25f;

    /**
     * Does nothing while a slide or a limb special move is active, so those moves own the
     * character for that frame. Otherwise only one of four branches runs: landing, ground jump,
     * side double jump or continuing the arc. Landing leaves the falling speed at 0, and the
     * ground jump needs that 0, so a jump request on the landing frame is served only on a later
     * call.
     */
    public static void updateIfNeeded(float timeDelta, Character character, Character otherCharacter, Body body,
                                      float maxDistanceBetweenPlayers, SoundManager soundManager) {

        if (!character.getSlideCycle().isFired()
                && !StartStopSpecialMoves.isLimbSpecialMoveActive(character)) {
            if (!character.isInAir() && character.getCurrentFallingSpeed() > 0) {
                // touched the ground, reset jump state
                character.setCurrentFallingSpeed(0);
                character.setTimeSinceJumpStart(0);
                body.setCurrentSideJumpWidthStrength(0);
                character.isBlockedInvincibleUntilTouchesGound(false);
                // A defeated character (health after damage at or below 0) or one knocked back by
                // a hit lands with the heavier fall sound.
                if (character.getHealthAfterDamageComplete() <= 0f || character.isHitInvincibleUntilTouchesGound()) {
                    soundManager.playFallOnGround();
                } else {
                    soundManager.playTouchGround();
                }
                // A knocked-back character snaps to its default joint angles and starts the
                // recovery cycle, which RecoveryStanding uses to rotate it upright and which
                // clears the hit flag when it finishes.
                if (character.isHitInvincibleUntilTouchesGound()) {
                    body.setDefaultJointPosition();
                    character.getRecoveryStandingCycle().fire();
                }
                character.isCurrentlyAllowPassiveAttack(true);
                character.isDisableAttackUntiTouchesGround(false);
            } else if (character.isTryJump() && !character.isInAir() && character.getCurrentFallingSpeed() == 0
                    && !FrozenCharacter.isPlayerFrozenForNow(character)) {
                // Strength is negated so the start speed is upward, and the arc starts from height
                // 0 at the current X.
                makeJumpStart(character, -character.getJumpStrength(), 0, character.getX(),
                        character.isTryJumpSide(), character.getTrySideJumpWidthStrength());
            } else if (character.isTryJump() && isAllowSideDoubleJumpRightNow(character,
                    otherCharacter, maxDistanceBetweenPlayers)) {
                // The double jump restarts the arc from the current feetY instead of 0, so the new
                // rise is measured from wherever the character is when it fires.
                makeJumpStart(character, -character.getJumpStrength(), character.getFeetY(), character.getX(),
                        character.isTryJumpSide(), character.getTrySideJumpWidthStrength());
            } else if (character.isInAir() || character.getCurrentFallingSpeed() != 0) {
                // In process of jumping (or not done falling after jump interruption)
                character.setTimeSinceJumpStart(character.getTimeSinceJumpStart() + timeDelta);
                // Speed and height come from total elapsed time rather than per-frame
                // accumulation, so uneven frame lengths don't make the arc drift.
                float currentFallingSpeed = getFallingSpeed(character, character.getTimeSinceJumpStart());
                character.setCurrentFallingSpeed(currentFallingSpeed);
                float currentHeight = getJumpingHeightAbsolute(character, character.getTimeSinceJumpStart(),
                        character.getStartJumpHeight());
                // Past landing the formula keeps going below ground, so height is held at 0.
                if (currentHeight > 0) {
                    currentHeight = 0;
                }
                // Progress is 0 at takeoff, 1 at the apex and back to 0 when the speed regains its
                // start magnitude; it goes negative once the downward speed exceeds that, as when
                // falling below a double jump's starting height.
                float jumpPositionProgressionPercentage = getJumpProgressionPercentage(character,
                        character.getTimeSinceJumpStart(), character.getStartCurrentFallingSpeed());
                if (character.isHitInvincibleUntilTouchesGound()) {
                    // keep defeat pose while flying after a hit
                    MorphPosition.setPositionInstant(body, body.getDefeatPosition());
                } else if (!body.isCrouched() && character.getHealthAfterDamageComplete() > 0f) {
                    // The square root makes low progress jump ahead (0.25 becomes 0.5), so the
                    // body reaches the jump pose sooner and leaves it later; Math.max stops
                    // negative progress from producing NaN.
                    if (character.isAttackMode()) {
                        // Make jump in attack more brief
                        MorphPosition.update((float) Math.sqrt(Math.max(0, jumpPositionProgressionPercentage)), body,
                                body.getDefaultPosition(), body.getJumpPosition());
                    } else {
                        MorphPosition.update(jumpPositionProgressionPercentage,
                                body, body.getDefaultPosition(), body.getJumpPosition());
                    }
                }
                if (character.isCurrentlyJumpSide() && character.isInAir()) {
                    float xJumpPosition = getJumpHorizontalPosition(character, character.getStartJumpX(),
                            character.getBody().getCurrentSideJumpWidthStrength(),
                            character.getTimeSinceJumpStart());
                    character.setX(xJumpPosition);
                    // The spin is skipped while crouched, taking damage, defeated or knocked back,
                    // and the rotation joint keeps its last angle.
                    if (!body.isCrouched() && character.getReceivingDamage() <= 0
                            && character.getHealthAfterDamageComplete() > 0f
                            && !character.isHitInvincibleUntilTouchesGound()) {
                        updateFlipIfNeeded(body, jumpPositionProgressionPercentage,
                                currentFallingSpeed > 0, isJumpTowardOther(character, otherCharacter),
                                character.isAttackMode());
                    }
                }
                body.setFeetY(currentHeight);
            }
        }
    }

    /**
     * X moves linearly from the start: width strength times max walk speed times 1.81 per 200 ms.
     * Example: strength 1, max walk speed 1, 400 ms gives startJumpX + 3.62; strength -1 moves
     * left by the same amount.
     */
    public static float getJumpHorizontalPosition(Character character,
                                                  float startJumpX, float sideJumpWidthStrength,
                                                  float timeSinceJumpStart) {
        return startJumpX + sideJumpWidthStrength * character.getWalkSpeedMax() * 1.81f
                * timeSinceJumpStart / 200f;
    }

    /**
     * Callers pass jumpStrength already signed: negative for an upward launch, 0 for a drop from
     * rest. Time is reset to 0, so progress and height restart from this call.
     */
    public static void makeJumpStart(Character character, float jumpStrength, float startJumpHeight, float startJumpX,
                                     boolean isTryJumpSide, float jumpSideWidthStrength) {
        float startFallingSpeed = buildStartJumpSpeed(jumpStrength);
        character.setCurrentFallingSpeed(startFallingSpeed);
        character.setStartCurrentFallingSpeed(startFallingSpeed);
        character.isCurrentlyJumpSide(isTryJumpSide);
        character.setTimeSinceJumpStart(0);
        character.setStartJumpHeight(startJumpHeight);
        character.setStartJumpX(startJumpX);
        character.getBody().setCurrentSideJumpWidthStrength(jumpSideWidthStrength);
    }

    /**
     * Return percent 0 when not moving, 1.0 when maximal height reached and return back to 0.
     * @return percent of progression while jumping
     */
    public static float getJumpProgressionPercentage(Character character,
                                                      float timeSinceJumpStartMs, float startJumpSpeed) {
        // Example: start speed -3.25 and current speed -1.625 give 1 - 0.5 = 0.5, half way to the
        // apex.
        return 1f - Math.abs(getFallingSpeed(character, timeSinceJumpStartMs) / startJumpSpeed);
    }

    /**
     * Current height of vertical jump (y for 0)
     */
    public static float getJumpingHeightAbsolute(Character character,
                                                 float timeSinceJumpStartMs, float startJumpHeight) {
        // Uniformly accelerated displacement v0*t + a*t²/2, divided by 10 and offset by the start
        // height. Example: v0 -3.25, a 0.007, t 464 ms gives (753.5 - 1508) / 10 ≈ -75.5, about
        // the apex.
        return (timeSinceJumpStartMs * timeSinceJumpStartMs * getFallingAccelerationPerMs(character) / 2
                + character.getStartCurrentFallingSpeed() * timeSinceJumpStartMs) / 10
                + startJumpHeight;
    }

    /**
     * Jumping is reverse falling (you can think).
     * @return current speed of falling
     */
    public static float getFallingSpeed(Character character, float timeSinceJumpStartMs) {
        return character.getStartCurrentFallingSpeed() + getFallingAccelerationPerMs(character) * timeSinceJumpStartMs;
    }

    public static float getFallingAccelerationPerMs(Character character) {
        // A jump speed of 10 gives an acceleration of 0.007 per ms.
        return character.getJumpSpeed() * 0.0007f;
    }

    private static float buildStartJumpSpeed(float jumpStrength) {
        // A strength of -10 becomes a start speed of -3.25.
        return jumpStrength * 0.325f;
    }

    private static boolean isJumpTowardOther(Character character, Character otherCharacter) {
        // && binds tighter than ||, so this is true when moving right while left of the other
        // character, or moving left while right of them; a width of 0 gives false.
        return character.getBody().getCurrentSideJumpWidthStrength() > 0
                && character.getX() < otherCharacter.getX() ||
                character.getBody().getCurrentSideJumpWidthStrength() < 0
                        && character.getX() > otherCharacter.getX();
    }

    /**
     * A side double jump needs the ability, a side press from a human (AI skips that check), a
     * side jump already under way, and the character past the apex and still airborne. Then any
     * one of three conditions triggers it: drifted to the maximum distance from the other
     * character, or at the right or left level bound.
     */
    public static boolean isAllowSideDoubleJumpRightNow(Character character,
                                                        Character otherCharacter,
                                                        float maxDistanceBetweenPlayers) {
        boolean result = false;
        if (character.isSideDoubleJump()
                && (!character.isHuman() || character.isTryJumpSide())
                && character.getBody().getCurrentSideJumpWidthStrength() != 0) {
            // side jump is enabled for pressing player or AI
            if (character.getCurrentFallingSpeed() > 0 && character.isInAir()) {
                // player is jumping but falling
                if (Math.abs(character.getX() - otherCharacter.getX())
                        >= maxDistanceBetweenPlayers) {
                    // players are too distance, so make close double jump
                    result = true;
                } else if (character.getX() >= Level.getRightBoundForPlayer()) {
                    // it's left player but he already too right
                    result = true;
                } else if (character.getX() <= Level.getLeftBoundForPlayer()) {
                    // it's right player but he already too left
                    result = true;
                }
            }
        }
        return result;
    }

    private static void updateFlipIfNeeded(Body body, float percentDone, boolean isFalling,
                                           boolean isJumpTowardOther, boolean isAttackMode) {
        // Attack mode and early progress both hold the angle at 0. Past the threshold the
        // remaining 0.75 of progress is stretched to 0..1: progress 0.625 gives 0.5, that is ±90
        // degrees, and the apex gives ±180.
        if (isAttackMode || percentDone <= jumpRotationAfterCompletionPercent) {
            body.getBodyRotationJoint().setCurrentAngle(0);
        } else {
            float percentDuration = 1 - jumpRotationAfterCompletionPercent;
            float rotationProgress = (percentDone - jumpRotationAfterCompletionPercent) / percentDuration;
            body.getBodyRotationJoint().setCurrentAngle(getRotationAngle(rotationProgress, isFalling, isJumpTowardOther));
        }
    }

    private static float getRotationAngle(float rotationProgress, boolean isFalling, boolean isJumpTowardOther) {
        // While rising the angle grows to ±180 at the apex. On the way down the sign flips while
        // progress shrinks, so the angle runs from ∓180 back to 0 in the same turning direction,
        // completing one full turn. Toward the other character the rise is positive; away from
        // them it is negative.
        return isJumpTowardOther
                ? isFalling
                    ? -180 * rotationProgress
                    : rotationProgress * 180
                : isFalling
                    ? rotationProgress * 180
                    : -180 * rotationProgress;
    }

}
