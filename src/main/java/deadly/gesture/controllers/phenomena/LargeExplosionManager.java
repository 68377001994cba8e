/*
 * Tracks one projectile explosion effect at a time in static shared state. startExplosion restarts
 * the 500-length cycle and copies the projectile position's x and y into its own vector;
 * updateIfNeeded advances the cycle each frame while it is fired.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.math.VectorFloat;

/**
 * Class for updating progress of effect for projectile explosion
 */
public class LargeExplosionManager {

    private static VectorFloat position = new VectorFloat(0, 0);
    private static Cycle cycle = new Cycle(500, false);

    public static void startExplosion(Character attacker) {
        cycle.fire();
        position.x = attacker.getProjectileInfo().getPosition().x;
        position.y = attacker.getProjectileInfo().getPosition().y;
    }

    public static void updateIfNeeded(float timeDelta) {
        if (cycle.isFired()) {
            cycle.increment(timeDelta);
        }
    }

    public static Cycle getCycle() {
        return cycle;
    }

    public static VectorFloat getPosition() {
        return position;
    }
}
