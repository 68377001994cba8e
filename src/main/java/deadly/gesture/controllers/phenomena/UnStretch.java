/*
 * Zeroes the current stretch of the body's right arm, right humerus, both Tight segments and both
 * legs, leaving every other segment unchanged.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;

public class UnStretch {
	
	public static void update(Character character, Body body) {
		body.getRightArm().setCurrentStretch(0f);
		body.getRightHumerus().setCurrentStretch(0f);
		body.getRightTight().setCurrentStretch(0f);
		body.getRightLeg().setCurrentStretch(0f);
		body.getLeftLeg().setCurrentStretch(0f);
		body.getLeftTight().setCurrentStretch(0f);
	}
}
