/*
 * Animates the idle hop while the character's arm hop cycle is fired. Both the arm cycle and the
 * leg cycle advance by the frame time scaled by the character's hop speed, and each cycle's
 * progress, times hop strength and 5, becomes an angle offset. Knees and shoulders get the
 * positive offset and hips and elbows the negative one, all measured from their default angles, so
 * the offsets pull the limbs in opposite directions. Only the arm cycle's fired state gates the
 * update; the leg cycle is advanced alongside it.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;

public class StandHop {
    public static void update(float timeDelta, Character character, Body body) {
        Cycle standHopCycleArms = character.getStandHopCycleArms();
        Cycle standHopCycleLegs = character.getStandHopCycleLegs();
        if (standHopCycleArms.isFired()) {
            float incrementation = timeDelta * character.getStandHopCycleSpeed();
            standHopCycleArms.increment(incrementation);
            standHopCycleLegs.increment(incrementation);

            Joint leftKneeJoint = body.getLeftKneeJoint();
            Joint rightKneeJoint = body.getRightKneeJoint();

            Joint leftHipJoint = body.getLeftHipJoint();
            Joint rightHipJoint = body.getRightHipJoint();

            Joint leftShoulderJoint = body.getLeftShoulderJoint();
            Joint rightShoulderJoint = body.getRightShoulderJoint();

            Joint leftElbowJoint = body.getLeftElbowJoint();
            Joint rightElbowJoint = body.getRightElbowJoint();

            Joint bodyRotationJoint = body.getBodyRotationJoint();

            // Example: progress 0.5 with strength 4 gives an offset of 10 degrees.
            float angleOffsetArms = standHopCycleArms.getPercentDone() * character.getStandHopCycleStrength() * 5;
            float negativeAngleOffsetArms = angleOffsetArms * -1;

            float angleOffsetLegs = standHopCycleLegs.getPercentDone() * character.getStandHopCycleStrength() * 5;
            float negativeAngleOffsetLegs = angleOffsetLegs * -1;

            // Zeroing body rotation each tick clears any rotation other moves left on that joint.
            bodyRotationJoint.setCurrentAngle(0);

            leftKneeJoint.setCurrentAngle(leftKneeJoint.getDefaultAngle() + angleOffsetLegs);
            rightKneeJoint.setCurrentAngle(rightKneeJoint.getDefaultAngle() + angleOffsetLegs);
            leftShoulderJoint.setCurrentAngle(leftShoulderJoint.getDefaultAngle() + angleOffsetArms);
            rightShoulderJoint.setCurrentAngle(rightShoulderJoint.getDefaultAngle() + angleOffsetArms);
            leftHipJoint.setCurrentAngle(leftHipJoint.getDefaultAngle() + negativeAngleOffsetLegs);
            rightHipJoint.setCurrentAngle(rightHipJoint.getDefaultAngle() + negativeAngleOffsetLegs);
            leftElbowJoint.setCurrentAngle(leftElbowJoint.getDefaultAngle() + negativeAngleOffsetArms);
            rightElbowJoint.setCurrentAngle(rightElbowJoint.getDefaultAngle() + negativeAngleOffsetArms);
            // Not every body has a handle joint, hence the null check.
            if (body.getHandleJoint() != null) {
                body.getHandleJoint().reset();
            }
        }
    }
}
