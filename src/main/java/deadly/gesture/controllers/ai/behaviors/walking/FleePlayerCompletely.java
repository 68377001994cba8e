/*
 * Walks the CPU character at full speed away from the human's x position, skipping the update
 * while its turbo repeat cycle is fired.
 */
package deadly.gesture.controllers.ai.behaviors.walking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.levels.Level;

public class FleePlayerCompletely extends AiBehavior{

	public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if(isActive() == false) {return;}
		
		if(cpuPlayer.getTurboRepeatCycle().isFired() == true) {return;}
		
		if(cpuPlayer.getX() < humanPlayer.getX()) {
			cpuPlayer.setTryWalkSpeed(-cpuPlayer.getWalkSpeedMax()); 
		} else if(cpuPlayer.getX() > humanPlayer.getX()) {
			cpuPlayer.setTryWalkSpeed(cpuPlayer.getWalkSpeedMax());
		}
		
		// Checked after the direction is chosen, so at or past either level bound the speed is
		// forced to zero and the flee is cancelled.
		if((cpuPlayer.getX() >= Level.getRightBoundForPlayer()) || (cpuPlayer.getX() <= Level.getLeftBoundForPlayer())) {
			cpuPlayer.setTryWalkSpeed(0);
		}
		
	}
	
}
