/*
 * Counters a human who is jumping at the computer by starting an air uppercut special move from
 * the ground. After the guards, the human's sideways jump strength must point in the direction set
 * by the flip state: negative when flipped, positive when not. Two routes can then start the move.
 * The first is a random close-range route, and the second always fires while the human's air-down
 * special cycle is running within 30 units.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.FrozenCharacter;
import deadly.gesture.controllers.phenomena.StartStopSpecialMoves;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

import java.util.Random;

public class SpecialAirUpWhenCounterAirAttack extends AiBehavior {

	private Random random;
	
	public SpecialAirUpWhenCounterAirAttack() {
		this.random = new Random();
	}
	
	public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if (!isActive() || !humanPlayer.isInAir() || cpuPlayer.isInAir()) {
			return;
		}

		if (humanPlayer.isHitInvincibleUntilTouchesGound()
				|| humanPlayer.isBlockedInvincibleUntilTouchesGound()
				|| FrozenCharacter.isPlayerFrozenForNow(cpuPlayer)) {
			return;
		}

		// Both checks together let the call continue only when the jump strength is nonzero and
		// its sign differs from what these guards reject, and a strength of exactly 0 is always
		// rejected.
		if (humanPlayer.isFlipHorizontal()
				&& humanPlayer.getBody().getCurrentSideJumpWidthStrength() >= 0) {
			return;
		} else if (!humanPlayer.isFlipHorizontal()
				&& humanPlayer.getBody().getCurrentSideJumpWidthStrength() <= 0) {
			return;
		}

		float distanceBetweenPlayers = Math.abs(cpuPlayer.getX()
				- humanPlayer.getX());
		// Here the buffer shrinks the 9.5 range rather than widening it, so a buffer of 1.5
		// requires the players to be under 8 units apart.
		if (distanceBetweenPlayers < (9.5f)
				- aiParameters.getBufferMaxDistanceSpecialAirUppecut()) {
			if (random.nextFloat() < 0.02f) {
				Move specialAirUppercutMove = tryGetSpecialAirUppercutMove(cpuPlayer);
				if (specialAirUppercutMove != null) {
					StartStopSpecialMoves.beginSpecialMove(cpuPlayer, specialAirUppercutMove);
					aiParameters.randomizeBufferMaxDistanceSpecialAirUppecut();
					
					// Returning here keeps the air-down route below from starting the move a
					// second time in the same call.
					return;
				}
			}
		}

		// This route has no random roll, so it triggers on any call where the cycle is fired and
		// the computer has the move.
		if (humanPlayer.getSpecialAirDownCycle().isFired()
				&& distanceBetweenPlayers < 30) {
			Move specialAirUppercutMove = tryGetSpecialAirUppercutMove(cpuPlayer);
			if (specialAirUppercutMove != null) {
				StartStopSpecialMoves.beginSpecialMove(cpuPlayer, specialAirUppercutMove);
				aiParameters.randomizeBufferMaxDistanceSpecialAirUppecut();
			}
		}
	}

	/**
	 * Uses the same slot order as the side move lookup, matching SpecialAirUpMove instead, and
	 * returns null when no slot holds one.
	 */
	private Move tryGetSpecialAirUppercutMove(Character player) {
		Move special360 = player.getSpecial360();
		Move specialLoopGesture = player.getSpecialLoopGesture();
		Move specialLoopUpGesture = player.getSpecialLoopUpGesture();
		Move specialLoopDownGesture = player.getSpecialLoopDownGesture();
		
		if (special360 instanceof SpecialAirUpMove) {
			return special360;
		} else if (specialLoopGesture instanceof SpecialAirUpMove) {
			return specialLoopGesture;
		} else if (specialLoopUpGesture instanceof SpecialAirUpMove) {
			return specialLoopUpGesture;
		} else if (specialLoopDownGesture instanceof SpecialAirUpMove) {
			return specialLoopDownGesture;
		}

		return null;
	}

}
