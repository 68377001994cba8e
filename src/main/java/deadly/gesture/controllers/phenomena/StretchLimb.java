/*
 * Stretches a limb by the current attack distance ratio times a maximum chosen by state: the air
 * value first, then the crouched value, else the standing value.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.limbs.Limb;

public class StretchLimb {
    public static void stretch(Character character, Body body, Limb limb) {
        float maxStretch;
        if (character.isInAir()) {
            maxStretch = character.getLimbStretchAir();
        } else if (body.isCrouched()) {
            maxStretch = character.getLimbStretchCrouched();
        } else {
            maxStretch = character.getLimbStretch();
        }
        // Example: a ratio of 0.5 with a maximum of 2 gives a stretch of 1.
        float stretch = character.getCurrentAttackDistanceRatioToMax() * maxStretch;

        limb.setCurrentStretch(stretch);
    }
}
