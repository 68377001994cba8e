/*
 * Makes the computer player start a side air special move, now and then, when the human is close
 * enough and the computer is not near the edge it would move toward. Each call to updateIfActive
 * first checks a series of guards: the behaviour must be active, the computer must be on the
 * ground and not frozen, the human must not be in ground-reset invincibility, and the human must
 * have no turbo repeat running and no projectile in flight. Any failed guard ends the call without
 * changing anything.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.FrozenCharacter;
import deadly.gesture.controllers.phenomena.StartStopSpecialMoves;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;
import deadly.gesture.models.levels.Level;

import java.util.Random;

public class SpecialAirSideWhenNoProjectileNorTurboRepeat extends AiBehavior {

	/**
	 * Base range, in the same units as player X; the buffer from AiParameters is added to it on
	 * every check.
	 */
	private float maxDistance;
	private Random random;
	
	public SpecialAirSideWhenNoProjectileNorTurboRepeat() {
		this.maxDistance = 15;
		this.random = new Random();
	}

	public void updateIfActive(Character cpuPlayer, AiParameters aiParameters,  Character humanPlayer) {
		if (!isActive() || cpuPlayer.isInAir()) {
			return;
		} else if (humanPlayer.isHitInvincibleUntilTouchesGound()
				|| humanPlayer.isBlockedInvincibleUntilTouchesGound()
				|| FrozenCharacter.isPlayerFrozenForNow(cpuPlayer)) {
			return;
		} else if (humanPlayer.getTurboRepeatCycle().isFired()) {
			return;
		} else if (humanPlayer.getProjectileInfo().isActive()) {
			return;
		} else if (!cpuPlayer.isFlipHorizontal()
				&& cpuPlayer.getX() > Level.getRightBoundForPlayer() - 3) {
			return;
		} else if (cpuPlayer.isFlipHorizontal()
				&& cpuPlayer.getX() < Level.getLeftBoundForPlayer() + 3) {
			return;
		}

		// Can only use Special Air Side Move within a certain distance.
		final float distanceBetweenPlayers = Math.abs(cpuPlayer.getX()
				- humanPlayer.getX());
		// For example, with a buffer of 2 the players must be less than 17 units apart.
		if (distanceBetweenPlayers < (maxDistance + aiParameters.getBufferMaxDistanceSpecialSideMove())) {
			// A 0.5% chance per eligible call, so on average about one attempt every 200 calls
			// keeps the move from being predictable.
			if (random.nextFloat() < 0.005f) {
				Move specialAirSideMove = tryGetSpecialSideMove(cpuPlayer);
				if (specialAirSideMove != null) {
					StartStopSpecialMoves.beginSpecialMove(cpuPlayer, specialAirSideMove);
					// The buffer is re-randomized only after a move has actually begun, so a
					// character without the move keeps the same range.
					aiParameters.randomizeBufferMaxDistanceSpecialAirSideMove();
				}
			}
		}
	}
	
	/**
	 * Checks the four gesture slots in a fixed order and returns the first that is a
	 * SpecialAirSideMove, or null if none is.
	 */
	private Move tryGetSpecialSideMove(Character player) {
		Move special360 = player.getSpecial360();
		Move specialLoopGesture = player.getSpecialLoopGesture();
		Move specialLoopUpGesture = player.getSpecialLoopUpGesture();
		Move specialLoopDownGesture = player.getSpecialLoopDownGesture();
		
		if (special360 instanceof SpecialAirSideMove) {
			return special360;
		} else if (specialLoopGesture instanceof SpecialAirSideMove) {
			return specialLoopGesture;
		} else if (specialLoopUpGesture instanceof SpecialAirSideMove) {
			return specialLoopUpGesture;
		} else if (specialLoopDownGesture instanceof SpecialAirSideMove) {
			return specialLoopDownGesture;
		}

		return null;
	}

}
