/*
 * Poses a standing or airborne kick with whichever leg the character selects, and the other leg
 * acts as the standing leg. The hip aims along the distance vector, snapped out of a dead zone,
 * and any aim above 140 degrees is moved into a body tilt. The knee bend, which grows with the
 * attack's distance ratio, is then subtracted from the hip. The kicking leg becomes the attacking
 * limb and may be stretched.
 */
package deadly.gesture.controllers.phenomena.attacks;

import deadly.gesture.controllers.phenomena.StretchLimb;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class KickAttack {

    public static void update(Character character, Body body, VectorFloat distance) {
        
        Joint hipJoint;
        Joint kneeAttackingJoint;
        Joint kneeStandingJoint;
        
        if (character.isKickWithLeftLeg()) {
            hipJoint = body.getLeftHipJoint();
            kneeAttackingJoint = body.getLeftKneeJoint();
            kneeStandingJoint = body.getRightKneeJoint();
        } else {
            hipJoint = body.getRightHipJoint();
            kneeAttackingJoint = body.getRightKneeJoint();
            kneeStandingJoint = body.getLeftKneeJoint();
        }
        
        float hipAngle = buildHipAngle(distance, body.isFlipHorizontal(), hipJoint);
        
        
        // Special case if angle is in the forbidden upper area.
        float headTorsoPelvisAngle = 0f;
        // buildHipAngle never returns a value strictly between 180 and 345, so this catches only
        // 140 to 180; a hip angle of 160 becomes 140 with a body tilt of -20.
        if (hipAngle > 140f && hipAngle < 270f) {
            headTorsoPelvisAngle = -(hipAngle - 140f);
            hipAngle = 140f;
        }
        
         Joint bodyRotationJoint = body.getBodyRotationJoint();
        bodyRotationJoint.setCurrentAngle(headTorsoPelvisAngle);
        // Only a grounded character that is not crouched bends the standing knee along with the
        // tilt.
        if (!character.isInAir() && !body.isCrouched()) {
            kneeStandingJoint.setCurrentAngle(headTorsoPelvisAngle);
        }
        
        float kneeAngle = buildKneeAngle(character);
        
        hipAngle = hipAngle - kneeAngle;
        
        hipJoint.setCurrentAngle(hipAngle);
        kneeAttackingJoint.setCurrentAngle(kneeAngle);
        
        if (character.isKickWithLeftLeg()) {
            body.setCurrentAttackingLimb(body.getLeftLeg());
        } else {
            body.setCurrentAttackingLimb(body.getRightLeg());
        }
        
        
        // Apply limb effect.
        if ((character.isInAir() && character.getLimbStretchAir() > 0f)
                || !character.isInAir() && character.getLimbStretch() > 0f) {
            if (character.isKickWithLeftLeg()) {
                StretchLimb.stretch(character, body, body.getLeftTight());
                StretchLimb.stretch(character, body, body.getLeftLeg());
            } else {
                StretchLimb.stretch(character, body, body.getRightTight());
                StretchLimb.stretch(character, body, body.getRightLeg());
            }
        } 
    }
    
    private static float buildKneeAngle(Character character) {
        return 200f + 160f * character.getCurrentAttackDistanceRatioToMax();
    }
    
    private static float buildHipAngle(VectorFloat distance, boolean isFlipHorizontal, Joint hipJoint) {
        float angle = VectorPhysics.vectorToAngle(distance);
        
        angle = angle - 90f;
        if (!isFlipHorizontal) {
            angle = angle * -1f;
        } 
        
        while (angle > 360f) {
            angle -= 360f;
        }
        
        while (angle < 0f) {
            angle += 360f;
        }
        
        // After wrapping to 0 to 360, angles strictly between 180 and 345 snap to a bound split at
        // 270, so 200 becomes 180 and 300 becomes 345.
        if (angle > 180f && angle < 345f) {
            if (angle > 270f) {
                angle = 345f;
            } else {
                angle = 180f;
            }
        }
        
        return angle;
    }

}
