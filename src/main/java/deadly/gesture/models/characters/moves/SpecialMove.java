/*
 * Abstract Move subtype with no members; every special-move class here extends it.
 */
package deadly.gesture.models.characters.moves;

public abstract class SpecialMove extends Move {

	
}
