package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;

/**
 * Class for checking maximal distance between players, so they don't drift away and remain see each other on the scene
 */
public class MaxDistanceBetweenPlayers {

    public static void update(Character character, Character otherCharacter,
                              float maxDistanceTileCount) {
        // Only this character is moved, and it is pinned at exactly the maximum distance on the
        // side it already holds. A distance exactly at the maximum is left alone.
        if (Math.abs(character.getX() - otherCharacter.getX()) > maxDistanceTileCount) {
            // don't allow to move too far from other character
            if (character.getX() < otherCharacter.getX()) {
                character.setX(otherCharacter.getX() - maxDistanceTileCount);
            } else {
                character.setX(otherCharacter.getX() + maxDistanceTileCount);
            }
        }
    }
}
