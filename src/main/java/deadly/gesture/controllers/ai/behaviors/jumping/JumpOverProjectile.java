/*
 * Makes the grounded CPU player jump sideways over the human's active projectile when it cannot be
 * crouched under and lies within the jump-over distance from AiParameters. Turbo repeat, or a CPU
 * projectile at the same height, suppresses the jump.
 */
package deadly.gesture.controllers.ai.behaviors.jumping;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;

public class JumpOverProjectile extends AiBehavior
{
  public void updateIfActive(Character cpuPlayer, AiParameters aiParameters, Character humanPlayer)
  {
    if (this.isActive() &&
        !cpuPlayer.isInAir() &&
        !cpuPlayer.getTurboRepeatCycle().isFired())
    {
      ProjectileInfo humanProjectileInfo = humanPlayer.getProjectileInfo();
      // Projectiles avoidable by crouching take the CrouchToAvoidHighProjectile path instead, so
      // the two behaviors split on this flag.
      if (humanProjectileInfo.isActive() && !humanProjectileInfo.isAvoidableByCrouching())
      {
        ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();
        // If both projectiles are active at the same height, no jump is requested.
        if (!cpuProjectileInfo.isActive() ||
            cpuProjectileInfo.isLowProjectile() != humanProjectileInfo.isLowProjectile())
        {
          float distanceFromProjectile = Math.abs(cpuPlayer.getX() - humanProjectileInfo.getX());
          // Horizontal gap only: with a jump-over distance of 6, a projectile 5 units away
          // triggers the jump.
          if (distanceFromProjectile < aiParameters.getJumpOverProjectileDistance())
          {
            cpuPlayer.isTryJump(true);
            cpuPlayer.isTryJumpSide(true);
            // The side strength follows the flip flag: flipped gives -1, otherwise +1.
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
    }
  }
}
