/*
 * Lets the CPU player jump out when pinned against a level edge. Each update checks that the CPU
 * stands within a random margin of the left or right player bound, with the human on the inward
 * side and close. Air specials by the human block the jump. The margin is re-rolled each time the
 * behavior is switched on.
 */
package deadly.gesture.controllers.ai.behaviors.jumping;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.levels.Level;

import java.util.Random;

public class JumpOverWhenStucked extends AiBehavior
{
  private static final float maxDistanceToWall = 5.0f;
  
  /**
   * Random margin in [0, 5) set by isActive(true); it stays 0 until the first activation.
   */
  private float distanceToWall = 0.0f;
  private Random random = new Random();

  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer)
  {
    // Pinned means near the right bound with the human to the left, or near the left bound with
    // the human to the right. For example, a right bound of 20 and a margin of 3 requires x >= 17.
    if (this.isActive() &&
        !cpuPlayer.isInAir() &&
        !cpuPlayer.getTurboRepeatCycle().isFired() &&
        // is not between me and wall
        !humanPlayer.getSpecialAirSideCycle().isFired() &&
        !humanPlayer.getSpecialAirUpCycle().isFired() &&
        !humanPlayer.getSpecialAirDownCycle().isFired() &&
        (((cpuPlayer.getX() >= Level.getRightBoundForPlayer() - distanceToWall) && (humanPlayer.getX() < cpuPlayer.getX())) ||
        ((cpuPlayer.getX() <= Level.getLeftBoundForPlayer() + distanceToWall) && (humanPlayer.getX() > cpuPlayer.getX()))))
    {
      float distance = Math.abs(cpuPlayer.getX() - humanPlayer.getX());
      // Takes the larger of standing-attack reach and safe distance, so the jump fires when the
      // human is inside either one.
      float maxDistance = Math.max(aiParameters.getMaxDistanceNormalAttack(),
                                   aiParameters.getSafeDistance());
      if (distance < maxDistance)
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
    }
  }
  
  /**
   * Calls the base setter first, then rolls a fresh margin only on activation; deactivation keeps
   * the previous margin.
   */
  @Override
  public void isActive(boolean isActive)
  {
    super.isActive(isActive);
    
    if (isActive)
    {
      distanceToWall = random.nextFloat() * maxDistanceToWall;
    }
  }
}
