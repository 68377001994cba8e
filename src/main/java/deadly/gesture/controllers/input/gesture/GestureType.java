/*
 * Lists the values GestureRecognizer's classification can return, with None meaning no loop was
 * recognized.
 */
package deadly.gesture.controllers.input.gesture;

public enum GestureType {
	None,
	
	//circle gestures
	Round,
	LoopUp,
	LoopDown,
	LoopSide,
}
