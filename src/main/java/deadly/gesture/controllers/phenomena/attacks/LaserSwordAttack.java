/*
 * Poses a right-arm sword swing toward the distance vector. The shoulder aims along the vector,
 * and when the character is on the ground and not crouched, the body, both hips and the shoulder
 * turn by a tilt that grows with the square of the attack's distance ratio. The elbow bend, which
 * grows with the ratio, then offsets the shoulder, and the handle joint follows the elbow. The
 * katana is the attacking limb.
 */
package deadly.gesture.controllers.phenomena.attacks;

import deadly.gesture.controllers.phenomena.ChangeGravityCenterXLimb;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class LaserSwordAttack {

    public static void update(Character character, Body body, VectorFloat distance) {
        
        Joint shoulderJoint = body.getRightShoulderJoint();
        Joint elbowJoint = body.getRightElbowJoint();
        Joint handleJoint = body.getHandleJoint();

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

        // With a shoulder angle of 120, a tilt of 15 and an elbow angle of 80 at ratio 0.5, the
        // shoulder ends at 135 - 100 = 35.
        shoulderAngle -= 180f - elbowAngle;
        
        shoulderJoint.setCurrentAngle(shoulderAngle);
        elbowJoint.setCurrentAngle(elbowAngle);
        // The handle sits 180 degrees past the elbow, so an elbow angle of 80 gives 260.
        handleJoint.setCurrentAngle(elbowAngle+180f);
        body.setCurrentAttackingLimb(body.getKatana());
    }
    
    private static float buildHeadTorsoPelvisAngle(Character character, Body body, float shoulderAngle) {
        // Scaling by the squared ratio keeps the tilt small early on: a ratio of 0.5 applies a
        // quarter of 180 minus the shoulder angle.
        float headTorsoPelvisAngle = (180f - shoulderAngle) 
                * (float) Math.pow(
                        character.getCurrentAttackDistanceRatioToMax(), 2);

        while (headTorsoPelvisAngle > 360f) {
            headTorsoPelvisAngle -= 360f;
        }

        while (headTorsoPelvisAngle < 0f) {
            headTorsoPelvisAngle += 360f;
        }
        
        // The tilt is kept between 315 and 5 degrees across zero; values in between snap to 315
        // above 270 and to 5 otherwise, so 240 becomes 5.
        if (headTorsoPelvisAngle > 5f && headTorsoPelvisAngle < 315f) {
            if (headTorsoPelvisAngle > 270f) {
                headTorsoPelvisAngle = 315f;
            } else {
                headTorsoPelvisAngle = 5f;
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
        
        while (angle > 360f) {
            angle -= 360f;
        }
        
        while (angle < 0f) {
            angle += 360f;
        }
                
        return angle;
    }

}
