/*
 * Turns pending damage into lost health over time and animates the reaction, and applies instant
 * chip damage on blocks. updateIfNeeded drains the amount set by a hit at a rate tied to that
 * hit's full size. It also morphs the body toward its hit pose and back and pushes the defender
 * away. performChipDamageCollision takes health at once and starts the blocker's bounce.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.damage.AdjustmentTable;

public class Damage {

	public static void updateIfNeeded(float timeDelta, Character attacked, Character attacker, Body attackedBody) {
		float receivingDamage = attacked.getReceivingDamage();

		if (   !(receivingDamage <= 0)
			&& !(attacked.getHealth() < 0)) {

			// The loss per frame is timeDelta times the full damage over 350, so any hit drains in
			// about 350 time units. For example, full damage 0.05 with timeDelta 16 loses about
			// 0.0023 per frame.
			float losingRateTimeDeltaDivisor = 350 / attacked.getLatestFullDamageToReceive();
			float energyToLose = timeDelta / losingRateTimeDeltaDivisor;

			if (energyToLose > receivingDamage) energyToLose = receivingDamage;

			receivingDamage -= energyToLose;

			attacked.setHealth(attacked.getHealth() - energyToLose);

			attacked.setReceivingDamage(receivingDamage);

			// The fraction left falls from 1 to 0. Doubling it and folding values above 1 as 2 - p
			// gives a morph value that rises from 0 to 1 over the first half and then returns to
			// 0. For example, 0.9 left gives 0.2, 0.5 gives 1, and 0.25 gives 0.5.
			float percentCompleteOriginal = receivingDamage / attacked.getLatestFullDamageToReceive();
			float percentCompleteHalfBounceBack = percentCompleteOriginal * 2;
			if (percentCompleteHalfBounceBack > 1)
				percentCompleteHalfBounceBack = 1 - (1 - percentCompleteHalfBounceBack) * -1; // Bounceback (-1 Reverse Direction)
			// The hit pose is skipped when the damage will leave no health.
			if (attacked.getHealthAfterDamageComplete() > 0) {
				if (attackedBody.isCrouched()) {
					MorphPosition.update(percentCompleteHalfBounceBack,
							attackedBody,
							attackedBody.getCrouchedPosition(),
							attackedBody.getCrouchedHitPosition());
				} else if (attacked.isInAir()) {
					MorphPosition.update(percentCompleteHalfBounceBack,
							attackedBody,
							attackedBody.getJumpPosition(),
							attackedBody.getHitPosition());
				} else {
					MorphPosition.update(percentCompleteHalfBounceBack,
							attackedBody,
							attackedBody.getDefaultPosition(),
							attackedBody.getHitPosition());
				}
			}

			// The push shrinks as the damage drains; with 1 left and timeDelta 16 it moves 0.16.
			// Flipped characters move toward positive x.
			float xOffset = (percentCompleteOriginal * timeDelta) / 100;
			float desiredXPosition;

			if (attacked.isFlipHorizontal()) {
				desiredXPosition = attacked.getX() + xOffset;
			} else {
				desiredXPosition = attacked.getX() - xOffset;
			}

			attacked.setX(desiredXPosition);

			// A grounded attacker moves by the opposite of any gap between the defender's
			// requested x and the x it ends up with. That gap is zero whenever setX keeps the
			// value given.
			if (!attacker.isInAir()) {
				attacker.setX(attacker.getX() - (desiredXPosition - attacked.getX()));
			}
		}
	}

	/**
	 * Chip damage skips the drain. The bounce starts only when the blocker's attacker-side bounce
	 * cycle is not fired.
	 */
	public static void performChipDamageCollision(Character attacker, Character blocker, SoundManager soundManager) {
		float chipDamage = AdjustmentTable.getAdjustedDamage(attacker, blocker, 0.0101f);
		blocker.setHealth(blocker.getHealth() - chipDamage);

		Cycle blockBounceCycleBlocker = blocker.getBlockBounceCycleBlocker();
		if (!blocker.getBlockBounceCycleAttacker().isFired()) {
			soundManager.playBlock();
			blockBounceCycleBlocker.fire();
			blocker.setStartBlockBounceX(blocker.getX());
		}

		StartStopSpecialMoves.abortAllSpecialMoves(blocker);
	}

}
