/*
 * Resolves what the attacker's flying projectile does this frame. It either cancels against the
 * defender's projectile, or, if it overlaps a vulnerable limb of the defender, deals a hit chosen
 * by the defender's state. updateIfNeeded is the entry point, isDetectCollision tests the overlap,
 * and the two effect helpers apply damage, sound, explosion and move interruption. A projectile
 * that resolves is deactivated, so each one acts at most once.
 */
package deadly.gesture.controllers.phenomena.projectiles;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.controllers.phenomena.Collisions;
import deadly.gesture.controllers.phenomena.Damage;
import deadly.gesture.controllers.phenomena.ImpactAnimation;
import deadly.gesture.controllers.phenomena.LargeExplosionManager;
import deadly.gesture.controllers.phenomena.StartStopSpecialMoves;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.Limb;
import deadly.gesture.models.characters.limbs.Sword;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;
import deadly.gesture.models.damage.AdjustmentTable;
import deadly.gesture.models.math.PolygonPhysics;
import deadly.gesture.models.math.VectorFloat;

public class ProjectileCollisions {

    /**
     * Extra x distance, in projectile x units, that the attacker's projectile must travel past the
     * other one in its own direction before annihilation triggers.
     */
    private final static float annihilitionXBuffer = 1f;

    /**
     * Does nothing unless the attacker's projectile is active, and timeDelta is not read. One call
     * tests only the attacker's projectile against the defender; the other side's projectile is
     * handled only by a call with the roles swapped.
     */
    public static void updateIfNeeded(float timeDelta, Character attacker, Character attacked, GameState gameState, SoundManager soundManager) {
        ProjectileInfo projectileInfo = attacker.getProjectileInfo();

        if (projectileInfo.isActive()) {
            // Annihilation needs both projectiles active, both of the same height class, and the
            // attacker's projectile past the other by more than the buffer in its direction of
            // travel. Moving right at x 3.5 against one at 2.4 gives 3.5 > 3.4, so they cancel; at
            // 3.3 they keep flying. A speed of 0 never annihilates.
            ProjectileInfo otherProjectileInfo = attacked.getProjectileInfo();

            // projectile annihilation
            if (otherProjectileInfo.isActive() &&
                    projectileInfo.isLowProjectile() == otherProjectileInfo.isLowProjectile() &&
                    ((projectileInfo.getSpeed() > 0 && projectileInfo.getX() > otherProjectileInfo.getX() + annihilitionXBuffer) ||
                            (projectileInfo.getSpeed() < 0 && projectileInfo.getX() < otherProjectileInfo.getX() - annihilitionXBuffer))) {

                // play annihilation sound effect
                soundManager.playAnnihilate();

                // A single explosion, started at the attacker, covers both projectiles.
                LargeExplosionManager.startExplosion(attacker);

                // Both are switched off here, so neither can also hit a character later in this
                // call or in the call with swapped roles.
                projectileInfo.isActive(false);
                otherProjectileInfo.isActive(false);

                // reset AI behaviors of each computer side
                if (!attacker.isHuman()) attacker.getAiManager().resetActiveBehaviors();
                if (!attacked.isHuman()) attacked.getAiManager().resetActiveBehaviors();
            }
            // collision with defending player
            else if ((!attacked.getSlideCycle().isFired() || projectileInfo.isLowProjectile()) &&
                    (!attacked.getBody().isCrouched() || !projectileInfo.isAvoidableByCrouching() || projectileInfo.isLowProjectile()) &&
                    isDetectCollision(projectileInfo, attacked.getBody())) {

                // This branch is reached when the projectile overlaps a body limb and is not
                // dodged. A fired slide dodges only normal projectiles, and crouching dodges only
                // a normal projectile flagged as avoidable by crouching; low projectiles ignore
                // both. Airborne targets take the big effect whether or not they block.
                if (attacked.isInAir()) {
                    performBigCollisionEffect(attacker, attacked, soundManager);
                }
                else if (attacked.isBlocking()) {
                    // Blocking stops a normal projectile in any stance but a low one only while
                    // crouched, and both cases give chip damage. A standing block against a low
                    // projectile takes the full small hit.
                    if (attacked.getBody().isCrouched() || !projectileInfo.isLowProjectile()) {
                        Damage.performChipDamageCollision(attacker, attacked, soundManager);
                    }
                    else {
                        performSmallCollisionEffect(attacker, attacked, soundManager);
                    }
                }
                else {
                    performSmallCollisionEffect(attacker, attacked, soundManager);
                }

                // retain impact location
                attacked.setCurrentImpactStartPosition(projectileInfo.getX(), projectileInfo.getYFromGround());
                ImpactAnimation.startImpact(attacked);

                // Deactivating after the hit ensures one projectile damages at most once.
                projectileInfo.isActive(false);
            }
        }
    }

    /**
     * Tests four sample points of the projectile (position, side, bottom, top) against the current
     * polygon of each limb except swords and arms. It returns true on the first point found inside
     * any polygon, so a body with no limbs, or only swords and arms, never collides.
     */
    private static boolean isDetectCollision(ProjectileInfo projectileInfo, Body attackedBody) {
        VectorFloat position = projectileInfo.getPosition();
        VectorFloat sidePosition = projectileInfo.getSidePosition();
        VectorFloat bottomPosition = projectileInfo.getBottomPosition();
        VectorFloat topPosition = projectileInfo.getTopPosition();
        int limbListSize = attackedBody.limbCount();
        for (int i = 0 ; i < limbListSize; i++) {
            Limb limb = attackedBody.getLimb(i);

            // do not allow collision with sword or arms
            if (!(limb instanceof Sword) && !(limb instanceof Arm)) {
                if (PolygonPhysics.isInsidePolygon(position, limb.getCurrentPolygon()) ||
                        PolygonPhysics.isInsidePolygon(sidePosition, limb.getCurrentPolygon()) ||
                        PolygonPhysics.isInsidePolygon(bottomPosition, limb.getCurrentPolygon()) ||
                        PolygonPhysics.isInsidePolygon(topPosition, limb.getCurrentPolygon())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Used for airborne targets: it applies everything the small effect does, starts one more
     * explosion at the attacker, then runs the hard throwing effect with the attacker's body as
     * the source.
     */
    private static void performBigCollisionEffect(Character attacker, Character attacked, SoundManager soundManager) {
        // explosion
        performSmallCollisionEffect(attacker, attacked, soundManager);
        LargeExplosionManager.startExplosion(attacker);

        // hard throwing collision effect
        Collisions.performHardCollisionThrowingEffect(attacker, attacker.getBody(), attacked);
    }

    /**
     * Shared hit effect. Base damage 0.0501 is scaled by the adjustment table for this pair of
     * characters and stored both as the full damage and as the damage being received. Any special
     * moves of the attacked side are aborted last.
     */
    private static void performSmallCollisionEffect(Character attacker, Character attacked, SoundManager soundManager) {

        float damage = AdjustmentTable.getAdjustedDamage(attacker, attacked, 0.0501f);
        attacked.setLatestFullDamageToReceive(damage);
        attacked.setReceivingDamage(damage);

        // reset AI behaviors
        if (!attacked.isHuman()) {
            attacked.getAiManager().resetActiveBehaviors();
        }

        // play collision sound effect
        soundManager.playFastHit(attacked.getGender());

        LargeExplosionManager.startExplosion(attacker);

        // gets interrupted in middle of any special move
        StartStopSpecialMoves.abortAllSpecialMoves(attacked);
    }
}
