/*
 * Ducks the grounded CPU player under the human's twist kick. It does so when the human has no
 * active projectile, the CPU has none or only a low one, and the human's side air special cycle is
 * running as a twist kick nearby.
 */
package deadly.gesture.controllers.ai.behaviors.crouching;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;

public class CrouchToAvoidTwistKick extends AiBehavior
{
  private static final float maxDistanceCrouchBelowTwistKick = 10.0f;
  
  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer)
  {
    if (this.isActive() && !cpuPlayer.isInAir())
    {
      ProjectileInfo humanProjectileInfo = humanPlayer.getProjectileInfo();
      if (!humanProjectileInfo.isActive())
      {
        ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();
        if (!cpuProjectileInfo.isActive() || cpuProjectileInfo.isLowProjectile())
        {
          if (humanPlayer.getSpecialAirSideCycle().isFired() &&
              humanPlayer.isTwistKick())
          {
            // Uses the players' horizontal gap: 9.5 units apart triggers the crouch, and exactly
            // 10 does not.
            if (Math.abs(cpuPlayer.getX() - humanPlayer.getX()) < maxDistanceCrouchBelowTwistKick)
            {
              cpuPlayer.isTryCrouch(true);
            }
          }
        }
      }
    }
  }
}
