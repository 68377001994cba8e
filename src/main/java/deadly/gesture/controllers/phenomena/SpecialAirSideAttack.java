/*
 * Drives a flying sideways attack frame by frame while the character's special-air-side cycle is
 * fired. On the cycle's first tick it picks the attacking limb from the character's move flags,
 * plays the slide sound, and records the starting facing and x. On each tick after that it
 * animates the pose through one of three helpers or a plain morph, advances the cycle, holds the
 * feet at a fixed height and moves x in step with the cycle's progress. The move ends through
 * abortSpecialSpecialAirSideAndStartFalling when the cycle finishes or the character gets more
 * than crossDistanceStop past the opponent; that call resets the cycle, blocks attacks until
 * landing and hands the character to JumpingFalling.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

public class SpecialAirSideAttack {
    /**
     * Horizontal travel over the whole cycle; twist kicks cover only half of it.
     */
    private static final float maxDistance = 32;
    /**
     * Feet y held on every tick of the move and used as the start height when falling begins.
     */
    private static final float flyingHeight = -2;
    private static final float flyingHeightReverseTwistKick = -3;
    /**
     * How far past the opponent's x the character may travel before the move is cut short.
     */
    private static final float crossDistanceStop = 11;

    /**
     * Does nothing unless the side cycle is fired, so it can be called on every frame.
     */
    public static void updateIfNeeded(float timeDelta, Character character, Character otherCharacter, SoundManager soundManager) {
        Cycle cycle = character.getSpecialAirSideCycle();
        if (cycle.isFired()) {
            // A current value of zero means the cycle has not been incremented since it was fired,
            // so this setup runs on the first tick only.
            if (cycle.getCurrentValue() == 0) {
                // The reversed twist kick is tested before the plain twist kick, so it wins when
                // both flags are set.
                if (character.isReversedTwistKick()) {
                    character.getBody().setCurrentAttackingLimb(character.getBody().getLeftLeg());
                } else if (character.isTwistKick()) {
                    character.getBody().setCurrentAttackingLimb(character.getBody().getRightLeg());
                } else if (character.isElbowSideAttack()) {
                    character.getBody().setCurrentAttackingLimb(character.getBody().getRightArm());
                } else {
                    character.getBody().setCurrentAttackingLimb(character.getBody().getHeadTorsoPelvis());
                }
                playSound(character, soundManager);
                // The facing at the start is stored because performTwistKick toggles the live
                // facing on every spin, while the direction of travel must stay fixed.
                character.isFlipHorizontalWhenBeginSlide(character.isFlipHorizontal());
                // The start x is the base for the displacement computed below, so x is derived
                // from progress each tick rather than accumulated.
                character.setStartSlideX(character.getX());
            }

            // Progress is read before the increment below, so pose and position use the progress
            // as it stood at the start of this tick.
            float percentDone = cycle.getPercentDone(true);

            if (character.isTwistKick()) {
                performTwistKick(timeDelta, character, soundManager);
            } else if (character.isSpinAttack()) {
                performSpinBall(timeDelta, character, percentDone, soundManager);
            } else if (character.isTwistLimbSideAttack()) {
                performTwistLimbSideAttack(timeDelta, character, percentDone, soundManager);
            } else {
                // The factor of 10 makes the morph into the special-air head pose complete by 10%
                // of the cycle, then hold.
                MorphPosition.update(Math.min(1, 10 * percentDone), character.getBody(), character.getBody().getJumpPosition(), character.getBody().getSpecialAirHeadPosition());
            }

            cycle.increment(timeDelta);

            if (character.isReversedTwistKick()) {
                character.setFeetY(flyingHeightReverseTwistKick);
            } else {
                character.setFeetY(flyingHeight);
            }
            // Example: at progress 0.5 a twist kick has moved 0.5 * 32 / 2 = 8 units from the
            // start x, while the other variants have moved 16.
            if (character.isTwistKick()) {
                if (character.isFlipHorizontalWhenBeginSlide()) {
                    character.setX(character.getStartSlideX() - percentDone * maxDistance / 2);
                } else {
                    character.setX(character.getStartSlideX() + percentDone * maxDistance / 2);
                }
            } else {
                if (character.isFlipHorizontalWhenBeginSlide()) {
                    character.setX(character.getStartSlideX() - percentDone * maxDistance);
                } else {
                    character.setX(character.getStartSlideX() + percentDone * maxDistance);
                }
            }

            // Example: moving toward lower x with the opponent at x = 50, the move stops once x
            // drops below 39.
            if (cycle.isFinished()) {
                abortSpecialSpecialAirSideAndStartFalling(character);
            } else if (character.isFlipHorizontalWhenBeginSlide() && character.getX() < otherCharacter.getX() - crossDistanceStop) {
                abortSpecialSpecialAirSideAndStartFalling(character);
            } else if (!character.isFlipHorizontalWhenBeginSlide() && character.getX() > otherCharacter.getX() + crossDistanceStop){
                abortSpecialSpecialAirSideAndStartFalling(character);
            }
            }
    }

    /**
     * Uses the same head-pose morph as the default variant, and also swings both shoulders through
     * the spin cycle at a quarter of the frame time.
     */
    private static void performTwistLimbSideAttack(float timeDelta, Character character, float percentDone, SoundManager soundManager) {
        MorphPosition.update(Math.min(1, 10 * percentDone), character.getBody(), character.getBody().getJumpPosition(), character.getBody().getSpecialAirHeadPosition());
        Cycle spinCycle = character.getSpinCycle();
        float percentDoneBeforeIncremenent = spinCycle.getPercentDone(true);

        // The sound plays twice per spin: when increment returns true and when progress crosses
        // one half.
        if (spinCycle.increment(timeDelta / 4) || (percentDoneBeforeIncremenent < 0.5f && spinCycle.getPercentDone(true) >= 0.5f)) {
            soundManager.playFastAttempt(character.getGender(), character.isHighPitch());
        }

        // The shoulders stay 180 degrees apart; at spin progress 0.25 the right is at 90 and the
        // left at 270.
        float angle = spinCycle.getPercentDone(true) * 360;

        character.getBody().getRightShoulderJoint().setCurrentAngle(angle);
        character.getBody().getLeftShoulderJoint().setCurrentAngle(180 + angle);
    }

    /**
     * Morphs into the crouched pose within the first 10% of the move and spins the whole body
     * through 360 degrees once per spin cycle.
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
     * Each time the spin cycle's increment returns true, the sound plays and the facing toggles,
     * which is why the start facing was saved.
     */
    private static void performTwistKick(float timeDelta, Character character, SoundManager soundManager) {

        Cycle spinCycle = character.getSpinCycle();
        if (spinCycle.increment(timeDelta)) {
            soundManager.playFastAttempt(character.getGender(), character.isHighPitch());
            character.isFlipHorizontal(!character.isFlipHorizontal());
        }

        if (character.isReversedTwistKick()) {
            // Reversed kick: both legs go from a stretch of -1 at spin start to 0 at its end.
            float stretch = spinCycle.getPercentDone(true) - 1;

            character.getBody().getRightTight().setCurrentStretch(stretch);
            character.getBody().getRightLeg().setCurrentStretch(stretch);

            character.getBody().getLeftTight().setCurrentStretch(stretch);
            character.getBody().getLeftLeg().setCurrentStretch(stretch);
            MorphPosition.setPositionInstant(character.getBody(), character.getBody().getReversedTwistKickPosition());
        } else {
            // Plain kick: only the right leg stretches, from -2.5 up to 0; at spin progress 0.6
            // this gives -1.
            float stretch = spinCycle.getPercentDone(true) * 2.5f - 2.5f;

            character.getBody().getRightTight().setCurrentStretch(stretch);
            character.getBody().getRightLeg().setCurrentStretch(stretch);
            MorphPosition.setPositionInstant(character.getBody(), character.getBody().getTwistKickPosition());
        }
    }

    private static void playSound(Character character, SoundManager soundManager) {
        soundManager.playSlide();
    }

    /**
     * Also called by StartStopSpecialMoves.abortAllSpecialMoves. The fall always starts from
     * flyingHeight at the current x.
     */
    public static void abortSpecialSpecialAirSideAndStartFalling(Character character) {
        character.getSpecialAirSideCycle().stopAndReset();
        character.isDisableAttackUntiTouchesGround(true);
        JumpingFalling.makeJumpStart(character, 0, flyingHeight, character.getX(), false, 0);
    }
}
