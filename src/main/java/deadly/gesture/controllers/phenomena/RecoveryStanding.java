/*
 * Each frame this does one of two things. While the victory cycle runs, it pins the body in the
 * defeat pose at -90 degrees. Otherwise, while the character's recovery cycle is fired, it
 * advances that cycle, holds the default or crouched pose and rotates the body back upright,
 * clearing the hit flag when the cycle finishes.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;

/**
 * Manager for recovering standing position after hit or other phenomena when standing suddenly should recover
 */
public class RecoveryStanding {


    public static void updateIfNeeded(float timeDelta, Character character, Body body) {
        if (Victory.isVictoryCycleFired()) {
            MorphPosition.setPositionInstant(body, body.getDefeatPosition());
            body.getBodyRotationJoint().setCurrentAngle(getRotationAngle(0));
        } else {
            Cycle recoveryStandingCycle = character.getRecoveryStandingCycle();
            if (recoveryStandingCycle.isFired()) {
                recoveryStandingCycle.increment(timeDelta);
                if (character.isTryCrouch()) {
                    MorphPosition.setPositionInstant(body, body.getCrouchedPosition());
                } else {
                    MorphPosition.setPositionInstant(body, body.getDefaultPosition());
                }
                body.getBodyRotationJoint().setCurrentAngle(
                        getRotationAngle(recoveryStandingCycle.getPercentDone(true)));
                if (recoveryStandingCycle.isFinished()) {
                    character.isHitInvincibleUntilTouchesGound(false);
                }
            }
        }
    }

    private static float getRotationAngle(float percentDone) {
        float rotateRemainPercent = 0.75f;
        // The angle stays at -90 for the first 75% and then moves linearly to 0. At 0.875 the tail
        // fraction is 0.125 × 4 = 0.5, giving -45.
        return -90f * (1f - (percentDone > rotateRemainPercent ?
                (percentDone - rotateRemainPercent) * (1 / (1 - rotateRemainPercent)) : 0f));
    }

}
