/*
 * Makes the computer block an incoming human projectile when blocking is allowed. The computer
 * must be active, not already blocking, on the ground and neither sliding nor turbo repeating, and
 * the human must have an active projectile. Blocking is skipped if crouching already avoids the
 * projectile, or if the computer's own active projectile is at the same height.
 */
package deadly.gesture.controllers.ai.behaviors.blocking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.Blocking;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;

public class BlockProjectile extends AiBehavior {


	public void updateIfActive(float timeDelta, Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if (!isActive() || cpuPlayer.isBlocking() || cpuPlayer.isInAir() || cpuPlayer.getSlideCycle().isFired() ||
				cpuPlayer.getTurboRepeatCycle().isFired())
			return;
		
		ProjectileInfo humanProjectileInfo = humanPlayer.getProjectileInfo();
		if (!humanProjectileInfo.isActive())
			return;

		// If the projectile is avoidable by crouching and the cpu is already
		// crouched - no need to block.
		if (humanProjectileInfo.isAvoidableByCrouching() && cpuPlayer.getBody().isCrouched())
			return;
		
		ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();
		// Blocking is skipped only when both projectiles are low or both are not low.
		if (cpuProjectileInfo.isActive() && cpuProjectileInfo.isLowProjectile() == humanProjectileInfo.isLowProjectile())
			return;
		
			
		if (Blocking.isCanAllowBlockingNowFrom(humanPlayer, cpuPlayer)) {
			makeBlock(cpuPlayer, humanPlayer, humanProjectileInfo);
		}
	}
	
	/**
	 * Crouches only for a low projectile, then drops attack mode and sets a walk speed whose sign
	 * follows the flip state.
	 */
	private void makeBlock(Character blocker, Character attacker, ProjectileInfo projectileInfo) {
		// Crouch to block a low projectile.
		if (projectileInfo.isLowProjectile())
			blocker.isTryCrouch(true);
		
		// Stop attacking and walk away from the attacker.
		blocker.isAttackMode(false);
		// The sign follows the flip state, the same as in the limb-blocking behaviour: +1 when
		// flipped and -1 otherwise.
		if (blocker.isFlipHorizontal())
			blocker.setTryWalkSpeed(1);
		else
			blocker.setTryWalkSpeed(-1);
	}

}
