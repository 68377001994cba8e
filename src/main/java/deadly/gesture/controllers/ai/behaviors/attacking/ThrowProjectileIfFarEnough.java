/*
 * Has the computer throw a projectile when the human is far enough away, but only while the
 * computer is on the ground, not frozen and has no projectile of its own in flight. The distance
 * must exceed 8 plus a random buffer, after which a 2% roll per call decides whether to try. For
 * example, with a buffer of 3 the players must be more than 11 units apart.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.FrozenCharacter;
import deadly.gesture.controllers.phenomena.StartStopSpecialMoves;
import deadly.gesture.controllers.phenomena.projectiles.ThrowingProjectiles;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;

import java.util.Random;

public class ThrowProjectileIfFarEnough extends AiBehavior {

	private final static float minDistanceThrowProjectile = 8;
	private Random random;
	
	public ThrowProjectileIfFarEnough() {
		this.random = new Random();
	}
	
	public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if (!isActive() || cpuPlayer.isInAir()) {
			return;
		}

		ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();
		if (cpuProjectileInfo.isActive()) {
			return;
		} else if (FrozenCharacter.isPlayerFrozenForNow(cpuPlayer)) {
			return;
		}

		final float distanceBetweenPlayers = Math.abs(cpuPlayer.getX() - humanPlayer.getX());
		if (distanceBetweenPlayers > (minDistanceThrowProjectile + aiParameters.getBufferMinDistanceProjectileAttack())) {
			if (random.nextFloat() < 0.02f) {
				// This lookup may return null; no move starts then, and the buffer is left
				// unchanged.
				Move projectileMove = ThrowingProjectiles.tryGetRandomProjectileMove(cpuPlayer);
				if (projectileMove != null) {
					StartStopSpecialMoves.beginSpecialMove(cpuPlayer, projectileMove);
					aiParameters.randomizeBufferMinDistanceProjectileAttack();
				}
			}
		}
	}

}
