/*
 * Adds random jumps for the grounded, standing CPU player while the human has no active projectile
 * and no running air special. When JumpingFalling allows a side double jump, it always jumps
 * sideways with the flip-based strength. Otherwise it jumps with a 1% chance per update, sideways
 * along its walk direction.
 */
package deadly.gesture.controllers.ai.behaviors.jumping;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.JumpingFalling;
import deadly.gesture.models.characters.Character;

import java.util.Random;

public class JumpRandomly extends AiBehavior
{
  private Random random = new Random();
  
  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer,
      float maxDistanceBetweenPlayers)
  {
    if (this.isActive() &&
        !cpuPlayer.isInAir() && 
        !cpuPlayer.getBody().isCrouched() &&
        !cpuPlayer.getTurboRepeatCycle().isFired() &&
        // is not other jumpers
        !humanPlayer.getProjectileInfo().isActive() &&
        !humanPlayer.getSpecialAirSideCycle().isFired() &&
        !humanPlayer.getSpecialAirUpCycle().isFired() &&
        !humanPlayer.getSpecialAirDownCycle().isFired())
    {
      // Same allowance check as DoubleJump: flipped gives -1, unflipped +1.
      if (JumpingFalling.isAllowSideDoubleJumpRightNow(cpuPlayer, humanPlayer, maxDistanceBetweenPlayers))
      {
        cpuPlayer.isTryJump(true);
        cpuPlayer.isTryJumpSide(true);
        if (cpuPlayer.isFlipHorizontal())
        {
          cpuPlayer.setTrySideJumpWidthStrength(-1.0f);
        }
        else
        {
          cpuPlayer.setTrySideJumpWidthStrength(1.0f);
        }
      }
      else
      {
        // for cpu player
        if (random.nextFloat() < 0.01f)
        {
          // Reached with probability 0.01 per eligible update, so roughly once per 100 updates.
          cpuPlayer.isTryJump(true);
          // The walk speed sign picks the side: positive gives +1 and negative gives -1. A speed
          // of exactly zero leaves only the plain jump request, with no side jump.
          if (cpuPlayer.getTryWalkSpeed() > 0.0f)
          {
            cpuPlayer.isTryJumpSide(true);
            cpuPlayer.setTrySideJumpWidthStrength(1.0f);
          }
          else if (cpuPlayer.getTryWalkSpeed() < 0.0f)
          {
            cpuPlayer.isTryJumpSide(true);
            cpuPlayer.setTrySideJumpWidthStrength(-1.0f);
          }
        }
      }
    }
  }
}
