/*
 * Abstract Move subtype with no members; every limb-move class here extends it.
 */
package deadly.gesture.models.characters.moves;

public abstract class LimbMove extends Move {
	
}
