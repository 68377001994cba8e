package deadly.gesture.models.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import deadly.gesture.controllers.input.gesture.GestureRecognizer;
import deadly.gesture.controllers.input.gesture.GestureType;

/**
 * Strokes in touch units, y growing downward, read by the gesture recognizer.
 */
public class GestureAngleTest {

	private static GestureType recognize(float... xy) {
		GestureRecognizer recognizer = new GestureRecognizer();
		for (int i = 0; i < xy.length; i += 2)
			recognizer.register(xy[i], xy[i + 1], 0, 0);
		return recognizer.getCurrentGesture(null);
	}

	@Test
	public void crossedStrokeEndingRightwardButDriftingUpTo350DegreesIsASideStroke() {
		// The last segment runs 15 right and 2.645 up (350 degrees) and crosses the first one.
		assertEquals(GestureType.Round, recognize(0, 0, 0, 10, -5, 5, 10, 2.355f));
	}

	@Test
	public void crossedStrokeEndingDownOnScreenIsLoopDown() {
		assertEquals(GestureType.LoopDown, recognize(0, 0, 10, 0, 5, -5, 5.5f, 8));
		// A straight stroke along one line never crosses itself.
		assertEquals(GestureType.None, recognize(0, 0, 0, 5, 0, 10, 0, 15));
	}
}
