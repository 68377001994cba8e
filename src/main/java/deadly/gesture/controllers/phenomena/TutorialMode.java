/*
 * Keeps the tutorial player at full health and turns what the fighters are doing into mission
 * messages, completing the current mission when a message matches it. The notify entry points
 * check for tutorial mode and an active human player, then pass a TutorialMissionMessage to
 * notifyIfNeeded. notifyIfNeeded compares that message with the class of TutorialManager's current
 * mission. A match shows the success text, plays a cymbal and fires the static
 * delayedSuccessCycle. updateIfNeeded advances that cycle, and when it finishes it moves to the
 * next mission and starts the next activity. While the cycle is fired, further completions and
 * side-switch messages are ignored.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.Fight;
import deadly.gesture.audio.SoundManager;
import deadly.gesture.controllers.input.gesture.GestureType;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.tutorial.TutorialManager;
import deadly.gesture.models.tutorial.TutorialMission;
import deadly.gesture.models.tutorial.TutorialMissionMessage;
import deadly.gesture.models.tutorial.missions.AirAttack;
import deadly.gesture.models.tutorial.missions.Block;
import deadly.gesture.models.tutorial.missions.CounterAirAttack;
import deadly.gesture.models.tutorial.missions.Crouch;
import deadly.gesture.models.tutorial.missions.CrouchedAttack;
import deadly.gesture.models.tutorial.missions.CrouchedBlock;
import deadly.gesture.models.tutorial.missions.JumpBackwards;
import deadly.gesture.models.tutorial.missions.JumpForward;
import deadly.gesture.models.tutorial.missions.JumpUp;
import deadly.gesture.models.tutorial.missions.LoopDownSpecialMove;
import deadly.gesture.models.tutorial.missions.LoopSideInvertedSpecialMove;
import deadly.gesture.models.tutorial.missions.LoopSideSpecialMove;
import deadly.gesture.models.tutorial.missions.LoopUpSpecialMove;
import deadly.gesture.models.tutorial.missions.NormalAttack;
import deadly.gesture.models.tutorial.missions.Throw;
import deadly.gesture.models.tutorial.missions.TurboRepeatSpecialMove;
import deadly.gesture.models.tutorial.missions.WalkBackwards;
import deadly.gesture.models.tutorial.missions.WalkForward;
import deadly.gesture.views.HudMessage;

public class TutorialMode {
	/**
	 * Shared success delay, set going by missionCompleted and advanced only in updateIfNeeded. Its
	 * 1500 length is in the same units as the timeDelta passed to increment.
	 */
	private static Cycle delayedSuccessCycle = new Cycle(1500, false);
	
	/**
	 * Checks the tutorial player's state every call, in addition to the attack, throw and gesture
	 * hooks that the input code calls. The character argument is the learner and otherCharacter is
	 * the opponent.
	 */
	public static void updateIfNeeded(float timeDelta, Character character, Character otherCharacter,
			GameState gameState, SoundManager soundManager) {
		// Health is refilled to 1f on every call, so damage taken during practice never builds up
		// from one call to the next.
		character.setHealth(1f);
		// An inactive opponent is kept 10 units to the right of an unflipped player, so the two
		// fighters keep a fixed orientation.
		if (!otherCharacter.isActive()) {
			character.isFlipHorizontal(false);
			otherCharacter.setX(character.getX() + 10f);
		}
		// Mission indexes 6, 7 and 11 pick an AI behaviour for a computer opponent. They are
		// positions in TutorialManager's mission sequence, so reordering the missions means
		// updating these numbers.
		int missionIndex = TutorialManager.getCurrentMissionIndex();
		if (!otherCharacter.isHuman() && missionIndex == 6)
			otherCharacter.getAiManager().setFollowAndPunchMode();
		else if (!otherCharacter.isHuman() && missionIndex == 7)
			otherCharacter.getAiManager().setFollowHumanSlideAttack();
		else if (!otherCharacter.isHuman() && missionIndex == 11)
			otherCharacter.getAiManager().setFollowHumanPracticeAirCounterAttack();
		
		// Jump and walk missions
		if (!character.getBody().isCrouched() && !character.isInAir()) {
			// Only reached when the player is standing on the ground. Forward needs a speed above
			// .5 with x past -1. Backwards accepts any speed under .5, including zero, once x is
			// below -9. For example, standing still at x = -10 counts as walking backwards.
			if (character.getCurrentWalkSpeed() > .5f && character.getX() > -1) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.WalkForward);
			} else if (character.getCurrentWalkSpeed() < .5f && character.getX() < -9) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.WalkBackwards);
			}
		} else if (character.isInAir() && character.getCurrentFallingSpeed() > 0) {
			// In the air, a jump counts only while the falling speed is positive. A jump without
			// side motion completes JumpUp.
			if (!character.isCurrentlyJumpSide()) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.JumpUp);
			} else {
				// The sign of the side-jump width strength separates forward (positive) from
				// backwards (negative). A strength of zero sends no message.
				if (character.getBody().getCurrentSideJumpWidthStrength() > 0) {
					notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.JumpForward);
				} else if (character.getBody().getCurrentSideJumpWidthStrength() < 0) {
					notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.JumpBackwards);
				}
			}
		} else if (character.getBody().isCrouched()) {
			// A crouch counts only when the earlier branches did not match, so a crouch in the air
			// during a counted jump is reported as a jump.
			notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.Crouch);
		}
		
		// Block and crouched block missions
		if (character.getBlockBounceCycleBlocker().isFired() || otherCharacter.getBlockBounceCycleAttacker().isFired()) {
			if (character.getBody().isCrouched()) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.CrouchedBlock);
			} else {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.Block);
			}
		}
		
		// Short delay after success before going to next mission
		if (delayedSuccessCycle.isFired()) {
			// The cycle advances only after missionCompleted has fired it. Once it finishes, the
			// mission index moves on and the activity restarts with the next mission.
			delayedSuccessCycle.increment(timeDelta);
			if (delayedSuccessCycle.isFinished()) {
				TutorialManager.incrementMission();
				Fight.getLatestActivity().startNextActivity();
			}
		}
	}

	/**
	 * Called when the player lands an attack. One call can send several messages, and only the one
	 * that matches the current mission takes effect. For example, an attack from the ground while
	 * the opponent is airborne sends both NormalAttack and CounterAirAttack.
	 */
	public static void notifyNormalAttackIfNeeded(Character character, Character otherCharacter, GameState gameState,
			SoundManager soundManager) {
		if (gameState.isTutorialMode() && character.isHuman() && character.isActive()) {
			// Air attack 
			if (character.isInAir()) {
				// The air check is separate from the chain below, so an airborne crouched attack
				// sends both AirAttack and CrouchedAttack.
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.AirAttack);
			}
			
			// Crouched attack
			if (character.getBody().isCrouched()) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.CrouchedAttack);
			}
			// Normal attack
			else if (!character.isInAir()) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.NormalAttack);
			}
			
			// Counter air attack
			if (!character.isInAir() && otherCharacter.isInAir()) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.CounterAirAttack);
			}
		}
	}
	
	/**
	 * Sends Throw when an active human player in tutorial mode throws.
	 */
	public static void notifyThrowIfNeeded(Character character, GameState gameState,
			SoundManager soundManager) {
		if (gameState.isTutorialMode() && character.isHuman() && character.isActive()) {
			// Throw
			notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.Throw);
		}
	}

	/**
	 * Sends TurboRepeatSpecialMove under the same guard as the other notify hooks.
	 */
	public static void notifyTurboRepeatIfNeeded(Character character, GameState gameState,
			SoundManager soundManager) {
		if (gameState.isTutorialMode() && character.isHuman() && character.isActive()) {
			notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.TurboRepeatSpecialMove);
		}
	}
	
	/**
	 * Maps recognised gestures to special-move messages, with Round mapping to
	 * LoopSideInvertedSpecialMove. Any other gesture type sends nothing.
	 */
	public static void notifyGestureIfNeeded(Character character, GameState gameState,
			SoundManager soundManager, GestureType gestureType) {
		if (gameState.isTutorialMode() && character.isHuman() && character.isActive()) {
			if (gestureType == GestureType.LoopDown) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.LoopDownSpecialMove);
			} else if (gestureType == GestureType.LoopSide) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.LoopSideSpecialMove);
			} else if (gestureType == GestureType.LoopUp) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.LoopUpSpecialMove);
			} else if (gestureType == GestureType.Round) {
				notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.LoopSideInvertedSpecialMove);
			}
		}
	}

	/**
	 * Public dispatcher that does not check whether the player is human or active, so callers that
	 * need those checks do them first. It does nothing outside tutorial mode or when there is no
	 * current mission.
	 */
	public static void notifyIfNeeded(GameState gameState, SoundManager soundManager,
			TutorialMissionMessage tutorialMissionMessage) {
		if (gameState.isTutorialMode()) {
			TutorialMission currentTutorialMission = TutorialManager.getCurrentMission();
			if (currentTutorialMission != null) {
				// SwitchSide is handled whatever the current mission is. Every other message
				// completes the mission only when the mission's class matches the message.
				if (tutorialMissionMessage == TutorialMissionMessage.SwitchSide) {
					switchSide(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.AirAttack
						&& currentTutorialMission instanceof AirAttack) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.Block
						&& currentTutorialMission instanceof Block) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.CounterAirAttack
						&& currentTutorialMission instanceof CounterAirAttack) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.Crouch
						&& currentTutorialMission instanceof Crouch) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.CrouchedAttack
						&& currentTutorialMission instanceof CrouchedAttack) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.CrouchedBlock
						&& currentTutorialMission instanceof CrouchedBlock) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.JumpBackwards
						&& currentTutorialMission instanceof JumpBackwards) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.JumpForward
						&& currentTutorialMission instanceof JumpForward) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.JumpUp
						&& currentTutorialMission instanceof JumpUp) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.LoopDownSpecialMove
						&& currentTutorialMission instanceof LoopDownSpecialMove) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.LoopSideInvertedSpecialMove
						&& currentTutorialMission instanceof LoopSideInvertedSpecialMove) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.LoopSideSpecialMove
						&& currentTutorialMission instanceof LoopSideSpecialMove) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.LoopUpSpecialMove
						&& currentTutorialMission instanceof LoopUpSpecialMove) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.NormalAttack
						&& currentTutorialMission instanceof NormalAttack) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.Throw
						&& currentTutorialMission instanceof Throw) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.TurboRepeatSpecialMove
						&& currentTutorialMission instanceof TurboRepeatSpecialMove) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.WalkBackwards
						&& currentTutorialMission instanceof WalkBackwards) {
					missionCompleted(gameState, soundManager);
				} else if (tutorialMissionMessage == TutorialMissionMessage.WalkForward
						&& currentTutorialMission instanceof WalkForward) {
					missionCompleted(gameState, soundManager);
				}
			}
		}
	}

	/**
	 * Rewrites the HUD text whenever the fighters swap sides, so the directions match the player's
	 * position. This is skipped during the success delay so the success message stays on screen.
	 */
	private static void switchSide(GameState gameState, SoundManager soundManager) { 
		if (!delayedSuccessCycle.isFired()) {
			Character player1 = gameState.getPlayer1();
			Character player2 = gameState.getPlayer2();
			// Normal instructions are used while player 1 is strictly left of player 2. Equal x
			// values pick the inverted instructions.
			if (player1.getX() < player2.getX()) {
				HudMessage.getLatestHudMessage().setValue(TutorialManager.getCurrentMission().getTitle() + ":\r\n" +
						TutorialManager.getCurrentMission().getInstructions());		
			} else {
				HudMessage.getLatestHudMessage().setValue(TutorialManager.getCurrentMission().getTitle() + ":\r\n" +
						TutorialManager.getCurrentMission().getInvertedInstructions());		
			}
		}
	}

	private static void missionCompleted(GameState gameState, SoundManager soundManager) { 
		// The fired guard makes only the first matching message count, so a repeated action during
		// the delay neither replays the cymbal nor restarts the timer.
		if (!delayedSuccessCycle.isFired()) {
			HudMessage.getLatestHudMessage().setValue(TutorialManager.getSuccessMessage());		
			soundManager.playSfxCymbal();
			delayedSuccessCycle.fire();
		}
	}
	
	/**
	 * True from the moment of success onward, which lets callers tell that the current mission is
	 * already done.
	 */
	public static boolean isSuccessFiredOrFinished() {
		return delayedSuccessCycle.isFired() || delayedSuccessCycle.isFinished();
	}
	
	/**
	 * Stops and resets the shared success delay so the next mission can register a completion.
	 */
	public static void resetDeleayedSuccesCycle() {
		delayedSuccessCycle.stopAndReset();
	}
}
