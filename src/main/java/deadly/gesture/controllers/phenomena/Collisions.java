/*
 * Decides each frame whether one fighter's attacking limb connects with the other and applies the
 * result. updateIfNeeded first filters out states where a hit cannot land. It then asks
 * detectCollisionType to classify the contact as miss, hit, blocked or blockedUnlessCounter by
 * testing the attacking limb's polygon against each limb of the defender. A hit stores pending
 * damage on the defender for Damage to drain over later frames, and may launch the defender
 * through JumpingFalling. A block either chips and knocks the attacker back or starts a block
 * bounce. The gate reads the invincible-until-ground flags set here, so a launched character
 * cannot be hit again before landing.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Limb;
import deadly.gesture.models.characters.limbs.Sword;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.damage.AdjustmentTable;
import deadly.gesture.models.math.PolygonPhysics;
import deadly.gesture.views.SpriteView;

public class Collisions {

	public static void updateIfNeeded(float timeDelta, Character attacker, Body attackerBody, Character attacked, GameState gameState, SoundManager soundManager) {

		Body attackedBody = attacked.getBody();

		float receivingDamage = attacked.getReceivingDamage();

		// A new hit is only considered when the defender has no damage still draining, except
		// during a turbo repeat, which can stack hits. Without enough attack velocity, contact can
		// still count when someone is airborne or the attacker slides. That needs passive attacks
		// to be allowed or the defender to be airborne, and the defender's limb special move must
		// not be running unless the attacker's is too.
		if ( (attacker.getTurboRepeatCycle().isFired() || !(receivingDamage > 0.0)) &&
			 !attacked.isHitInvincibleUntilTouchesGound() &&
			 !attacked.isBlockedInvincibleUntilTouchesGound() &&
			 !attacker.getJudoCycle().isFired() &&
			 !attacker.getBlockBounceCycleAttacker().isFired() &&
			 !(attacker.getSpecialAirSideCycle().isFired() && attacker.isTwistKick() && attacked.getBody().isCrouched()) &&
			 !(attacker.getSpecialAirDownCycle().isFired() && attacked.getSpecialAirUpCycle().isFired()) &&
			 (
				attacker.isEnoughVelocityForDamage() ||
				((attacker.isInAir() || attacker.getSlideCycle().isFired() || attacked.isInAir()) && (attacker.isCurrentlyAllowPassiveAttack() || attacked.isInAir()) && (!StartStopSpecialMoves.isLimbSpecialMoveActive(attacked) || StartStopSpecialMoves.isLimbSpecialMoveActive(attacker)))
			) &&
			 (
			    attacker.isAttackMode()
			    || StartStopSpecialMoves.isLimbSpecialMoveActive(attacker)
			 )
		){

			// A standing sword attack can only strike the head, torso and pelvis.
			boolean isOnlyAttackHeadTorsoPelvis = attackerBody.getCurrentAttackingLimb() instanceof Sword
				&& !attackerBody.isCrouched();

			// During the attacker's limb special move, the defender's Arm and Sword limbs are
			// skipped, so the attack passes through them.
			boolean isIgnoreAttackArmOrSword = StartStopSpecialMoves.isLimbSpecialMoveActive(attacker);

			boolean isBlockCollisionToAttackingLimb = true;

			// A crouching or sliding attacker against a standing defender hits Leg or Tight limbs
			// through a block.
			boolean isDisableBlockOnLegAndTight = !attackedBody.isCrouched() && (attackerBody.isCrouched() || attacker.getSlideCycle().isFired());

			// The fourth argument, true, makes any contact with a defender's Sword limb a
			// blockedUnlessCounter.
			CollisionType collisionType =
					detectCollisionType(attackerBody.getCurrentAttackingLimb(),
							attacked,
							attackedBody,
							true,
							isIgnoreAttackArmOrSword,
							isBlockCollisionToAttackingLimb,
							isOnlyAttackHeadTorsoPelvis,
							isDisableBlockOnLegAndTight);

			// A clash becomes a hit when only the attacker moves fast enough to deal damage, for
			// example a fast strike meeting a slow raised sword.
			if (   collisionType == CollisionType.blockedUnlessCounter
				&& attacker.isEnoughVelocityForDamage()
				&& !attacked.isEnoughVelocityForDamage() ){
				collisionType = CollisionType.hit;
			} // This is a counter

			if (collisionType == CollisionType.hit){

				float damage;

				// Base damage goes through AdjustmentTable. Special air up uses about twice the
				// normal 0.0501 and turbo repeat about half, so each stacked turbo hit weighs
				// less.
				if (attacker.getSpecialAirUpCycle().isFired()){
					damage = AdjustmentTable.getAdjustedDamage(attacker, attacked, 0.1001f);
				} else if (attacker.getTurboRepeatCycle().isFired()){
					damage = AdjustmentTable.getAdjustedDamage(attacker, attacked, 0.0251f);
				} else {
					damage = AdjustmentTable.getAdjustedDamage(attacker, attacked, 0.0501f);
				}

				// The full amount is kept beside the draining amount because Damage divides by it
				// to pace both the drain and the hit pose.
				attacked.setLatestFullDamageToReceive(damage);

				attacked.setReceivingDamage(damage);

				// Clears passive attack so the same airborne or sliding contact cannot score again
				// through the low-velocity path of the gate.
				attacker.isCurrentlyAllowPassiveAttack(false);

				if (!attacked.isHuman()) attacked.getAiManager().resetActiveBehaviors();

				if (attackerBody.getCurrentAttackingLimb() != null && attackerBody.getCurrentAttackingLimb() == attackerBody.getKatana()) {
					soundManager.playLaserSwordHit(attacked.getGender());
				} else {
					soundManager.playFastHit(attacked.getGender());
				}

				// The defender's special moves are always interrupted; the attacker's end only
				// when it hit with a special air down move.
				StartStopSpecialMoves.abortAllSpecialMoves(attacked);

				if (attacker.getSpecialAirDownCycle().isFired()){
					StartStopSpecialMoves.abortAllSpecialMoves(attacker);
				}

				TutorialMode.notifyNormalAttackIfNeeded(attacker, attacked, gameState, soundManager);

				// Draws the attacker's sprite above the defender's.
				SpriteView.isDrawPlayer1OverPlayer2(gameState.getPlayer1() == attacker);

				ImpactAnimation.startImpact(attacked);

				// Bleeding is skipped only for a crouched attacker using a limb that is neither a
				// Sword nor an Arm.
				if (   !attackerBody.isCrouched()
					|| attackerBody.getCurrentAttackingLimb() instanceof Sword
					|| attackerBody.getCurrentAttackingLimb() instanceof Arm ){
					Blood.startBleeding(attacked);
				}

				// The defender is launched when it is already airborne, when the attacker uses a
				// limb special move, or when a crouched attacker hits with anything but the
				// katana. A turbo repeat never launches.
				if (   (attacked.isInAir() || StartStopSpecialMoves.isLimbSpecialMoveActive(attacker) || (attackerBody.isCrouched() && attackerBody.getCurrentAttackingLimb() != attackerBody.getKatana()))
					&& !attacker.getTurboRepeatCycle().isFired()){

					performHardCollisionThrowingEffect(attacker, attackerBody, attacked);

				}

			} else if (collisionType == CollisionType.blocked){

				// With a limb special move the block either chips through or knocks the attacker
				// back; otherwise the usual block bounce runs.
				if (StartStopSpecialMoves.isLimbSpecialMoveActive(attacker)) {
					if (attacker.isTwistKick() && attacker.getSpecialAirSideCycle().isFired()) {
						// Guarding on the blocker's fired bounce cycle lets the twist kick chip
						// once, then ignore contact while that cycle stays fired.
						if (!attacked.getBlockBounceCycleBlocker().isFired()) {
							Damage.performChipDamageCollision(attacker, attacked, soundManager);
							attacked.setStartBlockBounceX(attacked.getX());
							attacked.getBlockBounceCycleBlocker().fire();
						}
					} else {
						// Other limb special moves end on a block and throw the attacker back,
						// with the defender's stretch adding distance.
						StartStopSpecialMoves.abortAllSpecialMoves(attacker);
						Damage.performChipDamageCollision(attacker, attacked, soundManager);
						performHardBlockingThrowingEffect(attacked, attackedBody, attacker);
					}
				} else {
					Blocking.performBlockBounce(attacker, attacked, soundManager);
				}

				SpriteView.isDrawPlayer1OverPlayer2(gameState.getPlayer1() == attacker);

			}

		}

	}

	/**
	 * Launches the character whose attack was blocked away from the blocker. It swaps its
	 * invincibility from hit to blocked, so the gate rejects further contact until it lands. The
	 * horizontal push grows with the blocker's stretch or slide, and its sign follows the blocked
	 * character's facing: with adjustment 0.6, a flipped character gets 1.6 and any other gets
	 * -1.6.
	 */
	public static void performHardBlockingThrowingEffect(Character blocker, Body blockerBody, Character blocked) {
		blocked.isHitInvincibleUntilTouchesGound(false);
		blocked.isBlockedInvincibleUntilTouchesGound(true);

		float stretchAndSlideProjectionAdjustment = getStretchAndSlideProjectionAdjustment(blocker, blockerBody);

		if (blocked.isFlipHorizontal()){
			JumpingFalling.makeJumpStart(blocked,
					-0.75f,
					blocked.getFeetY(),
					blocked.getX(),
					true,
					1 + stretchAndSlideProjectionAdjustment);
		} else {
			JumpingFalling.makeJumpStart(blocked,
					-0.75f,
					blocked.getFeetY(),
					blocked.getX(),
					true,
					-1 - stretchAndSlideProjectionAdjustment);
		}
	}

	/**
	 * Launches the hit character with the same jump impulse and marks it hit-invincible until it
	 * lands. The distance grows with the attacker's stretch or slide, and the direction follows
	 * the hit character's facing.
	 */
	public static void performHardCollisionThrowingEffect(Character attacker, Body attackerBody, Character attacked){
		attacked.isHitInvincibleUntilTouchesGound(true);

		float stretchAndSlideProjectionAdjustment = getStretchAndSlideProjectionAdjustment(attacker, attackerBody);

		if (attacked.isFlipHorizontal()){
			JumpingFalling.makeJumpStart(attacked,
					-0.75f,
					attacked.getFeetY(),
					attacked.getX(),
					true,
					1 + stretchAndSlideProjectionAdjustment);
		} else {
			JumpingFalling.makeJumpStart(attacked,
					-0.75f,
					attacked.getFeetY(),
					attacked.getX(),
					true,
					-1 - stretchAndSlideProjectionAdjustment);
		}
	}

	/**
	 * Adds one fifth of each positive reach value that fits the current stance. Crouching is
	 * checked first, so it wins over being airborne. For example, crouched with slide length 2 and
	 * crouched stretch 1 gives 0.4 + 0.2 = 0.6.
	 */
	private static float getStretchAndSlideProjectionAdjustment(Character character, Body body) {
		float adjustment = 0f;

		if (body.isCrouched()) {
			if (character.getSlideLength() > 0) adjustment += character.getSlideLength() / 5f;
			if (character.getLimbStretchCrouched() > 0) adjustment += character.getLimbStretchCrouched() / 5f;
		} else if (character.isInAir()) {
			if (character.getLimbStretchAir() > 0) adjustment += character.getLimbStretchAir() / 5f;
		} else {
			if (character.getLimbStretch() > 0) adjustment += character.getLimbStretch() / 5f;
		}

		return adjustment;
	}

	/**
	 * Walks the defender's limbs in index order and tests polygon overlap at the defender's impact
	 * start position. A hit or blocked result stops the scan at the first such limb. A
	 * blockedUnlessCounter result from a Sword or a clashing limb does not stop it, so a later
	 * limb can still replace it. The result is miss when nothing touches or the attacking limb is
	 * null.
	 */
	private static CollisionType detectCollisionType(Limb currentAttackingLimb,
													 Character attacked,
													 Body attackedBody,
													 boolean isIgnoreAttackSword,
													 boolean isIgnoreAttackArmOrSword,
													 boolean isBlockCollisionToAttackingLimb,
													 boolean isOnlyAttackHeadTorsoPelvis,
													 boolean isDisableBlockOnLegAndTight){

		CollisionType collisionType = CollisionType.miss;

		if (currentAttackingLimb != null){
			int limbListSize = attackedBody.limbCount();
			for (int limbIndex = 0; limbIndex < limbListSize; limbIndex++){

				Limb limb = attackedBody.getLimb(limbIndex);

				// Excluded limbs are filtered out before the polygon test runs.
				if ((   !isOnlyAttackHeadTorsoPelvis
					|| limb instanceof HeadTorsoPelvis)

						&& (   !isIgnoreAttackArmOrSword
						|| !(limb instanceof Arm
						|| limb instanceof Sword
				))

						&& PolygonPhysics.isDetectCollision(currentAttackingLimb.getCurrentPolygon(),
			    		limb.getCurrentPolygon(),
						attacked.getCurrentImpactStartPosition())){
					if (isIgnoreAttackSword && limb instanceof Sword) {
						collisionType = CollisionType.blockedUnlessCounter;
					} else if (isBlockCollisionToAttackingLimb && limb == attackedBody.getCurrentAttackingLimb() && attackedBody.isAttackMode()){
						collisionType = CollisionType.blockedUnlessCounter;
					} else {
						// A blocking defender turns contact into blocked, unless the caller
						// enabled hits through the block on Leg or Tight limbs.
						if (attacked.isBlocking()) {
							if (isDisableBlockOnLegAndTight && (limb instanceof Leg || limb instanceof Tight)) {
								collisionType = CollisionType.hit;
							} else {
								collisionType = CollisionType.blocked;
							}
						} else {
							collisionType = CollisionType.hit;
						}
						break;
					}
				}

			}
		}

		return collisionType;
	}

}
