/*
 * Lists four collision results: miss, hit, blocked, and blocked unless countered.
 */
package deadly.gesture.controllers.phenomena;

public enum CollisionType {
	miss,
	hit,
	blocked,
	blockedUnlessCounter
}
