/*
 * Runs a diving attack begun in the air along a fixed path. Over the character's air-down cycle, X
 * moves up to 15 units in the facing direction and feetY increases by 10 toward the ground at 0,
 * with one of five poses chosen by the character's attack flags. The first call after firing
 * records the start X, height and facing, and later calls follow the cycle. The attack ends when
 * the feet reach the ground or the cycle finishes. abortSpecialAirDownAndStartFalling cancels it
 * and hands the character to JumpingFalling as a drop from rest.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

public class SpecialAirDownAttack {

    public final static float maxDistanceX = 15;
    public final static float maxDistanceY = 10;

    public static void updateIfNeeded(float timeDelta, Character character, Character otherCharacter,
                                      SoundManager soundManager) {
        Cycle cycle = character.getSpecialAirDownCycle();
        if (cycle.isFired()) {
            // A cycle value of 0 marks the first frame after firing, before the increment below;
            // the start values are kept in the slide and jump fields of the character.
            if (cycle.getCurrentValue() == 0) {
                if (!character.isInAir()) {
                    // cancel air down attack on ground
                    cycle.stopAndReset();
                    return;
                }
                playSound(character, soundManager);
                character.isFlipHorizontalWhenBeginSlide(character.isFlipHorizontal());
                character.setStartSlideX(character.getX());
                character.setStartJumpHeight(character.getFeetY());
            }

            float percentDone = cycle.getPercentDone(true);
            // Flags are checked in priority order, and the spin punch down is the fallback when
            // none is set.
            if (character.isSpinAttack()) {
                performSpinBall(timeDelta, character, percentDone, soundManager);
            } else if (character.isBodyHitDown()) {
                performBodyHitDown(character, percentDone);
            } else if (character.isAngelJump()) {
                performAngelJump(character);
            } else if (character.isKickDownAttack()) {
                performKickDown(character);
            } else {
                performSpinPunchDown(timeDelta, character, soundManager);
            }

            // When flipped the character moves toward negative X and is never placed left of the
            // other character's X; otherwise it moves toward positive X and is never placed right
            // of it.
            if (character.isFlipHorizontalWhenBeginSlide()) {
                character.setX(character.getStartSlideX() - maxDistanceX * percentDone);
                if (character.getX() < otherCharacter.getX()) {
                    character.setX(otherCharacter.getX());
                }
            } else {
                character.setX(character.getStartSlideX() + maxDistanceX * percentDone);
                if (character.getX() > otherCharacter.getX()) {
                    character.setX(otherCharacter.getX());
                }
            }
            // Example: a start height of -6 reaches 0 at 60% of the cycle, which ends the attack
            // below.
            character.setFeetY(character.getStartJumpHeight() + maxDistanceY * percentDone);

            cycle.increment(timeDelta);
            // When the cycle runs out while still in the air, feetY is still snapped to 0; both
            // invincibility flags are cleared either way.
            if (character.getFeetY() >= 0 || cycle.isFinished()) {
                character.setFeetY(0);
                cycle.stopAndReset();
                soundManager.playFallOnGround();
                character.isHitInvincibleUntilTouchesGound(false);
                character.isBlockedInvincibleUntilTouchesGound(false);
            }
        }
    }

    /**
     * Rotates the body from 0 to 90 degrees over the attack, striking with the head, torso and
     * pelvis.
     */
    private static void performBodyHitDown(Character character, float percentDone) {
        MorphPosition.setPositionInstant(character.getBody(), character.getBody().getBodyAttackPosition());
        character.getBody().setCurrentAttackingLimb(character.getBody().getHeadTorsoPelvis());
        character.getBody().getBodyRotationJoint().setCurrentAngle(90 * percentDone);
    }

    private static void performSpinBall(float timeDelta, Character character,
                                         float percentDone, SoundManager soundManager) {
        // The pose blends from the jump pose to the crouched pose during the first 10% of the
        // attack, then stays crouched; at 5% the blend is 0.5.
        float remainPercent = 0.1f;
        //morph to shorten
        MorphPosition.update(Math.min(1, percentDone / remainPercent), character.getBody(),
                character.getBody().getJumpPosition(),
                character.getBody().getCrouchedPosition());

        //make rotation of entire body
        float percentDoneBeforeIncremenent = character.getSpinCycle().getPercentDone(true);
        // The sound plays when the spin cycle's increment returns true or when its progress
        // crosses half. The body turns 360 degrees per spin cycle.
        if (character.getSpinCycle().increment(timeDelta)
                || percentDoneBeforeIncremenent < 0.5f && character.getSpinCycle().getPercentDone(true) >= 0.5f) {
            soundManager.playFastAttempt(character.getGender(), character.isHighPitch());
        }
        float angle = character.getSpinCycle().getPercentDone(true) * 360;
        character.getBody().getBodyRotationJoint().setCurrentAngle(angle);
        character.getBody().setCurrentAttackingLimb(character.getBody().getHeadTorsoPelvis());
    }

    private static void performKickDown(Character character) {
        MorphPosition.setPositionInstant(character.getBody(), character.getBody().getSpecialKickDownPosition());
        character.getBody().setCurrentAttackingLimb(character.getBody().getRightLeg());
        // stretch back because you can kick using your right leg
        character.getBody().getRightTight().setCurrentStretch(0.6f);
        character.getBody().getRightLeg().setCurrentStretch(0.6f);
    }

    private static void performAngelJump(Character character) {
        MorphPosition.setPositionInstant(character.getBody(), character.getBody().getSpecialAngelJumpPosition());
        character.getBody().setCurrentAttackingLimb(character.getBody().getHeadTorsoPelvis());
        character.getBody().getBodyRotationJoint().setCurrentAngle(135);
    }

    private static void performSpinPunchDown(float timeDelta, Character character, SoundManager soundManager) {
        MorphPosition.setPositionInstant(character.getBody(),
                character.getBody().getSpecialAirUppercutPosition());
        character.getBody().getBodyRotationJoint().setCurrentAngle(135);
        character.getBody().setCurrentAttackingLimb(character.getBody().getRightArm());
        float percentDoneBeforeIncremenent = character.getSpinCycle().getPercentDone(true);
        if (character.getSpinCycle().increment(timeDelta)
                || percentDoneBeforeIncremenent < 0.5f && character.getSpinCycle().getPercentDone(true) >= 0.5f) {
            soundManager.playFastAttempt(character.getGender(), character.isHighPitch());
        }
        float angle = character.getSpinCycle().getPercentDone(true) * 360;
        character.getBody().getRightShoulderJoint().setCurrentAngle(angle);
        // The left shoulder is offset by 180 degrees, so the two arms spin on opposite sides.
        character.getBody().getLeftShoulderJoint().setCurrentAngle(180 + angle);
    }

    private static void playSound(Character character, SoundManager soundManager) {
        soundManager.playFireSound();
    }

    /**
     * Stops the dive and blocks attacks until JumpingFalling's landing branch re-enables them. In
     * the air, a strength of 0 gives a start speed of 0, so the character free-falls from its
     * current height with no side movement. On the ground there will be no landing to clear the
     * invincibility flags, so they are cleared here.
     */
    public static void abortSpecialAirDownAndStartFalling(Character character) {
        character.getSpecialAirDownCycle().stopAndReset();
        character.isDisableAttackUntiTouchesGround(true);
        if (character.getFeetY() < 0) {
            JumpingFalling.makeJumpStart(character, 0, character.getFeetY(),
                    character.getX(), false, 0);
        } else {
            character.isHitInvincibleUntilTouchesGound(false);
            character.isBlockedInvincibleUntilTouchesGound(false);
        }
    }
}
