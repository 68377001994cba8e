/*
 * Height class of a thrown projectile: normal or low.
 */
package deadly.gesture.controllers.phenomena.projectiles;

public enum ProjectileType {
    Normal,
    Low
}
