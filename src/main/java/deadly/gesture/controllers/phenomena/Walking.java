/*
 * Poses a walking character and moves it along x. The walk cycle restarts when the previous speed
 * was zero and advances at twice timeDelta. The body leans by 5 times the speed, mirrored when
 * flipped. Hip and knee angles grow with cycle progress and absolute speed, and the arm joints are
 * reset.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.joints.Joint;

public class Walking {

	public static void update(float timeDelta, Character character, Body body) {
		Cycle walkCycle = character.getWalkCycle();
		if (character.getPreviousWalkSpeed() == 0f) {
			walkCycle.reset();
		}
		float currentWalkingSpeed = character.getCurrentWalkSpeed();
		walkCycle.increment(2f * timeDelta);
		if (character.isFlipHorizontal()) {
			body.getBodyRotationJoint().setCurrentAngle(-5f * currentWalkingSpeed);
		} else {
			body.getBodyRotationJoint().setCurrentAngle(5f * currentWalkingSpeed);
		}
		// Hip leg joints setup
		Joint leftHipJoint = body.getLeftHipJoint();
		Joint rightHipJoint = body.getRightHipJoint();
		Joint leftKneeJoint = body.getLeftKneeJoint();
		Joint rightKneeJoint = body.getRightKneeJoint();
		body.getLeftElbowJoint().reset(); body.getRightElbowJoint().reset();
		body.getLeftShoulderJoint().reset(); body.getRightShoulderJoint().reset();
		
		// The swing scales with cycle progress and absolute speed. At 0.5 progress and speed 2,
		// the hips move 30 either way from their defaults and both knees bend by 10.
		final float hipMultiplier = walkCycle.getPercentDone() * Math.abs(currentWalkingSpeed) * 30f;
		leftHipJoint.setCurrentAngle(leftHipJoint.getDefaultAngle() + hipMultiplier);
		rightHipJoint.setCurrentAngle(rightHipJoint.getDefaultAngle() - hipMultiplier);
		
		final float kneeMultiplier = walkCycle.getPercentDone() * Math.abs(currentWalkingSpeed) * 10f;
		leftKneeJoint.setCurrentAngle(leftKneeJoint.getDefaultAngle() - kneeMultiplier);
		rightKneeJoint.setCurrentAngle(rightKneeJoint.getDefaultAngle() - kneeMultiplier);
		body.getRightElbowJoint().reset(); body.getRightShoulderJoint().reset();
		if (body.getHandleJoint() != null) {
			body.getHandleJoint().reset();
		}
		
		moveFromWalking(character, currentWalkingSpeed, timeDelta);
	}

	public static void moveFromWalking(Character character, float walkingSpeed, float timeDelta) {
		// Speed keeps its sign, so a negative speed moves left. For example, speed 1 with
		// timeDelta 16 shifts x by 0.08.
		character.setX(character.getX() + (walkingSpeed * timeDelta) / 200f);
	}
}
