/*
 * Drives the CPU player's side double jump while the behavior is active, the CPU can side double
 * jump, and turbo repeat is idle. When JumpingFalling allows it right now, the CPU requests a side
 * jump. Otherwise a grounded CPU jumps sideways with a 1% chance per update, using the opposite
 * strength sign.
 */
package deadly.gesture.controllers.ai.behaviors.jumping;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.JumpingFalling;
import deadly.gesture.models.characters.Character;

import java.util.Random;

public class DoubleJump extends AiBehavior
{
  private Random random = new Random();

  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer, 
      float maxDistanceBetweenPlayers)
  {
    if (this.isActive() && 
        cpuPlayer.isSideDoubleJump() &&
        !cpuPlayer.getTurboRepeatCycle().isFired())
    {
        if (JumpingFalling.isAllowSideDoubleJumpRightNow(
            cpuPlayer, humanPlayer, maxDistanceBetweenPlayers))
        {
          cpuPlayer.isTryJump(true);
          cpuPlayer.isTryJumpSide(true);
          // A flipped CPU gets -1 and an unflipped one +1; the random branch below swaps these
          // signs.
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
          // for cpu player
        if (!cpuPlayer.isInAir() && 
            random.nextFloat() < 0.01f)
        {
          // Reached about once per hundred grounded updates without an allowed double jump, since
          // nextFloat is uniform in [0, 1).
          cpuPlayer.isTryJump(true);
          cpuPlayer.isTryJumpSide(true);
          if (cpuPlayer.isFlipHorizontal())
          {
            cpuPlayer.setTrySideJumpWidthStrength(1.0f);
          }
          else
          {
            cpuPlayer.setTrySideJumpWidthStrength(-1.0f);
          }
        }
    }
  }
}
