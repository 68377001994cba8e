/*
 * Requests a crouch for the grounded CPU player when the human's active projectile can be ducked
 * under and is close by horizontally.
 */
package deadly.gesture.controllers.ai.behaviors.crouching;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;

public class CrouchToAvoidHighProjectile extends AiBehavior
{
  private static final float maxProjectileDistanceFromPlayerToCrouch = 5.0f;
  
  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer)
  {
    if (this.isActive() && !cpuPlayer.isInAir())
    {
      ProjectileInfo humanProjectileInfo = humanPlayer.getProjectileInfo();
      if (humanProjectileInfo.isActive() && humanProjectileInfo.isAvoidableByCrouching())
      {
        ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();
        // The crouch is skipped only when the CPU has its own active projectile at the same height
        // as the human's.
        if (!cpuProjectileInfo.isActive() ||
            cpuProjectileInfo.isLowProjectile() != humanProjectileInfo.isLowProjectile())
        {
          // Only x positions are compared: a projectile 4 units away triggers the crouch, and one
          // exactly 5 away does not.
          if (Math.abs(cpuPlayer.getX() - humanProjectileInfo.getX()) < maxProjectileDistanceFromPlayerToCrouch)
          {
            cpuPlayer.isTryCrouch(true);
          }
        }
      }
    }
  }
}
