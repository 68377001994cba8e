/*
 * Turns the character to face the opponent by setting flipHorizontal when it stands at the greater
 * x, except while sliding, attacking in the air or running an air special. During a judo cycle
 * whose position is not reversed, the facing is inverted. In tutorial mode, an active human whose
 * facing changed triggers the SwitchSide message.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.tutorial.TutorialMissionMessage;

public class SwitchSide {
    public static void updateIfNeeded(Character character, Character otherCharacter, GameState gameState, SoundManager soundManager) {
        if (!character.getSlideCycle().isFired() && !(character.isInAir() && character.isAttackMode()) && !StartStopSpecialMoves.isLimbSpecialMoveActive(character)) {
            boolean isForcedReversedSwitchSide = character.getJudoCycle().isFired() && !character.getBody().getJudoPosition().isReversed();
            boolean wasFlipHorizontal = character.isFlipHorizontal();

            if (isForcedReversedSwitchSide) {
                // Inverted rule: the character faces away from the opponent during this judo case.
                character.isFlipHorizontal(character.getX() < otherCharacter.getX());
            } else {
                character.isFlipHorizontal(character.getX() > otherCharacter.getX());
            }

            if (gameState.isTutorialMode() && character.isActive() && character.isHuman()) {
                if (wasFlipHorizontal != character.isFlipHorizontal()) {
                    TutorialMode.notifyIfNeeded(gameState, soundManager, TutorialMissionMessage.SwitchSide);
                }
            }
        }
    }
}
