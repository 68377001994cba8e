/*
 * Drives one character's projectile each frame. It advances whichever throw cycle is fired,
 * spawning the projectile on that cycle's first update and morphing the body toward the throw
 * pose, then moves an active projectile and deactivates it once it leaves the visible area around
 * both fighters. The throw cycle and the flying projectile share the character's single
 * ProjectileInfo, so a new throw is cancelled while one is still active. Static helpers also pick
 * which of the character's four special-move slots holds a normal or low projectile move.
 */
package deadly.gesture.controllers.phenomena.projectiles;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.controllers.phenomena.MorphPosition;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.specialmoves.LowProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;
import deadly.gesture.views.ViewPort;

import java.util.Random;

public class ThrowingProjectiles {

    /**
     * Shared across calls and used only to break the tie in tryGetRandomProjectileMove.
     */
    private static Random random = new Random();

    /**
     * Update the throwing cycle and the flying projectile, if any
     */
    public static void updateIfNeeded(float timeDelta, Character character, Character otherCharacter, SoundManager soundManager) {

        // if projectile cycle started, update its state
        Cycle projectileCycle = character.getProjectileCycle();
        Cycle lowProjectileCycle = character.getLowProjectileCycle();
        // The normal cycle is checked first, so if both cycles are fired only the normal one
        // advances this frame.
        if (projectileCycle.isFired()) {
            updateThrowingProjectileCycle(timeDelta, character, projectileCycle, soundManager);
        }
        else if (lowProjectileCycle.isFired()) {
            updateThrowingProjectileCycle(timeDelta, character, lowProjectileCycle, soundManager);
        }

        // have moving projectile fly across screen if active
        ProjectileInfo projectileInfo = character.getProjectileInfo();
        // Once spawned, the projectile moves every frame whether or not a throw cycle is still
        // running.
        if (projectileInfo.isActive()) {
            updateProjectilePosition(timeDelta, character, otherCharacter, projectileInfo);
        }
    }

    /**
     * Moves first, then checks the bounds at the new position, so a projectile deactivates on the
     * same frame it crosses a bound.
     */
    private static void updateProjectilePosition(float timeDelta, Character character, Character otherCharacter, ProjectileInfo projectileInfo) {
        projectileInfo.moveFromSpeedAndTimeDelta(timeDelta);
        garbageCollectProjectileIfOutOfScreen(projectileInfo, character, otherCharacter);
    }

    /**
     * The bounds are the screen span centred on the fighters' midpoint, clamped to half the level
     * width on each side of zero and widened by one tile. Example: a level of 40 tiles, a screen
     * of 16 and fighters at 10 and 14 give midpoint 12, right bound min(20, 20) + 1 = 21 and left
     * bound max(-20, 4) - 1 = 3, so a projectile at 2.9 is deactivated.
     */
    private static void garbageCollectProjectileIfOutOfScreen(ProjectileInfo projectileInfo, Character character, Character otherCharacter) {
        ViewPort viewPort = ViewPort.getLatestViewPort();
        float midPoint = (character.getX() + otherCharacter.getX()) / 2.0f;

        float rightBound = Math.min(viewPort.getLevelTotalXTileCount() / 2.0f, midPoint + viewPort.getScreenXTileCount() / 2.0f) + 1.0f;
        float leftBound = Math.max(viewPort.getLevelTotalXTileCount() / -2.0f, midPoint - viewPort.getScreenXTileCount() / 2.0f) - 1.0f;

        // out of screen?
        if (projectileInfo.getX() < leftBound || projectileInfo.getX() > rightBound) {
            projectileInfo.isActive(false);
        }
    }

    /**
     * Animation cycle for projectile move
     *
     * @param timeDelta   Time passed since last frames
     * @param character Source player
     * @param cycle      projectile or low projectile cycle
     */
    private static void updateThrowingProjectileCycle(float timeDelta, Character character, Cycle cycle, SoundManager soundManager) {
        // The type is taken from which of the character's cycle objects was passed, compared by
        // identity.
        ProjectileType projectileType;
        if (cycle == character.getLowProjectileCycle()) {
            projectileType = ProjectileType.Low;
        }
        else {
            projectileType = ProjectileType.Normal;
        }

        // Spawning happens only while the cycle value is exactly 0, which holds before the first
        // increment below. Each throw therefore spawns at most one projectile.
        if (cycle.getCurrentValue() == 0.0f) {
            // Because each character has a single ProjectileInfo, a second throw cannot start
            // while the first is still flying. The cycle is reset, and no sound or spawn occurs.
            if (character.getProjectileInfo().isActive() || character.getFeetY() < 0.0f) {
                // another projectile already active, or feet below zero, so cancel
                cycle.stopAndReset();
                return;
            }

            playSound(character, projectileType, soundManager);
            spawnProjectile(character, projectileType);
        }

        cycle.increment(timeDelta);

        // morph player position to show him throwing the projectile
        float percent = Math.min(1.0f, 5.0f * cycle.getPercentDone(true));
        // Percent is five times the cycle progress, capped at 1. The body reaches the full throw
        // pose after a fifth of the cycle and holds it; at 10% done it is halfway.
        MorphPosition.update(
                percent,
                character.getBody(),
                character.getBody().getDefaultPosition(),
                character.getBody().getThrowProjectilePosition());
    }

    /**
     * Spawn a projectile one tile in front of the player, moving away from him.
     *
     * @param character Player controlling the projectile move
     * @param projectileType Type of projectile (determines height and whether crouching avoids it)
     */
    private static void spawnProjectile(Character character, ProjectileType projectileType) {
        // Overwrites the fields of the character's shared ProjectileInfo, and isActive is set
        // last, after position, height and speed are in place.
        ProjectileInfo projectileInfo = character.getProjectileInfo();

        if (projectileType == ProjectileType.Low) {
            // low projectile is never avoidable by crouching
            projectileInfo.isAvoidableByCrouching(false);
            projectileInfo.setYFromGround(character.getLowProjectileHeight());
        }
        else {
            projectileInfo.isAvoidableByCrouching(character.isHighProjectileAvoidableByCrouching());
            projectileInfo.setYFromGround(character.getHighProjectileHeight());
        }

        projectileInfo.setTimeSinceFired(0.0f);

        // spawn position a tile in front of player
        float spawnX;
        // Facing decides both the spawn side and the direction. A flipped character spawns at x -
        // 1 and moves at -0.02; otherwise the projectile spawns at x + 1 and moves at +0.02,
        // applied each frame through moveFromSpeedAndTimeDelta.
        if (character.isFlipHorizontal()) {
            // spawn projectile one tile in front of player
            spawnX = character.getX() - 1;
            projectileInfo.setX(spawnX);
        }
        else {
            // spawn projectile one tile in front of player
            spawnX = character.getX() + 1;
            projectileInfo.setX(spawnX);
        }

        float speed = .02f;
        projectileInfo.setSpeed(character.isFlipHorizontal() ? -speed : speed);
        projectileInfo.isLowProjectile(projectileType == ProjectileType.Low);
        projectileInfo.isActive(true);
    }

    /**
     * Plays the same fire sound for both projectile types; the character and projectileType
     * parameters are not read.
     */
    private static void playSound(Character character, ProjectileType projectileType, SoundManager soundManager) {
        soundManager.playFireSound();
    }

    /**
     * Finds the player's move that fires the same kind of projectile as the given one. Slots are
     * searched in the order 360, loop, loop up, loop down, and the first LowProjectileMove or
     * ProjectileMove match is returned, or null if no slot holds that kind.
     */
    public static Move tryGetMatchingProjectileMove(Character player, ProjectileInfo projectile) {
        Move special360 = player.getSpecial360();
        Move specialLoopGesture = player.getSpecialLoopGesture();
        Move specialLoopUpGesture = player.getSpecialLoopUpGesture();
        Move specialLoopDownGesture = player.getSpecialLoopDownGesture();

        if (projectile.isLowProjectile()) {
            if (special360 instanceof LowProjectileMove) {
                return special360;
            }
            if (specialLoopGesture instanceof LowProjectileMove) {
                return specialLoopGesture;
            }
            if (specialLoopUpGesture instanceof LowProjectileMove) {
                return specialLoopUpGesture;
            }
            if (specialLoopDownGesture instanceof LowProjectileMove) {
                return specialLoopDownGesture;
            }
        }
        else {
            if (special360 instanceof ProjectileMove) {
                return special360;
            }
            if (specialLoopGesture instanceof ProjectileMove) {
                return specialLoopGesture;
            }
            if (specialLoopUpGesture instanceof ProjectileMove) {
                return specialLoopUpGesture;
            }
            if (specialLoopDownGesture instanceof ProjectileMove) {
                return specialLoopDownGesture;
            }
        }

        return null;
    }

    /**
     * Finds the first low and the first normal projectile move using the same slot order. It
     * returns the normal one if only that exists, the low one if only that exists, either with
     * equal chance if both exist, and null if neither does.
     */
    public static Move tryGetRandomProjectileMove(Character player) {
        Move lowMove = null;
        Move highMove = null;

        Move special360 = player.getSpecial360();
        Move specialLoopGesture = player.getSpecialLoopGesture();
        Move specialLoopUpGesture = player.getSpecialLoopUpGesture();
        Move specialLoopDownGesture = player.getSpecialLoopDownGesture();

        if (special360 instanceof LowProjectileMove) {
            lowMove = special360;
        }
        else if (specialLoopGesture instanceof LowProjectileMove) {
            lowMove = specialLoopGesture;
        }
        else if (specialLoopUpGesture instanceof LowProjectileMove) {
            lowMove = specialLoopUpGesture;
        }
        else if (specialLoopDownGesture instanceof LowProjectileMove) {
            lowMove = specialLoopDownGesture;
        }

        if (special360 instanceof ProjectileMove) {
            highMove = special360;
        }
        else if (specialLoopGesture instanceof ProjectileMove) {
            highMove = specialLoopGesture;
        }
        else if (specialLoopUpGesture instanceof ProjectileMove) {
            highMove = specialLoopUpGesture;
        }
        else if (specialLoopDownGesture instanceof ProjectileMove) {
            highMove = specialLoopDownGesture;
        }

        if (highMove != null && lowMove == null) {
            lowMove = highMove;
        }
        else if (lowMove != null && highMove != null) {
            if (random.nextBoolean()) {
                lowMove = highMove;
            }
        }

        return lowMove;
    }

    /**
     * Returns the first slot holding a ProjectileMove, in the order 360, loop, loop up, loop down,
     * or null if none does. This is the same search as the normal branch of
     * tryGetMatchingProjectileMove.
     */
    public static Move tryGetRegularHeightProjectileMove(Character player) {
        Move result;
        Move special360 = player.getSpecial360();
        Move specialLoopGesture = player.getSpecialLoopGesture();
        Move specialLoopUpGesture = player.getSpecialLoopUpGesture();
        Move specialLoopDownGesture = player.getSpecialLoopDownGesture();

        if (special360 instanceof ProjectileMove) {
            result = special360;
        }
        else if (specialLoopGesture instanceof ProjectileMove) {
            result = specialLoopGesture;
        }
        else if (specialLoopUpGesture instanceof ProjectileMove) {
            result = specialLoopUpGesture;
        }
        else if (specialLoopDownGesture instanceof ProjectileMove) {
            result = specialLoopDownGesture;
        }
        else {
            result = null;
        }

        return result;
    }

    /**
     * Low-projectile counterpart of tryGetRegularHeightProjectileMove: it matches
     * LowProjectileMove using the same slot order and returns null if none is found.
     */
    public static Move tryGetLowProjectileMove(Character player) {
        Move result;
        Move special360 = player.getSpecial360();
        Move specialLoopGesture = player.getSpecialLoopGesture();
        Move specialLoopUpGesture = player.getSpecialLoopUpGesture();
        Move specialLoopDownGesture = player.getSpecialLoopDownGesture();

        if (special360 instanceof LowProjectileMove) {
            result = special360;
        }
        else if (specialLoopGesture instanceof LowProjectileMove) {
            result = specialLoopGesture;
        }
        else if (specialLoopUpGesture instanceof LowProjectileMove) {
            result = specialLoopUpGesture;
        }
        else if (specialLoopDownGesture instanceof LowProjectileMove) {
            result = specialLoopDownGesture;
        }
        else {
            result = null;
        }

        return result;
    }

}
