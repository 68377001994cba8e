/*
 * Runs a character's bleeding cycle: startBleeding fires it and records the facing at that moment,
 * and updateIfNeeded advances it on each call while it runs.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

public class Blood {
	public static void updateIfNeeded(float timeDelta, Character character) {
		Cycle bloodCycle = character.getBloodCycle();
		if(bloodCycle.isFired()) bloodCycle.increment(timeDelta);
	}

	public static void startBleeding(Character character) {
		Cycle bloodCycle = character.getBloodCycle();
		
		// A repeat call during bleeding neither restarts the cycle nor changes the recorded
		// facing.
		if(!bloodCycle.isFired()) {
			bloodCycle.fire();
			character.isFlipHorizontalWhenImpactStart(character.isFlipHorizontal());
		}
	}
}
