/*
 * Makes a grounded computer player that has a slide crouch-attack under an active human projectile
 * marked avoidable by crouching. It acts only once the projectile is within 5 units of the
 * player's x. It does nothing if the player's own active projectile is already of the same low or
 * high kind.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;

public class SlideToAvoidHighProjectile extends AiBehavior {
    /**
     * The distance is measured along x between the CPU and the projectile, in the same units as
     * character positions.
     */
    private static final float maxProjectileDistanceFromPlayerToCrouch = 5;

    public void updateIfActive(Character cpuPlayer, AiParameters parameters, Character humanPlayer) {
        if (!isActive() || cpuPlayer.isInAir())
            return;

        ProjectileInfo humanProjectileInfo = humanPlayer.getProjectileInfo();
        if (!humanProjectileInfo.isActive() || !humanProjectileInfo.isAvoidableByCrouching()
                || cpuPlayer.getSlideLength() <= 0)
            return;

        ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();
        if (cpuProjectileInfo.isActive() && cpuProjectileInfo.isLowProjectile() == humanProjectileInfo.isLowProjectile())
            return;

        float distanceFromHumanProjectile = Math.abs(cpuPlayer.getX() - humanProjectileInfo.getX());
        // The crouch request, together with a full forward attack at y 0.01, matches the slide
        // setup that AttackWhenInRange continues while the slide cycle runs.
        if (distanceFromHumanProjectile < maxProjectileDistanceFromPlayerToCrouch) {
            cpuPlayer.isTryCrouch(true);
            cpuPlayer.isAttackMode(true);
            cpuPlayer.setCurrentAttackDistanceRatioToMax(1);
            cpuPlayer.setCurrentAttackDistance(0f, 0f);
            if (cpuPlayer.isFlipHorizontal())
                cpuPlayer.setCurrentAttackDistance(-10f, .01f);
            else
                cpuPlayer.setCurrentAttackDistance(10f, .01f);
        }
    }
}
