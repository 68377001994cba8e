/*
 * Poses a whole-body hit: the body takes or blends toward its crouched pose while the rotation
 * joint spins with the attack's distance ratio, and the head-torso-pelvis becomes the attacking
 * limb.
 */
package deadly.gesture.controllers.phenomena.attacks;

import deadly.gesture.controllers.phenomena.MorphPosition;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.math.VectorFloat;

public class BodyHitAttack {

    public static void update(Character character, Body body, VectorFloat distance) {
        // Crouched or airborne bodies jump straight to the crouched pose instead of blending.
        if (body.isCrouched() || character.isInAir()) {
            MorphPosition.setPositionInstant(
                    body, body.getCrouchedPosition());
        } else {
            MorphPosition.update(
                    character.getCurrentAttackDistanceRatioToMax(),
                    body,
                    body.getDefaultPosition(),
                    body.getCrouchedPosition());
        }
        Joint bodyRotationJoint = body.getBodyRotationJoint();
        // A ratio of 0.25 gives 90 degrees, and a ratio of 1 gives a full turn.
        bodyRotationJoint.setCurrentAngle(360f * character.getCurrentAttackDistanceRatioToMax());
        body.setCurrentAttackingLimb(body.getHeadTorsoPelvis());
    }

}
