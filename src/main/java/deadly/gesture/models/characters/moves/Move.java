/*
 * Base of all moves, holding one turbo-repeat flag that stays false until set.
 */
package deadly.gesture.models.characters.moves;

public class Move {
	
	protected boolean isTurboRepeat = false;
	
	/**
	 * Setter overload sharing the getter's name, told apart only by the boolean parameter.
	 */
	public void isTurboRepeat(boolean isTurboRepeat) {
		this.isTurboRepeat = isTurboRepeat;
	}

	public boolean isTurboRepeat() {
		return isTurboRepeat;
	}

}
