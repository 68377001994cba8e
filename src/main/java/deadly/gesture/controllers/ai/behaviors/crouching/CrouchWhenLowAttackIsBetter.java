/*
 * Requests a crouch when the horizontal gap suits a crouched attack better than a standing one. It
 * is skipped while turbo repeat runs, while a crouch is already requested, or while either player
 * is airborne.
 */
package deadly.gesture.controllers.ai.behaviors.crouching;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;

public class CrouchWhenLowAttackIsBetter extends AiBehavior
{
  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer)
  {
    if (this.isActive())
    {
      if (!cpuPlayer.getTurboRepeatCycle().isFired())
      {
        if (!cpuPlayer.isTryCrouch() &&
            !cpuPlayer.isInAir() &&
            !humanPlayer.isInAir())
        {
          float crouchedRange;
          // A crouched human is measured against the separate crouched-versus-crouched range.
          if (humanPlayer.getBody().isCrouched())
          {
            crouchedRange = aiParameters.getMaxDistanceCrouchedAttackCrouched();
          }
          else
          {
            crouchedRange = aiParameters.getMaxDistanceCrouchedAttack();
          }
          float distance = Math.abs(cpuPlayer.getX() - humanPlayer.getX());
          // The gap must be under the crouched range and also beyond standing reach, unless the
          // human crouches. For example, with ranges 3 and 2, a gap of 2.5 crouches against a
          // standing human, while 1.5 crouches only against a crouched one.
          if (distance < crouchedRange &&
              (distance >= aiParameters.getMaxDistanceNormalAttack() ||
               humanPlayer.getBody().isCrouched()))
          {
            cpuPlayer.isTryCrouch(true);
          }
        }
      }
    }
  }
}
