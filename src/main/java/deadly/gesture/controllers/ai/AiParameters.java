/*
 * Computes and holds, for one pairing of AI and human characters, the distances and random buffers
 * the AI behaviors read. The constructor asks MoveSimulator for the reach of each attack type
 * twice. With the AI as attacker it finds how close the AI must be; with the roles swapped it
 * finds how far the AI must stay from each of the human's attacks, and the largest of those
 * becomes safeDistance. It then draws the random buffers, which the randomize methods can redraw
 * later; the other values are fixed or change only through setters.
 */
package deadly.gesture.controllers.ai;

import deadly.gesture.models.characters.Character;

import java.util.Random;

public class AiParameters {
	private Random random 									= new Random();
	/**
	 * Stays 1 unless its setter changes it, since no method here randomizes it.
	 */
	private float attackBounceBackRandomSpeedRatio 			= 1;
	/**
	 * The constructor replaces this initial value with a draw from [0, 250), so 500 is never seen
	 * through the getter.
	 */
	private float delayBeforeCounterProjectile 				= 500;
	private float bufferMaxDistanceSpecialSideMove 			= 0;
	private float bufferMinDistanceProjectileAttack 		= 0;
	private float bufferMaxDistanceSpecialAirUppecut 		= 0;
	private float minDistanceCounterProjectileOnSpecialAirHead 		= 0;
	private float bufferMaxDistanceSpecialMoveDown 			= 0;
	
	private float maxDistanceCrouchedAttack;
	private float maxDistanceNormalAttack;
	private float maxDistanceAirAttack;
	private float maxDistanceCrouchedAttackCrouched;
	private float safeDistanceAirAttack;
	private float safeDistanceNormalAttack;
	private float safeDistanceCrouchedAttack;
	private float safeDistanceCrouchedAttackCrouched;
	private float safeDistance;
	private float jumpOverProjectileDistance;
	/**
	 * It is never assigned in the constructor, so it reads 0 until its setter is called.
	 */
	private float yAttackDistanceRandomRatio;
	
	private float randomDistanceBufferAttackRange;
	
	public AiParameters(Character aiCharacter, Character humanCharacter) {
		// These four calls measure the reach of the AI's attacks on the human. Only the fourth
		// passes true as the final argument, and its result is stored in the field named with the
		// extra Crouched.
		maxDistanceCrouchedAttack = MoveSimulator.simulateAttackGetMaxDistance(aiCharacter, humanCharacter, SimulatedMoveType.CrouchedAttack, false);
		maxDistanceNormalAttack = MoveSimulator.simulateAttackGetMaxDistance(aiCharacter, humanCharacter, SimulatedMoveType.NormalAttack, false);
		maxDistanceAirAttack = MoveSimulator.simulateAttackGetMaxDistance(aiCharacter, humanCharacter, SimulatedMoveType.AirAttack, false);
		maxDistanceCrouchedAttackCrouched = MoveSimulator.simulateAttackGetMaxDistance(aiCharacter, humanCharacter, SimulatedMoveType.CrouchedAttack, true);
		// The same simulations with the two characters swapped measure the human's reach against
		// the AI.
		safeDistanceAirAttack = MoveSimulator.simulateAttackGetMaxDistance(humanCharacter, aiCharacter, SimulatedMoveType.AirAttack, false);
		safeDistanceNormalAttack = MoveSimulator.simulateAttackGetMaxDistance(humanCharacter, aiCharacter, SimulatedMoveType.NormalAttack, false);
		safeDistanceCrouchedAttack = MoveSimulator.simulateAttackGetMaxDistance(humanCharacter, aiCharacter, SimulatedMoveType.CrouchedAttack, false);
		safeDistanceCrouchedAttackCrouched = MoveSimulator.simulateAttackGetMaxDistance(humanCharacter, aiCharacter, SimulatedMoveType.CrouchedAttack, true);
		
		// Takes the largest of the four human reaches: reaches of 2, 4, 5 and 3 give a
		// safeDistance of 5.
		safeDistance = Math.max(safeDistanceCrouchedAttackCrouched, Math.max(safeDistanceCrouchedAttack, 
				Math.max(safeDistanceNormalAttack, safeDistanceAirAttack)));
						
		jumpOverProjectileDistance = 10;
		// A draw from [0, 1), read through its getter and replaceable through its setter.
		randomDistanceBufferAttackRange = random.nextFloat();
		
		//Randomize the behavior buffers
		randomizeDelayBeforeCounterProjectile();
		randomizeBufferMinDistanceProjectileAttack();
		randomizeBufferMaxDistanceSpecialAirUppecut();
		randomizeBufferMaxDistanceSpecialAirSideMove();
		randomizeMinDistanceCounterProjectileOnSpecialAirHead();
		randomizeBufferMaxDistanceSpecialMoveDown();
	}

	public float getSafeDistanceCrouchedAttack() {
		return safeDistanceCrouchedAttack;
	}

	public float getSafeDistanceNormalAttack() {
		return safeDistanceNormalAttack;
	}

	public float getSafeDistanceAirAttack() {
		return safeDistanceAirAttack;
	}

	public float getMaxDistanceCrouchedAttack() {
		return maxDistanceCrouchedAttack;
	}

	public float getMaxDistanceCrouchedAttackCrouched() {
		return maxDistanceCrouchedAttackCrouched;
	}
	
	public float getMaxDistanceNormalAttack() {
		return maxDistanceNormalAttack;
	}

	public float getMaxDistanceAirAttack() {
		return maxDistanceAirAttack;
	}

	public float getSafeDistance() {
		return safeDistance;
	}

	public float getYAttackDistanceRandomRatio() {
		return yAttackDistanceRandomRatio;
	}

	public void setYAttackDistanceRandomRatio(float yAttackDistanceRandomRatio) {
		this.yAttackDistanceRandomRatio = yAttackDistanceRandomRatio;
	}

	public float getRandomDistanceBufferAttackRange() {
		return randomDistanceBufferAttackRange;
	}

	public float getAttackBounceBackRandomSpeedRatio() {
		return attackBounceBackRandomSpeedRatio;
	}

	public float getJumpOverProjectileDistance() {
		return jumpOverProjectileDistance;
	}

	public void setRandomDistanceBufferAttackRange(
			float randomDistanceBufferAttackRange) {
		this.randomDistanceBufferAttackRange = randomDistanceBufferAttackRange;
	}

	public void setAttackBounceBackRandomSpeedRatio(
			float attackBounceBackRandomSpeedRatio) {
		this.attackBounceBackRandomSpeedRatio = attackBounceBackRandomSpeedRatio;
	}

	public float getDelayBeforeCounterProjectile() {
		return delayBeforeCounterProjectile;
	}

	public float getBufferMinDistanceProjectileAttack() {
		return bufferMinDistanceProjectileAttack;
	}

	public float getBufferMaxDistanceSpecialAirUppecut() {
		return bufferMaxDistanceSpecialAirUppecut;
	}

	public float getBufferMaxDistanceSpecialSideMove() {
		return bufferMaxDistanceSpecialSideMove;
	}

	public float getMinDistanceCounterProjectileOnSpecialAirHead() {
		return minDistanceCounterProjectileOnSpecialAirHead;
	}
	
	public void randomizeDelayBeforeCounterProjectile(){
		// The draw lies in [0, 250).
		delayBeforeCounterProjectile = random.nextFloat() * 250;
	}

	public void randomizeBufferMinDistanceProjectileAttack() {
		// The draw lies in [0, 6): for example, 0.5 gives 3.
		bufferMinDistanceProjectileAttack = random.nextFloat() * 6;
	}

	public void randomizeBufferMaxDistanceSpecialAirUppecut() {
		// The draw lies in [0, 2).
		bufferMaxDistanceSpecialAirUppecut = random.nextFloat() * 2;
	}
	
	public void randomizeBufferMaxDistanceSpecialAirSideMove(){
		// The draw lies in [0, 10).
		bufferMaxDistanceSpecialSideMove = random.nextFloat() * 10;
	}	
	
	public void randomizeMinDistanceCounterProjectileOnSpecialAirHead(){
		// Offset by 4, so the value lies in [4, 14): a draw of 0.5 gives 9.
		minDistanceCounterProjectileOnSpecialAirHead = random.nextFloat() * 10 + 4;
	}

	public float getBufferMaxDistanceSpecialMoveDown() {
		return bufferMaxDistanceSpecialMoveDown;
	}
	
	public void randomizeBufferMaxDistanceSpecialMoveDown(){
		// Centered on zero, so this buffer can be negative: draws of 0, 0.5 and 0.99 give -2.5, 0
		// and 2.45.
		bufferMaxDistanceSpecialMoveDown = random.nextFloat() * 5 - 2.5f;
	}
}
