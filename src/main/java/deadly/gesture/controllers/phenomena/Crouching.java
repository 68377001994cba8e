/*
 * Each frame, crouches a grounded character that tries to, or any sliding one, uncrouches it while
 * frozen, and snaps a crouched body to its crouched pose.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;

public class Crouching{

	public static void updateIfNeeded(float timeDelta, Character character, Body body){
		body.isCrouched(character.isTryCrouch() && !character.isInAir() || character.getSlideCycle().isFired());
		if (FrozenCharacter.isPlayerFrozenForNowAllowReceiveDamage(character)) body.isCrouched(false);
		if (body.isCrouched()) MorphPosition.setPositionInstant(body, body.getCrouchedPosition());
    }
    
}
