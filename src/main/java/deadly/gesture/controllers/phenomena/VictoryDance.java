/*
 * Moves the winner's body through its dance positions as the cycle progresses, morphing from each
 * position to the next and wrapping from the last back to the first.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;

public class VictoryDance {
	
	public static void update(Cycle cycle, Body body) {
		int howManyPositions = body.getDancePositions().length;
		int fromPositionIndex = cycle.getCycleDivision(howManyPositions);
		if (fromPositionIndex >= howManyPositions) {
			fromPositionIndex = 0;
		}
		int toPositionIndex = fromPositionIndex + 1;
		if (toPositionIndex >= howManyPositions) {
			toPositionIndex = 0;
		}
		Position fromPosition = body.getDancePositions()[fromPositionIndex];
		Position toPosition = body.getDancePositions()[toPositionIndex];
		// Progress is scaled by the position count and only the fraction is kept. For example, 4
		// positions at 0.6 gives 2.4, reduced to 0.4, while exactly 2.0 becomes 1.0.
		float percentDone = cycle.getPercentDone() * howManyPositions;
		while (percentDone > 1f) {
			percentDone -= 1f;
		}
		MorphPosition.update(percentDone, body, fromPosition, toPosition);
	}
}
