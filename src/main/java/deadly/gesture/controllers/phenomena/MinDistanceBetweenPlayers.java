/*
 * Pushes a character away from the other at 0.05 units per ms of frame time, but only when both
 * have feetY not below 0 and their X values are less than 2 apart.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;

/**
 * Class for support minimum distance between players
 */
public class MinDistanceBetweenPlayers {

    private final static float driftingSpeed = 0.05f;

    public static void updateIfNeeded(float timeDelta, Character character, Character otherCharacter) {
        if (!(character.getFeetY() < 0) && !(otherCharacter.getFeetY() < 0)
                && Math.abs(character.getX() - otherCharacter.getX()) < 2) {
            if (character.getX() <= otherCharacter.getX()) {
                Walking.moveFromWalking(character, -timeDelta * driftingSpeed, timeDelta);
            }
            // This test runs after the first move, so with equal X it applies only if that move
            // left the character at the other's X.
            if (character.getX() >= otherCharacter.getX()) {
                Walking.moveFromWalking(character, timeDelta * driftingSpeed, timeDelta);
            }
        }
    }
}
