/*
 * Requests a crouch for the grounded CPU player when a standing human is within crouched-attack
 * range. This is suppressed by turbo repeat or an existing crouch request.
 */
package deadly.gesture.controllers.ai.behaviors.crouching;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;

public class CrouchWhenStandAndCouchedAttackRange extends AiBehavior
{
  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer)
  {
    if (this.isActive())
    {
      if (!cpuPlayer.getTurboRepeatCycle().isFired())
      {
        // The human's feet below -0.6 block the crouch; at -0.6 or above it is allowed.
        if (!cpuPlayer.isTryCrouch() &&
            !humanPlayer.getBody().isCrouched() &&
            !cpuPlayer.isInAir() &&
            !(humanPlayer.getFeetY() < -0.6f))
        {
          float crouchedRange;
          if (humanPlayer.getBody().isCrouched())
          {
            crouchedRange = aiParameters.getMaxDistanceCrouchedAttackCrouched();
          }
          else
          {
            crouchedRange = aiParameters.getMaxDistanceCrouchedAttack();
          }
          float distance = Math.abs(cpuPlayer.getX() - humanPlayer.getX());
          // Only an upper limit applies, so any gap from zero up to the crouched range triggers
          // the crouch.
          if (distance < crouchedRange)
          {
            cpuPlayer.isTryCrouch(true);
          }
        }
      }
    }
  }
}
