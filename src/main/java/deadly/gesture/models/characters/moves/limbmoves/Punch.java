/*
 * Concrete LimbMove with no members; only its type sets it apart.
 */
package deadly.gesture.models.characters.moves.limbmoves;

import deadly.gesture.models.characters.moves.LimbMove;

public class Punch extends LimbMove {

}
