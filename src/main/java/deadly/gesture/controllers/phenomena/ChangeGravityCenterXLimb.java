/*
 * Passes the chosen limb to the body as its gravity center limb, adding no logic of its own.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.limbs.Limb;

public class ChangeGravityCenterXLimb{
	public static void setGravityCenterLimb(Body body, Limb limb) {
		body.setGravityCenterLimb(limb);
	}
}
