/*
 * Drives the CPU fighter by holding one instance of each behavior and switching them on and off.
 * Each update clears the CPU character's attack, walk, crouch, block and jump controls. It then
 * advances a timer that re-randomizes which behaviors are active once a random interval ends, and
 * lets every behavior act in a fixed order against the current AiParameters. Skill level weights
 * the random selection. The public preset methods switch chosen behaviors directly, but the next
 * timed reset replaces their choices. Nothing happens in update until setAiParameters has supplied
 * parameters.
 */
package deadly.gesture.controllers.ai;

import deadly.gesture.controllers.ai.behaviors.attacking.AttackWhenInRange;
import deadly.gesture.controllers.ai.behaviors.attacking.CounterProjectile;
import deadly.gesture.controllers.ai.behaviors.attacking.CounterProjectileOnSpecialAirHead;
import deadly.gesture.controllers.ai.behaviors.attacking.JudoWhenInRange;
import deadly.gesture.controllers.ai.behaviors.attacking.SlideToAvoidHighProjectile;
import deadly.gesture.controllers.ai.behaviors.attacking.SpecialAirDownWhenInRangeAndNoProjectileNorTurboRepeat;
import deadly.gesture.controllers.ai.behaviors.attacking.SpecialAirSideWhenNoProjectileNorTurboRepeat;
import deadly.gesture.controllers.ai.behaviors.attacking.SpecialAirUpWhenCounterAirAttack;
import deadly.gesture.controllers.ai.behaviors.attacking.ThrowProjectileIfFarEnough;
import deadly.gesture.controllers.ai.behaviors.attacking.TurboRepeatWhenInRange;
import deadly.gesture.controllers.ai.behaviors.blocking.BlockLimbAttacks;
import deadly.gesture.controllers.ai.behaviors.blocking.BlockProjectile;
import deadly.gesture.controllers.ai.behaviors.crouching.CrouchByUnCrouchLatency;
import deadly.gesture.controllers.ai.behaviors.crouching.CrouchToAvoidHighProjectile;
import deadly.gesture.controllers.ai.behaviors.crouching.CrouchToAvoidTwistKick;
import deadly.gesture.controllers.ai.behaviors.crouching.CrouchWhenLowAttackIsBetter;
import deadly.gesture.controllers.ai.behaviors.crouching.CrouchWhenStandAndCouchedAttackRange;
import deadly.gesture.controllers.ai.behaviors.jumping.DoubleJump;
import deadly.gesture.controllers.ai.behaviors.jumping.JumpOverProjectile;
import deadly.gesture.controllers.ai.behaviors.jumping.JumpOverWhenStucked;
import deadly.gesture.controllers.ai.behaviors.jumping.JumpRandomly;
import deadly.gesture.controllers.ai.behaviors.walking.FleePlayerCompletely;
import deadly.gesture.controllers.ai.behaviors.walking.FollowPlayerTightly;
import deadly.gesture.controllers.ai.behaviors.walking.StayInAttackRange;
import deadly.gesture.controllers.ai.behaviors.walking.StayInSafeDistance;
import deadly.gesture.models.characters.Character;

import java.util.Random;

//This class serve as a manager for all the AIs' behavior classes
public class AiManager {
	private JumpOverWhenStucked jumpOverWhenStucked;
	private JumpOverProjectile jumpOverProjectile;
	/**
	 * Stays null until setAiParameters is called, and while it is null update returns without
	 * touching the CPU character or the reset timer.
	 */
	private AiParameters aiParameters 							= null;
	/**
	 * Length of the current randomization interval, drawn in resetActiveBehaviors from [0, 7000)
	 * in the same units as the timeDelta passed to update.
	 */
	private float timeBetweenNextResetActiveBehaviors 			= 0;
	/**
	 * Time accumulated since the last reset, compared against the interval above on each update
	 * and set back to 0 at each reset.
	 */
	private float timeCounter 									= 0;
	/**
	 * Chance, from 0 to 1, that each skill-gated behavior is switched on at a reset. Only
	 * randomizeActiveBehaviors reads it, so a change takes effect at the next reset.
	 */
	private float skillLevel 									= 0.5f;
	private Random random 										= new Random();
	
	//Walking related behaviors
	private StayInSafeDistance stayInSafeDistance 				= new StayInSafeDistance();
	private StayInAttackRange stayInAttackRange 				= new StayInAttackRange();
	private FollowPlayerTightly followPlayerTightly 			= new FollowPlayerTightly();
	private FleePlayerCompletely fleePlayerCompletely			= new FleePlayerCompletely();
	private JumpRandomly jumpRandomly							= new JumpRandomly();
	
	//Crouching related behaviors
	private CrouchWhenLowAttackIsBetter crouchWhenLowAttackIsBetter 								= new CrouchWhenLowAttackIsBetter();
	private CrouchToAvoidHighProjectile crouchToAvoidHighProjectile 								= new CrouchToAvoidHighProjectile();
	private CrouchToAvoidTwistKick crouchToAvoidTwistKick 										= new CrouchToAvoidTwistKick();
	
	//Attacking related behaviors
	private AttackWhenInRange attackWhenInRange 				= new AttackWhenInRange();
	private JudoWhenInRange judoWhenInRange 					= new JudoWhenInRange();
	private TurboRepeatWhenInRange turboRepeatWhenInRange;
	private SlideToAvoidHighProjectile slideToAvoidHighProjectile 					= new SlideToAvoidHighProjectile();
	private CounterProjectile counterProjectile 													= new CounterProjectile();
	private CounterProjectileOnSpecialAirHead counterProjectileOnSpecialAirHead 					= new CounterProjectileOnSpecialAirHead();
	private ThrowProjectileIfFarEnough throwProjectileIfFarEnough;
	private SpecialAirUpWhenCounterAirAttack specialAirUppercutWhenCounterAirAttack;
	private SpecialAirSideWhenNoProjectileNorTurboRepeat specialAirHeadWhenNoProjectileNorTurboRepeat;
	private SpecialAirDownWhenInRangeAndNoProjectileNorTurboRepeat specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat;
	
	//Blocking related behaviors
	private BlockLimbAttacks blockLimbAttacks 					= new BlockLimbAttacks();
	private BlockProjectile blockProjectile 					= new BlockProjectile();
	
	//Others
	private CrouchWhenStandAndCouchedAttackRange crouchWhenStandAndCouchedAttackRange;
	private DoubleJump doubleJump;
	private CrouchByUnCrouchLatency crouchByUnCrouchLatency;
	
	public AiManager(){
		jumpOverWhenStucked = new JumpOverWhenStucked();
		jumpOverProjectile = new JumpOverProjectile();
		doubleJump = new DoubleJump();
		turboRepeatWhenInRange = new TurboRepeatWhenInRange();
		throwProjectileIfFarEnough = new ThrowProjectileIfFarEnough();
		specialAirUppercutWhenCounterAirAttack = new SpecialAirUpWhenCounterAirAttack();
		specialAirHeadWhenNoProjectileNorTurboRepeat = new SpecialAirSideWhenNoProjectileNorTurboRepeat();
		specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat = new SpecialAirDownWhenInRangeAndNoProjectileNorTurboRepeat();
		crouchWhenStandAndCouchedAttackRange = new CrouchWhenStandAndCouchedAttackRange();
		crouchByUnCrouchLatency = new CrouchByUnCrouchLatency();
		// This call must stay after the assignments above, because randomizeActiveBehaviors
		// toggles every behavior, including those created in this constructor. It runs with the
		// default skillLevel of 0.5, since setSkillLevel can only be called once construction has
		// finished.
		resetActiveBehaviors();//We start with active behaviors
	}
	
	/**
	 * Switches off the projectile throw, the special air side and down behaviors, and the
	 * attack-range, follow and flee movements, which leaves safe-distance walking as the only
	 * movement. Every other behavior keeps its current state, and the next timed reset overrides
	 * all of this.
	 */
	public void setNoOffenceModeForBattleStart(){
		throwProjectileIfFarEnough.isActive(false);
		specialAirHeadWhenNoProjectileNorTurboRepeat.isActive(false);
		specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat.isActive(false);
		stayInAttackRange.isActive(false);
		followPlayerTightly.isActive(false);
		fleePlayerCompletely.isActive(false);
		stayInSafeDistance.isActive(true);
	}
	
	//Will be run during each of the game update
	public void update(float timeDelta, Character cpuPlayer, Character humanPlayer, float maxDistanceBetweenPlayers){
		// Without parameters the whole update is skipped, so the CPU character keeps whatever
		// controls were last set on it.
		if (aiParameters != null){
			//Reset all controlling variables of the CPU player to its default values
			cpuPlayer.isAttackMode(false);
			cpuPlayer.setTryWalkSpeed(0);
			cpuPlayer.isTryCrouch(false);
			cpuPlayer.isBlocking(false);
			cpuPlayer.isTryJump(false);
			cpuPlayer.isTryJumpSide(false);
			
			//This code is used to periodically reset the active behaviors of the AI
			timeCounter += timeDelta;
			// Example: with an interval of 3500 and a timeDelta of 16, the counter reaches 3504 on
			// the 219th update, so the behaviors are redrawn before they run that frame. An
			// interval drawn as 0 triggers a reset on the very next update.
			if (timeCounter >= timeBetweenNextResetActiveBehaviors)
				resetActiveBehaviors();
			
			//All active behaviors will be updated
			stayInSafeDistance.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			stayInAttackRange.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			followPlayerTightly.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			fleePlayerCompletely.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			jumpOverWhenStucked.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			jumpRandomly.updateIfActive(cpuPlayer, aiParameters, humanPlayer, maxDistanceBetweenPlayers);
			doubleJump.updateIfActive(cpuPlayer, aiParameters, humanPlayer, maxDistanceBetweenPlayers);
			jumpOverProjectile.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			// Unlike the others, this behavior is called through update rather than
			// updateIfActive, and it is never switched on or off in this class.
			crouchByUnCrouchLatency.update(timeDelta, cpuPlayer, humanPlayer);
			crouchWhenLowAttackIsBetter.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			crouchToAvoidHighProjectile.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			crouchWhenStandAndCouchedAttackRange.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			crouchToAvoidTwistKick.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			attackWhenInRange.updateIfActive(timeDelta, cpuPlayer, aiParameters, humanPlayer);
			judoWhenInRange.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			turboRepeatWhenInRange.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			slideToAvoidHighProjectile.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			counterProjectile.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			counterProjectileOnSpecialAirHead.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			throwProjectileIfFarEnough.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			specialAirUppercutWhenCounterAirAttack.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			specialAirHeadWhenNoProjectileNorTurboRepeat.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat.updateIfActive(cpuPlayer, aiParameters, humanPlayer);
			blockLimbAttacks.updateIfActive(timeDelta, cpuPlayer, aiParameters, humanPlayer);
			blockProjectile.updateIfActive(timeDelta, cpuPlayer, aiParameters, humanPlayer);
		}
	}
	
	//Reset all the active behaviors of different categories
	public void resetActiveBehaviors(){
		// Draws the next interval and restarts the counter before choosing behaviors. It runs from
		// the constructor, from update when the interval ends, and whenever an outside caller
		// wants an immediate reshuffle.
		timeBetweenNextResetActiveBehaviors = random.nextFloat() * 7000;
		timeCounter = 0;
		randomizeActiveBehaviors();
	}
	
	//This code override the current active behaviors with a fixed set
	private void overrideActiveBehaviors(){
		crouchWhenLowAttackIsBetter.isActive(false);
		crouchToAvoidHighProjectile.isActive(false);
		crouchWhenStandAndCouchedAttackRange.isActive(false);
		crouchToAvoidTwistKick.isActive(false);
		stayInSafeDistance.isActive(false);
		stayInAttackRange.isActive(false);
		followPlayerTightly.isActive(false);
		fleePlayerCompletely.isActive(false);
		jumpOverWhenStucked.isActive(false);
		jumpRandomly.isActive(false);
		doubleJump.isActive(false);
		jumpOverProjectile.isActive(false);
		attackWhenInRange.isActive(false);
		judoWhenInRange.isActive(false);
		turboRepeatWhenInRange.isActive(false);
		slideToAvoidHighProjectile.isActive(false);
		counterProjectile.isActive(false);
		counterProjectileOnSpecialAirHead.isActive(false);
		throwProjectileIfFarEnough.isActive(false);
		specialAirUppercutWhenCounterAirAttack.isActive(true);
		specialAirHeadWhenNoProjectileNorTurboRepeat.isActive(false);
		specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat.isActive(false);
		blockLimbAttacks.isActive(false);
		blockProjectile.isActive(false);
	}
	
	//chose active behaviors randomly
	private void randomizeActiveBehaviors(){
		//Randomly enable or disable the active behaviors of all categories of the AI
		int moveType = random.nextInt(7);
		// All four movement behaviors are cleared first, so the switch below leaves exactly one of
		// them active.
		stayInSafeDistance.isActive(false);
		stayInAttackRange.isActive(false);
		followPlayerTightly.isActive(false);
		fleePlayerCompletely.isActive(false);
		// moveType from nextInt(7) is 0 to 6. Cases 0 and 1 pick safe distance, 2 and 3 attack
		// range, 4 and 5 tight following, and 6 fleeing, giving chances of 2/7, 2/7, 2/7 and 1/7.
		switch(moveType){
			case 0:
				stayInSafeDistance.isActive(true);
				break;
			case 1:
				stayInSafeDistance.isActive(true);
				break;
			case 2:
				stayInAttackRange.isActive(true);
				break;
			case 3:
				stayInAttackRange.isActive(true);
				break;
			case 4:
				followPlayerTightly.isActive(true);
				break;
			case 5:
				followPlayerTightly.isActive(true);
				break;
			
			case 6:
				fleePlayerCompletely.isActive(true);
				break;
		}
		
		// Each jump behavior is enabled by its own 50% draw, regardless of skillLevel.
		jumpOverWhenStucked.isActive(random.nextFloat() <= 0.5f);
		jumpRandomly.isActive(random.nextFloat() <= 0.5f);
		doubleJump.isActive(random.nextFloat() <= 0.5f);
		jumpOverProjectile.isActive(random.nextFloat() <= 0.5f);
			
		// Each skill-gated draw enables its behavior with probability skillLevel. Because
		// nextFloat stays below 1, a skill of 1 enables all of them, while a skill of 0 enables
		// one only when a draw is exactly 0.
		crouchWhenLowAttackIsBetter.isActive(random.nextFloat() <= skillLevel);
		crouchToAvoidHighProjectile.isActive(random.nextFloat() <= skillLevel);
		// Two independent draws: at skill 0.5 the chance is 0.5 × 0.666, about 0.33. The behavior
		// is cleared below whenever attackWhenInRange ends up off, so its overall chance at skill
		// 0.5 is about 0.17. The && skips the second draw when the first fails, which changes how
		// many numbers later lines consume but not the chances.
		crouchWhenStandAndCouchedAttackRange.isActive(random.nextFloat() <= skillLevel && random.nextFloat() <= 0.666f);
		crouchToAvoidTwistKick.isActive(random.nextFloat() <= skillLevel);
			
		attackWhenInRange.isActive(random.nextFloat() <= skillLevel);
		judoWhenInRange.isActive(random.nextFloat() <= skillLevel);
		// At skill 0.5 turbo repeat is on with a chance of 0.5 × 0.5 = 0.25.
		turboRepeatWhenInRange.isActive(random.nextFloat() <= skillLevel && random.nextFloat() <= 0.5f);
		slideToAvoidHighProjectile.isActive(random.nextFloat() <= skillLevel);
		counterProjectile.isActive(random.nextFloat() <= skillLevel);
		counterProjectileOnSpecialAirHead.isActive(random.nextFloat() <= skillLevel);
		throwProjectileIfFarEnough.isActive(random.nextFloat() <= skillLevel);
		specialAirUppercutWhenCounterAirAttack.isActive(random.nextFloat() <= skillLevel && random.nextFloat() <= 0.666f);
		specialAirHeadWhenNoProjectileNorTurboRepeat.isActive(random.nextFloat() <= skillLevel);
		specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat.isActive(random.nextFloat() <= skillLevel);
		
		//It makes no sense to crouch and attack without attack ability
		if (!attackWhenInRange.isActive())
			crouchWhenStandAndCouchedAttackRange.isActive(false);
		
		blockLimbAttacks.isActive(random.nextFloat() <= skillLevel);
		blockProjectile.isActive(random.nextFloat() <= skillLevel);
	}
	
	/**
	 * The object is stored by reference and handed to every behavior on each update. Passing null
	 * makes update stop acting.
	 */
	public void setAiParameters(AiParameters aiParameters) {
		this.aiParameters = aiParameters;
	}

	public void setSkillLevel(float skillLevel) {
		// Clamps the value to [0, 1], so 1.4 becomes 1 and -0.2 becomes 0. Only the next call to
		// resetActiveBehaviors uses the new value.
		this.skillLevel = Math.max(0, Math.min(1, skillLevel));
	}

	/**
	 * Forces normal attacks on and makes tight following the only movement. It turns off
	 * projectiles, the special air side and down behaviors, three crouch behaviors and random
	 * jumping. Behaviors not named here keep their state until the next timed reset.
	 */
	public void setFollowAndPunchMode(){
		throwProjectileIfFarEnough.isActive(false);
		specialAirHeadWhenNoProjectileNorTurboRepeat.isActive(false);
		specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat.isActive(false);
		
		attackWhenInRange.isActive(true);
		crouchWhenLowAttackIsBetter.isActive(false);
		crouchToAvoidHighProjectile.isActive(false);
		crouchToAvoidTwistKick.isActive(false);
		
		stayInAttackRange.isActive(false);
		followPlayerTightly.isActive(true);
		fleePlayerCompletely.isActive(false);
		stayInSafeDistance.isActive(false);
		jumpRandomly.isActive(false);
	}

	/**
	 * Follows the same pattern as setFollowAndPunchMode, but turns the special air down move and
	 * random jumping on and the stand-and-crouched-range crouch off. The high-projectile and
	 * twist-kick crouches are left as they were.
	 */
	public void setFollowHumanPracticeAirCounterAttack(){
		throwProjectileIfFarEnough.isActive(false);
		specialAirHeadWhenNoProjectileNorTurboRepeat.isActive(false);
		specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat.isActive(true);
		
		attackWhenInRange.isActive(true);
		crouchWhenLowAttackIsBetter.isActive(false);
		
		stayInAttackRange.isActive(false);
		followPlayerTightly.isActive(true);
		fleePlayerCompletely.isActive(false);
		stayInSafeDistance.isActive(false);
		jumpRandomly.isActive(true);
		crouchWhenStandAndCouchedAttackRange.isActive(false);
	}
	
	/**
	 * Turns on both low-attack crouching and stand-and-crouched-range crouching together with
	 * attacks. This keeps the rule from randomizeActiveBehaviors that the stand-and-crouched
	 * crouch is only on while attacking is on.
	 */
	public void setFollowHumanSlideAttack(){
		throwProjectileIfFarEnough.isActive(false);
		specialAirHeadWhenNoProjectileNorTurboRepeat.isActive(false);
		specialAirDownWhenInRangeAndNoProjectileNorTurboRepeat.isActive(false);
		
		attackWhenInRange.isActive(true);
		crouchWhenLowAttackIsBetter.isActive(true);
		
		stayInAttackRange.isActive(false);
		followPlayerTightly.isActive(true);
		fleePlayerCompletely.isActive(false);
		stayInSafeDistance.isActive(false);
		jumpRandomly.isActive(false);
		crouchWhenStandAndCouchedAttackRange.isActive(true);
	}
}
