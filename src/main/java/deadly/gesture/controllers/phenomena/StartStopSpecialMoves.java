/*
 * Turns a human player's recognized gesture into the start of a special move, and provides helpers
 * to cancel or query those moves. The gesture is consumed by resetting it to None before anything
 * else, a side loop made in the air is treated as a down loop, and a frozen player's gesture is
 * discarded. beginSpecialMove only fires the cycle that matches the move's subtype; the per-move
 * update classes do the rest on later frames. abortAllSpecialMoves resets the projectile cycles
 * and sends any fired air move through its own abort, so the character falls.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.controllers.input.gesture.GestureType;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.specialmoves.LowProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

public class StartStopSpecialMoves {
    public static void updateIfNeeded(Character character, GameState gameState, SoundManager soundManager) {
        if (character.isHuman()) {
            GestureType currentGesture = character.getCurrentGesture();
            if (currentGesture != GestureType.None) {
                // Cleared first so each gesture is handled only once, even when the player is
                // frozen and it is ignored.
                character.setCurrentGesture(GestureType.None);
                // In the air a side loop becomes a down loop.
                if (currentGesture == GestureType.LoopSide && character.isInAir()) {
                    currentGesture = GestureType.LoopDown;
                }
                if (!FrozenCharacter.isPlayerFrozenForNow(character)) {
                    if (currentGesture == GestureType.LoopDown) {
                        beginSpecialMove(character, character.getSpecialLoopDownGesture());
                    } else if (currentGesture == GestureType.LoopSide) {
                        beginSpecialMove(character, character.getSpecialLoopGesture());
                    } else if (currentGesture == GestureType.Round) {
                        beginSpecialMove(character, character.getSpecial360());
                    } else if (currentGesture == GestureType.LoopUp) {
                        beginSpecialMove(character, character.getSpecialLoopUpGesture());
                    }

                    // The tutorial sees the remapped gesture for every non-frozen gesture,
                    // including one that has no mapped move.
                    TutorialMode.notifyGestureIfNeeded(character, gameState, soundManager, currentGesture);
                }
            }
        }
    }

    /**
     * A null move, such as a gesture with no assigned move, does nothing; a move of any other type
     * fires nothing; the first matching instanceof wins.
     */
    public static void beginSpecialMove(Character character, Move move) {
        if (move != null) {
            if (move instanceof ProjectileMove) {
                character.getProjectileCycle().fire();
            } else if (move instanceof LowProjectileMove) {
                character.getLowProjectileCycle().fire();
            } else if (move instanceof SpecialAirUpMove) {
                character.getSpecialAirUpCycle().fire();
            } else if (move instanceof SpecialAirSideMove) {
                character.getSpecialAirSideCycle().fire();
            } else if (move instanceof SpecialAirDownMove) {
                character.getSpecialAirDownCycle().fire();
            }
        }
    }

    /**
     * Projectile cycles are reset directly, while the air moves go through their abort methods so
     * the character starts falling.
     */
    public static void abortAllSpecialMoves(Character character) {
        character.getProjectileCycle().stopAndReset();
        character.getLowProjectileCycle().stopAndReset();
        if (character.getSpecialAirUpCycle().isFired()) {
            SpecialAirUpAttack.abortSpecialAirAndStartFalling(character);
        }
        if (character.getSpecialAirSideCycle().isFired()) {
            SpecialAirSideAttack.abortSpecialSpecialAirSideAndStartFalling(character);
        }
        if (character.getSpecialAirDownCycle().isFired()) {
            SpecialAirDownAttack.abortSpecialAirDownAndStartFalling(character);
        }
    }

    /**
     * SwitchSide uses this to keep the facing fixed while an air special is active.
     */
    public static boolean isLimbSpecialMoveActive(Character character) {
        return character.getSpecialAirUpCycle().isFired() || character.getSpecialAirSideCycle().isFired() || character.getSpecialAirDownCycle().isFired();
    }
}
