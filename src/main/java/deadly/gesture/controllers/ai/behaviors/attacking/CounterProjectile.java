/*
 * Lets the computer player answer an active human projectile with one of its own while it is on
 * the ground and not frozen. It waits until the projectile has been out for the delay in
 * AiParameters. It skips the answer if its own active projectile already matches the human's in
 * height. After starting a matching move it rerolls the delay.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.FrozenCharacter;
import deadly.gesture.controllers.phenomena.StartStopSpecialMoves;
import deadly.gesture.controllers.phenomena.projectiles.ThrowingProjectiles;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;

public class CounterProjectile extends AiBehavior {
    public void updateIfActive(Character cpuPlayer, AiParameters parameters, Character humanPlayer) {
        if (!isActive() || cpuPlayer.isInAir())
            return;

        ProjectileInfo humanProjectileInfo = humanPlayer.getProjectileInfo();
        if (humanProjectileInfo.getTimeSinceFired() < parameters.getDelayBeforeCounterProjectile()
                || !humanProjectileInfo.isActive()
                || FrozenCharacter.isPlayerFrozenForNow(cpuPlayer))
            return;

        ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();
        // An active CPU projectile counts as already countering only when its low or high kind
        // equals the human's.
        if (cpuProjectileInfo.isActive() && cpuProjectileInfo.isLowProjectile() == humanProjectileInfo.isLowProjectile())
            return;
        // A null move means the character has no projectile matching the human's, so nothing
        // starts and the delay is kept.
        Move move = ThrowingProjectiles.tryGetMatchingProjectileMove(cpuPlayer, humanProjectileInfo);
        if (move != null) {
            StartStopSpecialMoves.beginSpecialMove(cpuPlayer, move);
            parameters.randomizeDelayBeforeCounterProjectile();
        }
    }
}
