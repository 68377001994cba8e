/*
 * Fires a projectile at the human during their special air side move. This happens only if the
 * computer player is grounded, not frozen, has no active projectile, faces the human, and is at
 * least a minimum distance away. A low projectile is preferred, with a regular-height one as
 * fallback. The minimum distance is rerolled only when a move actually starts.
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

public class CounterProjectileOnSpecialAirHead extends AiBehavior {
    public void updateIfActive(Character cpuPlayer, AiParameters parameters, Character humanPlayer) {
        if (!isActive() || FrozenCharacter.isPlayerFrozenForNow(cpuPlayer) || cpuPlayer.isInAir())
            return;

        ProjectileInfo cpuProjectileInfo = cpuPlayer.getProjectileInfo();

        // Opposite flip values mean the two characters face each other.
        if (cpuProjectileInfo.isActive() ||
                !humanPlayer.getSpecialAirSideCycle().isFired()
                || cpuPlayer.isFlipHorizontal() == humanPlayer.isFlipHorizontal())
            return;

        float distance = Math.abs(cpuPlayer.getX() - humanPlayer.getX());
        if (distance < parameters.getMinDistanceCounterProjectileOnSpecialAirHead())
            return;

        Move move = ThrowingProjectiles.tryGetLowProjectileMove(cpuPlayer);
        if (move == null)
            move = ThrowingProjectiles.tryGetRegularHeightProjectileMove(cpuPlayer);
        if (move != null) {
            StartStopSpecialMoves.beginSpecialMove(cpuPlayer, move);
            parameters.randomizeMinDistanceCounterProjectileOnSpecialAirHead();
        }
    }
}
