/*
 * Walks the CPU character at full speed toward the human's x position while the behavior is active
 * and the turbo repeat cycle is not fired.
 */
package deadly.gesture.controllers.ai.behaviors.walking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;

public class FollowPlayerTightly extends  AiBehavior{

	public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer) {
		if(isActive() == false) {return;}
		
		if(cpuPlayer.getTurboRepeatCycle().isFired() == true) {return;}
		
		// When both x values are equal neither branch runs, so the previous try-walk speed is
		// kept.
		if(cpuPlayer.getX() < humanPlayer.getX()) {
			cpuPlayer.setTryWalkSpeed(cpuPlayer.getWalkSpeedMax()); 
		} else if(cpuPlayer.getX() > humanPlayer.getX()) {
			cpuPlayer.setTryWalkSpeed(-cpuPlayer.getWalkSpeedMax());
		}
		
	}

	
	
}
