package deadly.gesture.controllers.ai.behaviors.walking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;

public class StayInAttackRange extends AiBehavior{

	private static final float accelerationBufferZoneTileSize = 1.0f;
	
	
	public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if(isActive() == false) {return;}
		
		if(cpuPlayer.getTurboRepeatCycle().isFired() == true) {return;}
				
		float distanceFromPlayer = Math.abs(cpuPlayer.getX() - humanPlayer.getX());		 
		float optimalAttackDistance = 0; 
		// Crouching is checked before being airborne, so a crouched human in the air gets the
		// crouched-attack range.
		if(humanPlayer.getBody().isCrouched()) {
			optimalAttackDistance = aiParameters.getMaxDistanceCrouchedAttackCrouched();
		} else if(humanPlayer.isInAir() == true) {
			optimalAttackDistance = aiParameters.getMaxDistanceAirAttack();
		} else {
			optimalAttackDistance = Math.max(aiParameters.getMaxDistanceNormalAttack(), aiParameters.getMaxDistanceCrouchedAttack());
		}
		// The target sits one tile inside reach.
		optimalAttackDistance -= accelerationBufferZoneTileSize;
				
		
		float walkSpeed;
		// Within one tile below the target the speed grows with the overshoot, up to max at the
		// target; beyond it the speed is max. With a range of 5 the target is 4, and at distance
		// 3.5 the speed is (3.5 - 3) × max = 0.5 × max. At or below target minus 1, nothing is set.
		if(distanceFromPlayer > optimalAttackDistance - accelerationBufferZoneTileSize
				&& distanceFromPlayer <= optimalAttackDistance) {
			float tilesFromBoundDistance = distanceFromPlayer - (optimalAttackDistance - accelerationBufferZoneTileSize);
			walkSpeed = tilesFromBoundDistance * cpuPlayer.getWalkSpeedMax();
			
			// The sign comes from facing, not from which side the human is on.
			if(cpuPlayer.isFlipHorizontal()) {
				cpuPlayer.setTryWalkSpeed(-walkSpeed);
			} else {
				cpuPlayer.setTryWalkSpeed(walkSpeed);
			}
			
		} else if(distanceFromPlayer > optimalAttackDistance){
			if(cpuPlayer.isFlipHorizontal()) {
				cpuPlayer.setTryWalkSpeed(-cpuPlayer.getWalkSpeedMax());
			} else {
				cpuPlayer.setTryWalkSpeed(cpuPlayer.getWalkSpeedMax());
			}			
		}
	}

	
	
}
