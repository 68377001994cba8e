/*
 * Detects a throw gesture and plays the throw. Once the attacker's judo cycle is fired, each frame
 * advances it and poses the body. Otherwise, the fighters must be close, grounded and uncrouched,
 * and the defender open. Then a fast, outward, mostly horizontal swing of the attack vector fires
 * the cycle. It applies damage and invincibility and launches the defender with JumpingFalling.
 * Near a stage edge the fighters may first swap places, so the defender starts on the outer side.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.damage.AdjustmentTable;
import deadly.gesture.models.levels.Level;
import deadly.gesture.models.math.VectorFloat;

public class Judo {

	/**
	 * Extra reach added to a base distance of 2, so a throw needs the fighters within 3.4 on x.
	 */
	public static float judoRange = 1.4f;

	public static void updateIfNeeded(float timeDelta, Character attacker, Body attackerBody, Character attacked, GameState gameState, SoundManager soundManager) {
		Cycle judoCycle =  attacker.getJudoCycle();
		JudoPosition judoPosition = attackerBody.getJudoPosition();

		if (judoCycle.isFired()){
			judoCycle.increment(timeDelta);
			// Instant judo poses are set outright. The hips then turn by the cycle fraction times
			// the maximum angle, and the body by half that: 0.5 done with a maximum of 90 gives 45
			// on the hips and 22.5 on the body.
			if (judoPosition.isInstant()){
				MorphPosition.setPositionInstant(attackerBody, judoPosition);
				float hipAngle = judoCycle.getPercentDone(true) * judoPosition.getMaxRotationAngle();
				if (judoPosition.isRotateLeftLeg()) {
					attackerBody.getLeftHipJoint().setCurrentAngle(hipAngle);
				}
				attackerBody.getRightHipJoint().setCurrentAngle(hipAngle);
				attackerBody.getBodyRotationJoint().setCurrentAngle(hipAngle/2);
			} else {
				MorphPosition.update(judoCycle.getPercentDone(true), attackerBody, attackerBody.getDefaultPosition(), attackerBody.getJudoPosition());
			}
			// The right leg is the gravity center for the whole throw.
			ChangeGravityCenterXLimb.setGravityCenterLimb(attackerBody, attackerBody.getRightLeg());
		} else if (Math.abs(attacker.getX() - attacked.getX()) > (2f + judoRange)){
			// too far away
		} else if (attacker.isInAir() || attacked.isInAir()) {
			// someone is airborne
		} else if (    attacker.isAttackMode()
				&&    !attacker.getBody().isCrouched()
				&&    !attacked.getBody().isCrouched()
				&&    !attacked.isHitInvincibleUntilTouchesGound()
				&&    !attacked.isBlockedInvincibleUntilTouchesGound()
				&&    !(attacked.getReceivingDamage() > 0)){

			// Velocity is the frame-to-frame change of the attack vector. The swing must move more
			// than 0.5 on one axis, lengthen the vector, point along the body's facing and be
			// mostly horizontal. For example, going from (1, 0.2) to (1.7, 0.4) gives velocity
			// (0.7, 0.2), which passes when x > 0 matches the flip.
			VectorFloat previousAttackDistance = attacker.getPreviousAttackDistance();
			VectorFloat currentAttackDistance = attacker.getCurrentAttackDistance();
			float velocityX = currentAttackDistance.x - previousAttackDistance.x;
			float velocityY = currentAttackDistance.y - previousAttackDistance.y;

			if (   Math.max(Math.abs(velocityX), Math.abs(velocityY)) > 0.5f
				&& currentAttackDistance.getNorm() > previousAttackDistance.getNorm()
				&& attacker.getCurrentAttackDistance().x > 0 == attackerBody.isFlipHorizontal()
				&& Math.abs(velocityX) > Math.abs(velocityY)){

				soundManager.playYa(attacker.getGender());
				soundManager.playThrowReaction(attacked.getGender());

				// The cycle length comes from the judo position and is set before the cycle fires.
				judoCycle.setTotalTimeLength(judoPosition.getCycleLength());

				judoCycle.fire();

				if (!attacked.isHuman()) attacked.getAiManager().resetActiveBehaviors();

				StartStopSpecialMoves.abortAllSpecialMoves(attacked);

				float damage = AdjustmentTable.getAdjustedDamage(attacker, attacked, 0.1001f);
				attacked.setLatestFullDamageToReceive(damage);
				attacked.setReceivingDamage(damage);

				// Hit-invincibility keeps the Collisions gate and this method's own check from
				// catching the defender again in flight.
				attacked.isHitInvincibleUntilTouchesGound(true);

				TutorialMode.notifyThrowIfNeeded(attacker, gameState, soundManager);

				// Beyond 70% of a stage bound, the defender is moved to the outer side if needed
				// and thrown with a fixed sign. Elsewhere the sign follows its facing and is
				// negative when flipped, the opposite of the sign rule in Collisions.
				if (attacker.getX() > (Level.getRightBoundForPlayer() * 0.7f)){
					if (attacker.getX() > attacked.getX()){
						invertPlayerPositions(attacker, attacked);
					}
					JumpingFalling.makeJumpStart(attacked,
							-0.78f,
							attacked.getFeetY(),
							attacked.getX(),
							true,
							-2);
				} else if (attacker.getX() < (Level.getLeftBoundForPlayer() * 0.7f)){
					if (attacker.getX() < attacked.getX()){
						invertPlayerPositions(attacker, attacked);
					}
					JumpingFalling.makeJumpStart(attacked,
							-0.78f,
							attacked.getFeetY(),
							attacked.getX(),
							true,
							2);
				} else if (attacked.isFlipHorizontal()){
					JumpingFalling.makeJumpStart(attacked,
							-0.78f,
							attacked.getFeetY(),
							attacked.getX(),
							true,
							-2);
				} else {
					JumpingFalling.makeJumpStart(attacked,
							-0.78f,
							attacked.getFeetY(),
							attacked.getX(),
							true,
							2);
				}
			}
		}
	}

	/**
	 * Swaps only the x positions of the two fighters.
	 */
	private static void invertPlayerPositions(Character attacker, Character attacked) {
		float xTemp = attacker.getX();
		attacker.setX(attacked.getX());
		attacked.setX(xTemp);
	}
}
