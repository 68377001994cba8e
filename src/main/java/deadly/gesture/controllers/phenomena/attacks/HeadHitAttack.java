/*
 * Poses a head strike in which the right leg carries the gravity center and both legs fold by a
 * knee angle that grows with the attack's distance ratio. The whole body rotates toward the
 * distance vector, and the head-torso-pelvis is the attacking limb. No limb stretching is applied.
 */
package deadly.gesture.controllers.phenomena.attacks;

import deadly.gesture.controllers.phenomena.ChangeGravityCenterXLimb;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class HeadHitAttack {

    public static void update(Character character, Body body, VectorFloat distance) {
        
        Joint bodyRotationJoint = body.getBodyRotationJoint();
        Joint rightHip = body.getRightHipJoint();
        Joint leftHip = body.getLeftHipJoint();
        Joint rightKnee = body.getRightKneeJoint();
        Joint leftKnee = body.getLeftKneeJoint();
        
        ChangeGravityCenterXLimb.setGravityCenterLimb(body, body.getRightLeg());
        
        float headTorsoPelvisAngle = buildHeadTorsoPelvisAngle(distance, body.isFlipHorizontal());
        // A ratio of 0 gives a knee angle of 200, 0.5 gives 280 and 1 gives 360; the hips take the
        // negative value, with the left hip offset by 5.
        float kneeAngle = buildKneeAngle(character);
        
        rightHip.setCurrentAngle(-kneeAngle);
        leftHip.setCurrentAngle(-kneeAngle+5f);
        rightKnee.setCurrentAngle(kneeAngle);
        leftKnee.setCurrentAngle(kneeAngle);
        
        bodyRotationJoint.setCurrentAngle(headTorsoPelvisAngle);
        body.setCurrentAttackingLimb(body.getHeadTorsoPelvis());
    }
    
    private static float buildHeadTorsoPelvisAngle(VectorFloat distance, boolean isFlipHorizontal) {
        float angle = VectorPhysics.vectorToAngle(distance);
        
        // This adds 90 where the two-footed kick subtracts 90, so the same vector turns the body
        // the other way round; the result is negated when the body is flipped.
        angle = angle + 90f;
        if (isFlipHorizontal) {
            angle = angle * -1f;
        } 
        return angle;
    }
    
    
    private static float buildKneeAngle(Character character) {
        return 200f + 160f * character.getCurrentAttackDistanceRatioToMax();
    }

}
