/*
 * Reports whether a character must not act now: during victory, invincible flight, judo,
 * projectiles, limb special moves or disabled attack. isPlayerFrozenForNow also counts draining
 * damage; Crouching uses the looser check.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;

public class FrozenCharacter {

	public static boolean isPlayerFrozenForNow(Character character){
	    return isPlayerFrozenForNowAllowReceiveDamage(character)
			    || character.getReceivingDamage() > 0;
    }

	public static boolean isPlayerFrozenForNowAllowReceiveDamage(Character character){
		return   Victory.isVictoryCycleFired()
				 || character.isHitInvincibleUntilTouchesGound()
				 || character.isBlockedInvincibleUntilTouchesGound()
				 || character.isJudoCycleFired()
				 || character.getProjectileCycle().isFired()
				 || character.getLowProjectileCycle().isFired()
				 || StartStopSpecialMoves.isLimbSpecialMoveActive(character)
				 || character.isDisableAttackUntiTouchesGround();
    }

}
