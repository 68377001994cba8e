package deadly.gesture.controllers.ai.behaviors.blocking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.ai.behaviors.crouching.CrouchByUnCrouchLatency;
import deadly.gesture.controllers.phenomena.Blocking;
import deadly.gesture.models.characters.Character;

/**
 * Blocks limb attacks by crouching if the attacker crouches, then backing off.
 */
public class BlockLimbAttacks extends AiBehavior {

	
	public BlockLimbAttacks() {
	}
	
	public void updateIfActive(float timeDelta, Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		// No blocking during a slide or turbo repeat.
		if (!isActive() || cpuPlayer.getSlideCycle().isFired() || cpuPlayer.getTurboRepeatCycle().isFired()) {
			return;
		}
		
		final float distance = Math.abs(cpuPlayer.getX() - humanPlayer.getX());
		// Reacts up to one unit beyond the safe distance.
		float safeDistance = aiParameters.getSafeDistance() + 1;
		if (distance > safeDistance) 
			return;
		
		if (Blocking.isCanAllowBlockingNowFrom(humanPlayer, cpuPlayer)) {
			makeBlock(cpuPlayer, humanPlayer);
		}
	}
	
	private void makeBlock(Character blocker, Character attacker) {
		// If the attacker is crouching, the cpu crouches as well when
		// attempting to block.
		if (attacker.isTryCrouch()) {
			// TODO. Make UnCrouchDelay part of AiParameters.
			if (!blocker.getCpuUnCrouchLatencyCycle().isFired()) {
				// Armed only when idle, so its random length is not reset each update while the
				// attacker stays crouched.
				blocker.getCpuUnCrouchLatencyCycle().setTotalTimeLength(
						CrouchByUnCrouchLatency.getRandomCycleLenght());
				blocker.getCpuUnCrouchLatencyCycle().fire();
			}

			// Make the computer crouch for safety.
			blocker.isTryCrouch(true);
		}

		// Stop attacking and walk away from the attacker.
		blocker.isAttackMode(false);
		// The walk speed sign follows facing: +1 when flipped, -1 otherwise.
		if (blocker.isFlipHorizontal())
			blocker.setTryWalkSpeed(1);
		else
			blocker.setTryWalkSpeed(-1);
	}

}
