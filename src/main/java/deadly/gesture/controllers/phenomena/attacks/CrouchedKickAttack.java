/*
 * Poses a right-leg kick from a crouch while the left leg carries the gravity center. The hip aims
 * along the distance vector within a clamped range, and any aim above 140 degrees is moved into a
 * body tilt. The knee bend, which grows with the attack's distance ratio, is then subtracted from
 * the hip before both joints are set.
 */
package deadly.gesture.controllers.phenomena.attacks;

import deadly.gesture.controllers.phenomena.ChangeGravityCenterXLimb;
import deadly.gesture.controllers.phenomena.StretchLimb;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class CrouchedKickAttack {

    public static void update(Character character, Body body, VectorFloat distance) {
        
        Joint hipJoint = body.getRightHipJoint();
        Joint kneeRightJoint = body.getRightKneeJoint();
        Joint kneeLeftJoint = body.getLeftKneeJoint();
        
        ChangeGravityCenterXLimb.setGravityCenterLimb(body, body.getLeftLeg());
        
        float hipAngle = buildHipAngle(distance, body.isFlipHorizontal(), hipJoint);
        
        
        // Special case if angle is in the forbidden upper area.
        float headTorsoPelvisAngle = 0f;
        // buildHipAngle caps at 180, so any hip angle above 140 qualifies; a hip angle of 170
        // gives a body tilt of -30 and a hip angle of 140.
        if (hipAngle > 140f && hipAngle < 270f) {
            headTorsoPelvisAngle = -(hipAngle - 140f);
            hipAngle = 140f;
        }
        
         Joint bodyRotationJoint = body.getBodyRotationJoint();
        bodyRotationJoint.setCurrentAngle(headTorsoPelvisAngle);
        // On the ground and when not crouched, the left knee copies the body tilt.
        if (!character.isInAir() && !body.isCrouched()) {
            kneeLeftJoint.setCurrentAngle(headTorsoPelvisAngle);
        }
        
        float kneeAngle = buildKneeAngle(character);
        
        // With a ratio of 0.5 the knee angle is 280, so a hip angle of 140 becomes -140.
        hipAngle = hipAngle - kneeAngle;
        
        hipJoint.setCurrentAngle(hipAngle);
        kneeRightJoint.setCurrentAngle(kneeAngle);
        body.setCurrentAttackingLimb(body.getRightLeg());
        
        // Apply limb effect.
        if (character.getLimbStretchCrouched() > 0f) {
            StretchLimb.stretch(character, body, body.getRightTight());
            StretchLimb.stretch(character, body, body.getRightLeg());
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
        
        // The angle is wrapped into 0 to 360 and then clamped to 82 to 180, so an input of -30
        // becomes 330 and is clamped to 180.
        while (angle > 360f) {
            angle -= 360f;
        }
        
        while (angle < 0f) {
            angle += 360f;
        }
        
        if (angle > 180f) {
            angle = 180f;
        }
        if (angle < 82f) {
            angle = 82f;
        }
        
        return angle;
    }

}
