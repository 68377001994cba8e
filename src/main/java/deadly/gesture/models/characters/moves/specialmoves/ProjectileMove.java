/*
 * Concrete SpecialMove with no members; only its type sets it apart.
 */
package deadly.gesture.models.characters.moves.specialmoves;

import deadly.gesture.models.characters.moves.SpecialMove;

public class ProjectileMove extends SpecialMove {

}
