/*
 * Runs the end of a round once the loser's health after pending damage is zero or less. The first
 * call fires the static victoryCycle, plays the defeat sound, stops the slide, judo and explosion
 * cycles, and knocks a grounded loser into a jump. Each call fades the music, advances the cycle
 * and poses both fighters. When the cycle finishes, it records the round winner, then either
 * starts the next activity or begins a new round.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.Fight;
import deadly.gesture.audio.MusicManager;
import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

public class Victory {
	/**
	 * Shared round-end timer of 2000 timeDelta units. It runs longer in the last round.
	 */
	private static Cycle victoryCycle = new Cycle(2000f, false);

	public static void updateIfNeeded(float timeDelta, Character potentialWinner, Character potentialLoser,
			GameState gameState, SoundManager soundManager, 
			MusicManager musicManager) {
		if (potentialLoser.getHealthAfterDamageComplete() <= 0f) {
			if (!victoryCycle.isFired()) {
				victoryCycle.fire();
				soundManager.playSfxDefeat(potentialLoser.getGender());
				potentialLoser.getSlideCycle().stopAndReset();
				potentialWinner.getSlideCycle().stopAndReset();
				potentialWinner.getJudoCycle().stopAndReset();
				LargeExplosionManager.getCycle().stopAndReset();
				if (!potentialLoser.isInAir()) {
					// The last argument is 1.25 when the loser is flipped and -1.25 otherwise, so
					// the knock-back follows the loser's facing.
					if (potentialLoser.isFlipHorizontal()) {
						JumpingFalling.makeJumpStart(potentialLoser, -.75f, 0f,
								potentialLoser.getX(), true, 1.25f);
					} else {
						JumpingFalling.makeJumpStart(potentialLoser, -.75f, 0f,
								potentialLoser.getX(), true, -1.25f);
					}
				}
			}
			musicManager.setVolume(1f - victoryCycle.getPercentDone(true));
			float timeMultiplier = 1.5f;
			// In the last round, time is divided by 1.5, which stretches the 2000-unit cycle to
			// 3000 units of timeDelta.
			if (gameState.isLastRound()) {
				victoryCycle.increment(timeDelta / timeMultiplier);
			} else {
				victoryCycle.increment(timeDelta);
			}
			// The loser's pose follows how much of the latest damage has been applied. For
			// example, 5 received out of 20 gives 0.25, a quarter of the way from the default pose
			// to the defeat pose.
			float percentDone = potentialLoser.getReceivingDamage() / potentialLoser.getLatestFullDamageToReceive();
			if (potentialLoser.getHealth() <= 0f) { // for death, don't transition
				MorphPosition.setPositionInstant(potentialLoser.getBody(), potentialLoser.getBody().getDefeatPosition());
			} else {
				MorphPosition.update(percentDone, potentialLoser.getBody(), potentialLoser.getBody().getDefaultPosition(),
						potentialLoser.getBody().getDefeatPosition());
			}
			if (gameState.isLastRound()) {
				VictoryDance.update(victoryCycle, potentialWinner.getBody());
			} else {
				// The morph input is the cycle progress times 4, so it reaches 1 after a quarter
				// of the cycle (500 of 2000 units).
				MorphPosition.update(victoryCycle.getPercentDone() * 4f, potentialWinner.getBody(), potentialWinner.getBody().getDefaultPosition(),
						potentialWinner.getBody().getVictoryPosition());
			}
			if (victoryCycle.isFinished()) {
				if (potentialLoser.isHuman()) {
					soundManager.playYouLose();	
				} else {
					soundManager.playYouWin();
				}
				// The skill adjustment is the health the winner lost. A winner finishing at 0.3
				// health gets 0.7.
				potentialWinner.setLatestSkillAdjustmentForBalancingByStats(1f - potentialWinner.getHealth());
				gameState.setWinRound(potentialWinner);
				if (gameState.isBattleFinished()) {
					Fight.getLatestActivity().startNextActivity();
				} else {
					// After the fade, fast music is replaced by restarting the level's music, and
					// otherwise the volume is restored to 1.
					if (musicManager.isFastMusic()) {
						musicManager.play(gameState.getCurrentLevel().getMusicId(),
								true, false);
					} else {
						musicManager.setVolume(1f);
					}
					gameState.startNewRound();
				}
				potentialWinner.getSlideCycle().stopAndReset();
				// Resetting the cycle lets the next round's defeat fire a fresh sequence.
				victoryCycle.stopAndReset();
			}
		}
	}
	
	public static void resetDefeatCycle() {
		victoryCycle.stopAndReset();
	}

	public static boolean isVictoryCycleFired() {
		return victoryCycle.isFired();
	}
}
