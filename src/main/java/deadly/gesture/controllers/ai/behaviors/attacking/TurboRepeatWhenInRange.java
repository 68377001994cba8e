/*
 * Starts or extends the computer's turbo repeat attack while it is in range of the human, and
 * always returns false. The range is the normal attack distance minus a random buffer in [0, 1),
 * and the buffer is redrawn each time a new repeat starts. This means the cut-off distance moves
 * from one repeat to the next.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.TurboRepeat;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

import java.util.Random;

public class TurboRepeatWhenInRange extends AiBehavior {
	private Random random;
	
	public TurboRepeatWhenInRange() {
		this.random = new Random();
	}
	
	public boolean updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if (!isActive()) {
			return false;
		}

		if (!cpuPlayer.isAllowTurboRepeat())
			return false;

		// For computer, only randomly turbo repeat at a certain distance from
		// the target.
		// Don't always do it to avoid being predictable exploting the AI.
		final float distance = Math.abs(cpuPlayer.getX()
				- humanPlayer.getX());
		if (distance > (aiParameters.getMaxDistanceNormalAttack() - aiParameters.getRandomDistanceBufferAttackRange())) {
			return false;
		}

		Cycle turboRepeatCycle = cpuPlayer.getTurboRepeatCycle();
		Cycle turboRepeatSubCycle = cpuPlayer.getTurboRepeatSubCycle();
		// Starting a repeat sets its length to two half cycles, randomizes the attack angle and
		// fires both the main cycle and the sub cycle together.
		if (!turboRepeatCycle.isFired()) {
			aiParameters.setRandomDistanceBufferAttackRange(random.nextFloat());
			turboRepeatCycle.setTotalTimeLength(TurboRepeat.halfCycleLength * 2);
			TurboRepeat.randomizeAttackAngle(cpuPlayer);
			turboRepeatCycle.fire();
			turboRepeatSubCycle.fire();
		} else {
			// When total minus current value is at most one half cycle h, the total grows by h.
			// For example, at a total of 2h and a current value of 1.2h, the remainder is 0.8h, so
			// the total becomes 3h. The repeat therefore continues for as long as calls keep
			// finding the computer in range.
			if (turboRepeatCycle.getTotalTimeLength()
					- turboRepeatCycle.getCurrentValue() <= TurboRepeat.halfCycleLength) {
				turboRepeatCycle.setTotalTimeLength(turboRepeatCycle
						.getTotalTimeLength() + TurboRepeat.halfCycleLength);
			}
		}
		
		return false;
	}

}
