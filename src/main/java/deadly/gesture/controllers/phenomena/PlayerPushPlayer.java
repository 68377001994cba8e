package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;

/**
 * Class for support of movement of character right after collision with other, that has side wall after it
 */
public class PlayerPushPlayer {

    /**
     * Push other player if walk toward him when both stay on ground.
     */
    public static void updateIfSatisfied(Character character, Character otherCharacter, float timeDelta) {
        // Both feet must be exactly at 0, the characters within 2 units, and the pusher walking
        // toward the other.
        if (character.getCurrentWalkSpeed() != 0 && character.getFeetY() == 0 && otherCharacter.getFeetY() == 0
                && Math.abs(character.getX() - otherCharacter.getX()) < 2
                && (character.getX() < otherCharacter.getX() && character.getCurrentWalkSpeed() > 0
                || character.getX() > otherCharacter.getX() && character.getCurrentWalkSpeed() < 0)) {
            // The other moves at the pusher's walk speed. The check below then compares its X with
            // its previous X.
            Walking.moveFromWalking(otherCharacter, character.getCurrentWalkSpeed(), timeDelta);
            if (otherCharacter.getPreviousX() == otherCharacter.getX()) {
                // other player could not move (e.g. reached wall), so stay in place
                character.setX(character.getPreviousX());
            }
        }
    }
}
