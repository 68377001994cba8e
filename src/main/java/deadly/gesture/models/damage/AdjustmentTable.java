/*
 * Scales raw damage by the attacker's permanent ratio, then doubles it if either fighter is human
 * and quarters it otherwise.
 */
package deadly.gesture.models.damage;

public class AdjustmentTable {

	public static float getAdjustedDamage(deadly.gesture.models.characters.Character attacker,
			deadly.gesture.models.characters.Character attacked, float damage) {
		// For example, damage 10 and ratio 1.5 give 15, then 30 with a human involved or 3.75
		// between two non-humans.
		float adjustedDamage = damage * attacker.getPermanentAdjustmentRatio();

		if (attacker.isHuman() || attacked.isHuman()) {
			adjustedDamage = adjustedDamage * 2;
		} else
			adjustedDamage = adjustedDamage / 4;

		return adjustedDamage;
	}
}
