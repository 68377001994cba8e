/*
 * Decides each frame whether a character blocks and drives the knock-back that follows a blocked
 * hit. updateIfNeeded clears the blocking flag, advances any running bounce, then blocks only when
 * the blocker is grounded, not attacking, not bouncing as an attacker, firing no projectile and
 * walking in the required direction, while the attacker presents a threat. performBlockBounce
 * starts the bounce cycles whose progress later moves both characters. Each character has one
 * bounce cycle for being the attacker and one for being the blocker, and neither is started while
 * the other runs.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;
import deadly.gesture.models.math.VectorFloat;

public class Blocking {
	private static final float bounceDistanceTileCount = 1;
	private static final float minimumNoticableAttakDistancePerFrame = 0.05f;

	private static final float minProjectileDistanceForBlocking = 10;
	

	public static void updateIfNeeded(float timeDelta, Character blocker, Character attacker) {
		// Cleared first so that blocking lasts only for frames in which every condition below
		// holds.
		blocker.isBlocking(false);
		
		updateBlockBounceIfNeeded(timeDelta, blocker);

		// The walk test requires a positive try-walk speed when flipped and a negative one when
		// not.
		if(!blocker.getBlockBounceCycleAttacker().isFired() && !blocker.isInAir() && !blocker.isAttackMode() 
				&& !blocker.getProjectileCycle().isFired() && !blocker.getLowProjectileCycle().isFired()
				&& isCanAllowBlockingNowFrom(attacker, blocker)
				&& ((blocker.isFlipHorizontal() && blocker.getTryWalkSpeed() > 0) || (!blocker.isFlipHorizontal() && blocker.getTryWalkSpeed() < 0)))
			performBlocking(blocker, attacker);
	}

	private static void performBlocking (Character blocker, Character attacker) {
		blocker.isBlocking(true);

		// Blocking cancels a running turbo repeat and leaves attack mode.
		if(blocker.getTurboRepeatCycle().isFired()) {
			blocker.isAttackMode(false);
			blocker.getTurboRepeatCycle().stopAndReset();
		}
		if(blocker.getBody().isCrouched()) {
			// Against a grounded attacker without turbo, the pose is blended by how far the attack
			// has extended relative to its maximum; otherwise it snaps straight to the block pose.
			if(!attacker.isInAir() && !attacker.getTurboRepeatCycle().isFired())
				MorphPosition.update(attacker.getCurrentAttackDistanceRatioToMax(), blocker.getBody(), blocker.getBody().getCrouchedPosition(), blocker.getBody().getCrouchBlockPosition());
			else
				MorphPosition.setPositionInstant(blocker.getBody(), blocker.getBody().getCrouchBlockPosition());
		} else {
			if(!attacker.isInAir() && !attacker.getTurboRepeatCycle().isFired())
				MorphPosition.update(attacker.getCurrentAttackDistanceRatioToMax(), blocker.getBody(), blocker.getBody().getDefaultPosition(), blocker.getBody().getBlockPosition());
			else
				MorphPosition.setPositionInstant(blocker.getBody(), blocker.getBody().getBlockPosition());
		}
	}

	private static void updateBlockBounceIfNeeded(float timeDelta, Character character) {
		Cycle blockBounceCycle = character.getBlockBounceCycleAttacker();
		Cycle blockCycle = character.getBlockBounceCycleBlocker();
		
		// Whichever cycle is running moves the character away from its recorded start x.
		if(blockBounceCycle.isFired()) bounceByBlockCycle(timeDelta, character, blockBounceCycle);
		if(blockCycle.isFired()) bounceByBlockCycle(timeDelta, character, blockCycle);
	}
	
	private static void bounceByBlockCycle(float timeDelta, Character character, Cycle cycle) {
		// Displacement grows with cycle progress, up to one tile. Example: half done and not
		// flipped places the character 0.5 below its start x, and flipped 0.5 above it. x is set
		// before the increment, so each frame uses the previous progress.
		float bounceDistanceX = cycle.getPercentDone(true) * bounceDistanceTileCount;

		if(character.isFlipHorizontal())
			bounceDistanceX *= -1;
		
		character.setX(character.getStartBlockBounceX() - bounceDistanceX);
		
		cycle.increment(timeDelta);
	}
	
	public static void performBlockBounce(Character attacker, Character blocker, SoundManager soundManager) {
		Cycle blockBounceCycleAttacker = attacker.getBlockBounceCycleAttacker();
		Cycle blockBounceCycleBlocker = blocker.getBlockBounceCycleBlocker();
		// The block sound plays only when neither cycle is already running, so repeated contacts
		// during a bounce stay silent.
		if(!blockBounceCycleAttacker.isFired() && !blockBounceCycleBlocker.isFired())
			soundManager.playBlock();
		
		if(attacker.isInAir()) { //only move horizontally
			// An airborne attacker has its jump start x shifted by 0.25, upward when flipped and
			// downward otherwise.
			if(attacker.isFlipHorizontal())
				attacker.setStartJumpX(attacker.getStartJumpX() + 0.25f);
			else
				attacker.setStartJumpX(attacker.getStartJumpX() - 0.25f);
		} else if(!attacker.getBlockBounceCycleBlocker().isFired()) { //not while the attacker is already bouncing back as a blocker
			attacker.setStartBlockBounceX(attacker.getX());
			blockBounceCycleAttacker.fire();
		}
		// Any slide the attacker was doing ends on contact.
		attacker.getSlideCycle().stopAndReset();
		
		// A blocker already bouncing as an attacker is not given a second bounce.
		if(!blocker.getBlockBounceCycleAttacker().isFired()) {
			blockBounceCycleBlocker.fire();
		
			blocker.setStartBlockBounceX(blocker.getX());
		}
	}

	public static boolean isCanAllowBlockingNowFrom(Character attacker, Character blocker) {
		boolean canAllow = false;

		// Threats are checked in order: an attack in progress that is moving noticeably or
		// airborne, an active slide, an active limb special move, or an active projectile less
		// than 10 units away horizontally.
		if(attacker.isAttackMode() && (isNoticableAttackVelocity(attacker) || attacker.isInAir()))
			canAllow = true;
		else if(attacker.getSlideCycle().isFired())
			canAllow = true;
		else if(StartStopSpecialMoves.isLimbSpecialMoveActive(attacker))
			canAllow = true;
		else {
			ProjectileInfo projectileInfo = attacker.getProjectileInfo();
			if(projectileInfo.isActive()) {
				if(Math.abs(blocker.getX() - projectileInfo.getX()) < minProjectileDistanceForBlocking)
					canAllow = true;
			}
		}

		return canAllow;
	}

	private static boolean isNoticableAttackVelocity(Character character) {
		VectorFloat currentAttackDistance = character.getCurrentAttackDistance();
		VectorFloat previousAttackDistance = character.getPreviousAttackDistance();
		// A change of more than 0.05 on either axis between frames counts as noticeable.
		return Math.abs(currentAttackDistance.x - previousAttackDistance.x) > minimumNoticableAttakDistancePerFrame || Math.abs(currentAttackDistance.y - previousAttackDistance.y) > minimumNoticableAttakDistancePerFrame;
	}
}
