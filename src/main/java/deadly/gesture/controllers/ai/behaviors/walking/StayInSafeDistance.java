/*
 * Backs the CPU character away from the human until their x gap reaches the safe distance from the
 * AI parameters, slowing down over one further tile; farther out no speed is set.
 */
package deadly.gesture.controllers.ai.behaviors.walking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.levels.Level;

public class StayInSafeDistance extends AiBehavior{

	private static final float accelerationBufferZoneTileSize = 1.0f;
	
	
	public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if(isActive() == false) {return;}
		
		if(cpuPlayer.getTurboRepeatCycle().isFired() == true) {return;}
				
		float distanceFromPlayer = Math.abs(cpuPlayer.getX() - humanPlayer.getX());		 
		float optimalDistance = aiParameters.getSafeDistance();
		
		
		float walkSpeed;
		// Flipped characters retreat toward positive x and others toward negative x, and nothing
		// is set once the level bound on that side is reached.
		if(distanceFromPlayer < optimalDistance) {
			if(cpuPlayer.isFlipHorizontal() == true) {			
				if(cpuPlayer.getX() < Level.getRightBoundForPlayer()) {
					cpuPlayer.setTryWalkSpeed(cpuPlayer.getWalkSpeedMax());
				}
			} else if(cpuPlayer.getX() > Level.getLeftBoundForPlayer()) {
					cpuPlayer.setTryWalkSpeed(-cpuPlayer.getWalkSpeedMax());	
			}
		} else if(distanceFromPlayer < optimalDistance +  accelerationBufferZoneTileSize){
			// Speed falls linearly from max at the safe distance to zero one tile later: a safe
			// distance of 4 and a gap of 4.25 give 0.75 × max.
			float tilesFromBoundDistance  =  (optimalDistance + accelerationBufferZoneTileSize) - distanceFromPlayer;
			walkSpeed = tilesFromBoundDistance * cpuPlayer.getWalkSpeedMax();
			if(cpuPlayer.isFlipHorizontal() == true) {			
				if(cpuPlayer.getX() < Level.getRightBoundForPlayer()) {
					cpuPlayer.setTryWalkSpeed(walkSpeed);
				}
			} else if(cpuPlayer.getX() > Level.getLeftBoundForPlayer()) {
					cpuPlayer.setTryWalkSpeed(-walkSpeed);	
			}
			
		}
	}

	
	
}
