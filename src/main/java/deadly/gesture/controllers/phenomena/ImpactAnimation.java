/*
 * Runs a character's impact cycle. A hit fires it only when idle, so later hits do not restart it,
 * and each frame advances it while fired.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

public class ImpactAnimation {

	public static void updateIfNeeded(float timeDelta, Character character) {
		Cycle cycle = character.getImpactCycle();
		if (cycle.isFired()) {
			cycle.increment(timeDelta);
		}
	}

	public static void startImpact(Character character) {
		Cycle cycle = character.getImpactCycle();
		if (!cycle.isFired()) {
			cycle.fire();
		}
	}

}
