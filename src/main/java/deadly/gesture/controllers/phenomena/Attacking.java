/*
 * Runs one frame of a character's attack. It picks the move for the current stance, checks whether
 * the drag offset fits that move, plays an attempt sound at a throttled rate, flags whether the
 * motion is fast enough to damage, and hands off to the matching attack class. Input that does not
 * fit the move falls back to a punch, or to the laser sword when the body holds a katana. The
 * sound throttle counter is static, so every character shares it.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.controllers.phenomena.attacks.BothFeetAirKickAttack;
import deadly.gesture.controllers.phenomena.attacks.CrouchedKickAttack;
import deadly.gesture.controllers.phenomena.attacks.HeadHitAttack;
import deadly.gesture.controllers.phenomena.attacks.KickAttack;
import deadly.gesture.controllers.phenomena.attacks.LaserSwordAttack;
import deadly.gesture.controllers.phenomena.attacks.PunchAttack;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.BothFeetHit;
import deadly.gesture.models.characters.moves.limbmoves.HeadHit;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.limbmoves.SwordHit;
import deadly.gesture.models.math.VectorFloat;

public class Attacking {
	public static final float minVelocityForAttemptSound = 0.5f;
	private static float timeCounterForSoundReset = 0;

	public static void update(float timeDelta, Character character, Body body, SoundManager soundManager) {
		Move move = getCurrentMove(character, body);

		VectorFloat currentAttackDistance = character.getCurrentAttackDistance();

		boolean attackNotAsSpecified = false; //becomes true when the input does not fit the current move, which then falls back to a punch

		// Each line adds a mismatch for an upward-dominant drag (y < 0) that is too steep: above
		// 1:1 for a crouched kick, above 2:1 for a standing kick, and above 1:2 for a both-feet
		// hit. Example: a standing kick dragged to (1, -3) has 3 > 2 and mismatches; (2, -3) has 3
		// < 4 and stays a kick.
		attackNotAsSpecified |= (body.isCrouched() && move instanceof Kick && Math.abs(currentAttackDistance.y) > Math.abs(currentAttackDistance.x) && currentAttackDistance.y < 0);
		attackNotAsSpecified |= (!body.isCrouched() && move instanceof Kick && Math.abs(currentAttackDistance.y) > Math.abs(currentAttackDistance.x*2) && currentAttackDistance.y < 0);
		attackNotAsSpecified |= (move instanceof BothFeetHit && Math.abs(currentAttackDistance.y) > Math.abs(currentAttackDistance.x/2) && currentAttackDistance.y < 0);

		// Relational > binds tighter than ==, so this compares the flip flag with whether x is
		// positive; a drag where they are equal counts as a mismatch.
		attackNotAsSpecified |= (body.isFlipHorizontal() == currentAttackDistance.x > 0);

		timeCounterForSoundReset += timeDelta;
		if(isEnoughAttackVelocity(character) ) {
			// Sound plays at most once per 100 units of accumulated timeDelta, and only when the
			// drag passes the same flip test used above. The counter resets even when soundManager
			// is null.
			if(timeCounterForSoundReset >= 100) {
				if(character.getCurrentAttackDistance().x > 0 != body.isFlipHorizontal()) {
					if(move instanceof SwordHit || (attackNotAsSpecified && body.getKatana() != null)) {
						if(soundManager != null)
							soundManager.playLaserSwordAttempt();
					}
					else {
						if(soundManager != null)
							soundManager.playFastAttempt(character.getGender(), character.isHighPitch());
					}
					timeCounterForSoundReset = 0;
				}
			}

			character.isEnoughVelocityForDamage(true);
		} else {
			character.isEnoughVelocityForDamage(false);
		}

		// The last PunchAttack argument is true only when the input matched the move. Moves of
		// none of the five listed classes produce no attack update.
		if(move instanceof Punch || attackNotAsSpecified) {
			if(body.getKatana() != null) 
				LaserSwordAttack.update(character, body, currentAttackDistance);
			else
				PunchAttack.update(character, body, currentAttackDistance, !attackNotAsSpecified);
		} else if(move instanceof Kick) {
			if(body.isCrouched())
				CrouchedKickAttack.update(character, body, currentAttackDistance);
			else
				KickAttack.update(character, body, currentAttackDistance);
		} else if(move instanceof BothFeetHit) {
			BothFeetAirKickAttack.update(character, body, currentAttackDistance);
		} else if(move instanceof HeadHit) {
			HeadHitAttack.update(character, body, currentAttackDistance);
		} else if(move instanceof SwordHit)
			LaserSwordAttack.update(character, body, currentAttackDistance);
	}

	public static boolean isEnoughAttackVelocity(Character character) {
		VectorFloat previousAttackDistance = character.getPreviousAttackDistance();
		VectorFloat currentAttackDistance = character.getCurrentAttackDistance();

		float velocityX = currentAttackDistance.x - previousAttackDistance.x;
		float velocityY = currentAttackDistance.y - previousAttackDistance.y;

		// Velocity is the per-frame change of the attack offset: the larger axis must exceed 0.5
		// and the offset must be growing. Example: going from (1, 0) to (1.6, 0.2) changes x by
		// 0.6 and lengthens the offset, so the result is true; pulling back gives false.
		return Math.max(Math.abs(velocityX), Math.abs(velocityY)) > minVelocityForAttemptSound && currentAttackDistance.getNorm() > previousAttackDistance.getNorm();
	}
	
	private static Move getCurrentMove(Character character, Body body) {
		// An air attack takes priority over a crouched one, then the normal attack.
		return character.isInAir() ? character.getAirAttack() : body.isCrouched() ? character.getCrouchedAttack() : character.getNormalAttack();
	}
}
