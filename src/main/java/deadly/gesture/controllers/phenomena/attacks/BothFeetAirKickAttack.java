/*
 * Poses a kick in which both legs fold by the same knee angle, which grows with the attack's
 * distance ratio. The whole body rotates to aim along the distance vector, and the right leg is
 * marked as the attacking limb. Stretching applies to the right thigh and leg when an air stretch
 * value is set.
 */
package deadly.gesture.controllers.phenomena.attacks;

import deadly.gesture.controllers.phenomena.StretchLimb;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class BothFeetAirKickAttack {

    public static void update(Character character, Body body, VectorFloat distance) {
        
        Joint bodyRotationJoint = body.getBodyRotationJoint();
        Joint rightHip = body.getRightHipJoint();
        Joint leftHip = body.getLeftHipJoint();
        Joint rightKnee = body.getRightKneeJoint();
        Joint leftKnee = body.getLeftKneeJoint();
        
        float headTorsoPelvisAngle = buildHeadTorsoPelvisAngle(distance, body.isFlipHorizontal());
        float kneeAngle = buildKneeAngle(character);
       
        rightHip.setCurrentAngle(-kneeAngle);
        // The left hip is offset 5 degrees from the right, so a knee angle of 280 gives hips of
        // -280 and -275.
        leftHip.setCurrentAngle(-kneeAngle + 5f);
        rightKnee.setCurrentAngle(kneeAngle);
        leftKnee.setCurrentAngle(kneeAngle);
        
        bodyRotationJoint.setCurrentAngle(headTorsoPelvisAngle);
        body.setCurrentAttackingLimb(body.getRightLeg());
        
        // Apply limb effect.
        if (character.getLimbStretchAir() > 0f) {
            StretchLimb.stretch(character, body, body.getRightTight());
            StretchLimb.stretch(character, body, body.getRightLeg());
        } 
    }
    
    private static float buildHeadTorsoPelvisAngle(VectorFloat distance, boolean isFlipHorizontal) {
        float angle = VectorPhysics.vectorToAngle(distance);
        
        angle = angle - 90f;
        if (isFlipHorizontal) {
            angle = angle * -1f;
        } 
        return angle;
    }
    
    private static float buildKneeAngle(Character character) {
        return 200f + 160f * character.getCurrentAttackDistanceRatioToMax();
    }

}
