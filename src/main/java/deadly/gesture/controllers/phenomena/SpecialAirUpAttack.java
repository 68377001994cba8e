/*
 * Drives a rising special attack while the character's special-air-up cycle is fired. On the first
 * tick it cancels the move if the character is already airborne; otherwise it picks the attacking
 * limb, records x and facing, makes the character hit-invincible until landing and plays the slide
 * sound. Each tick lifts the feet quadratically toward maxHeight, moves x by the square root of
 * progress toward the opponent but never past them, stretches the right arm and morphs the pose
 * for the variant. When the cycle finishes, attacks are disabled, invincibility is cleared and
 * falling starts from the current height.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

public class SpecialAirUpAttack {
    /**
     * Public because other code may read it; this is the horizontal reach at full progress.
     */
    public final static float maxDistance = 5f;
    /**
     * Feet y reached at the end of the cycle.
     */
    private final static float maxHeight = -6;


    public static void updateIfNeeded(float timeDelta, Character character, Character otherCharacter, SoundManager soundManager) {
        Cycle cycle = character.getSpecialAirUpCycle();
        if (cycle.isFired()) {

            if (cycle.getCurrentValue() == 0) {
                // The move may only start from the ground; a fire while airborne is dropped, and
                // the cycle is reset.
                if (character.isInAir()) {
                    cycle.stopAndReset();
                    return;
                }
                if (character.isSpinAttack()) {
                    character.getBody().setCurrentAttackingLimb(character.getBody().getHeadTorsoPelvis());
                } else if (character.isSpecialAirKick()) {
                    character.getBody().setCurrentAttackingLimb(character.getBody().getRightLeg());
                } else {
                    character.getBody().setCurrentAttackingLimb(character.getBody().getRightArm());
                }
                character.setStartJumpX(character.getX());
                character.isFlipHorizontalWhenBeginSlide(character.isFlipHorizontal());
                character.isHitInvincibleUntilTouchesGound(true);
                playSound(character, soundManager);
            }

            float percentDone = cycle.getPercentDone(true);
            // Example: at progress 0.5 the feet are at 0.25 * -6 = -1.5, and distanceRatio is
            // about 0.707, giving about 3.54 units of travel.
            character.setFeetY((float) Math.pow(percentDone, 2) * maxHeight);

            float distanceRatio = (float) Math.pow(percentDone, 0.5);
            if (character.isFlipHorizontalWhenBeginSlide()) {
                // The clamp stops the character 0.25 short of the opponent's x, so the rise never
                // crosses to the other side.
                character.setX(Math.max(otherCharacter.getX() + 0.25f, character.getStartJumpX() - maxDistance * distanceRatio));

            } else {
                character.setX(Math.min(otherCharacter.getX() - 0.25f, character.getStartJumpX() + maxDistance * distanceRatio));
            }

            // Applied for every variant; the stretch grows to 0.4 at full progress.
            character.getBody().getRightArm().setCurrentStretch(distanceRatio / 2.5f);
            character.getBody().getRightHumerus().setCurrentStretch(distanceRatio / 2.5f);
            if (character.isSpinAttack()) {
                performSpinBall(timeDelta, character, percentDone, soundManager);
            } else if (character.isSpecialAirKick()) {
                // The kick pose is complete at about two-thirds of the cycle, and the uppercut
                // pose below at one fifth.
                MorphPosition.update(Math.min(1, 1.5f * percentDone), character.getBody(), character.getBody().getCrouchedPosition(), character.getBody().getSpecialAirKickPosition());
            } else {
                MorphPosition.update(Math.min(1, 5 * percentDone), character.getBody(), character.getBody().getCrouchedPosition(), character.getBody().getSpecialAirUppercutPosition());
            }

            // Incremented after positioning, so this tick's height and x use the progress from
            // before the increment.
            cycle.increment(timeDelta);

            if (cycle.isFinished()) {
                character.isDisableAttackUntiTouchesGround(true);
                character.isHitInvincibleUntilTouchesGound(false);
                abortSpecialAirAndStartFalling(character);
            }
            }
    }

    /**
     * Same spin as in the side attack: crouch morph within 10% and one full body rotation per spin
     * cycle, with a sound at wrap and at half.
     */
    private static void performSpinBall(float timeDelta, Character character, float percentDone, SoundManager soundManager) {
        MorphPosition.update(Math.min(1, 10 * percentDone), character.getBody(), character.getBody().getJumpPosition(), character.getBody().getCrouchedPosition());
        Cycle spinCycle = character.getSpinCycle();
        float percentDoneBeforeIncremenent = spinCycle.getPercentDone(true);
        if (spinCycle.increment(timeDelta) || (percentDoneBeforeIncremenent < 0.5f && spinCycle.getPercentDone(true) >= 0.5f)) {
            soundManager.playFastAttempt(character.getGender(), character.isHighPitch());
        }
        float angle = spinCycle.getPercentDone(true) * 360;
        character.getBody().getBodyRotationJoint().setCurrentAngle(angle);
    }

    /**
     * Also called by StartStopSpecialMoves.abortAllSpecialMoves; the fall starts from wherever the
     * feet currently are.
     */
    public static void abortSpecialAirAndStartFalling(Character character) {
        character.getSpecialAirUpCycle().stopAndReset();
        JumpingFalling.makeJumpStart(character, 0, character.getFeetY(), character.getX(), false, 0);
    }

    private static void playSound(Character character, SoundManager soundManager) {
            soundManager.playSlide();
    }
}
