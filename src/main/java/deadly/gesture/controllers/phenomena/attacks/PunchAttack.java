/*
 * Poses a right-arm punch toward the distance vector and moves the gravity center onto the right
 * leg when not crouched. When the character is on the ground and not crouched, the body and both
 * hips turn by a tilt computed from the shoulder aim and the square of the attack's distance
 * ratio, and that tilt is added to the shoulder. The elbow bend, which grows with the ratio, then
 * offsets the shoulder. The right arm is the attacking limb and may be stretched.
 */
package deadly.gesture.controllers.phenomena.attacks;

import deadly.gesture.controllers.phenomena.ChangeGravityCenterXLimb;
import deadly.gesture.controllers.phenomena.StretchLimb;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class PunchAttack {

    public static void update(Character character, Body body, VectorFloat distance, boolean isAllowStretch) {
        
        Joint shoulderJoint = body.getRightShoulderJoint();
        Joint elbowJoint = body.getRightElbowJoint();

        if (!body.isCrouched()) {
            ChangeGravityCenterXLimb.setGravityCenterLimb(body, body.getRightLeg());
        }
        
        float shoulderAngle = buildShoulderAngle(distance, body.isFlipHorizontal(), shoulderJoint);
        float elbowAngle = buildElbowAngle(character);
        
        // Apply head torso pelvis only when we are not crouched or falling in the air.
        if (!body.isCrouched() && !character.isInAir()) {   
            float headTorsoPelvisAngle = buildHeadTorsoPelvisAngle(character, body, shoulderAngle);
            Joint bodyRotationJoint = body.getBodyRotationJoint();
            bodyRotationJoint.setCurrentAngle(headTorsoPelvisAngle);
            body.getLeftHipJoint().setCurrentAngle(headTorsoPelvisAngle);
            body.getRightHipJoint().setCurrentAngle(headTorsoPelvisAngle);

            shoulderAngle += headTorsoPelvisAngle;
        } 

        // At ratio 0.5 the elbow angle is 80, so a shoulder angle of 135 becomes 35; at ratio 1
        // the elbow angle is 160 and the shoulder loses only 20.
        shoulderAngle -= 180f - elbowAngle;
        
        shoulderJoint.setCurrentAngle(shoulderAngle);
        elbowJoint.setCurrentAngle(elbowAngle);
        body.setCurrentAttackingLimb(body.getRightArm());
        
        // Apply limb effect.
        if (isAllowStretch && (
                (character.isInAir() && character.getLimbStretchAir() > 0f)
                || (!character.isInAir() && character.getLimbStretch() > 0f)
                || (body.isCrouched() && character.getLimbStretchCrouched() > 0f))) {
            StretchLimb.stretch(character, body, body.getRightHumerus());
            StretchLimb.stretch(character, body, body.getRightArm());
        } 
    }
    
    private static float buildHeadTorsoPelvisAngle(Character character, Body body, float shoulderAngle) {
        float headTorsoPelvisAngle = (180f - shoulderAngle) 
                * (float) Math.pow(
                        character.getCurrentAttackDistanceRatioToMax(), 2);

        while (headTorsoPelvisAngle > 360f) {
            headTorsoPelvisAngle -= 360f;
        }

        while (headTorsoPelvisAngle < 0f) {
            headTorsoPelvisAngle += 360f;
        }
        
        // The allowed tilt runs from 335 through 0 to 25, so a shoulder angle of 300 at ratio 1
        // gives -120, which wraps to 240 and snaps to 25.
        if (headTorsoPelvisAngle > 25f && headTorsoPelvisAngle < 335f) {
            if (headTorsoPelvisAngle > 270f) {
                headTorsoPelvisAngle = 335f;
            } else {
                headTorsoPelvisAngle = 25f;
            }
        }
            
        return headTorsoPelvisAngle;
    }
    
    private static float buildElbowAngle(Character character) {
        return 160f * character.getCurrentAttackDistanceRatioToMax();
    }
    
    private static float buildShoulderAngle(VectorFloat distance, boolean isFlipHorizontal, Joint shoulderJoint) {
        float angle = VectorPhysics.vectorToAngle(distance);
        
        angle = angle - 90f;
        if (!isFlipHorizontal) {
            angle = angle * -1f;
        } 
        
        // The aim is wrapped into 0 to 360 with no further clamping; the tilt is limited, not the
        // shoulder.
        while (angle > 360f) {
            angle -= 360f;
        }
        
        while (angle < 0f) {
            angle += 360f;
        }
                
        return angle;
    }

}
