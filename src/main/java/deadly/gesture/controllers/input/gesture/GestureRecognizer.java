/*
 * Turns a stream of touch offsets into a recognized loop gesture. register feeds points into a
 * PositionStack, thinning them by distance, and getCurrentGesture reads the stack's crossing flag,
 * vertical bounds and final segment angle to classify the stroke. reset must be called between
 * strokes so that the bounds and crossing state start fresh. The most recently constructed
 * instance is kept in a static field.
 */
package deadly.gesture.controllers.input.gesture;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.math.AnglePhysics;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class GestureRecognizer {
	/**
	 * Set by every constructor call, so it refers to the last instance created.
	 */
	private static GestureRecognizer latestGestureRecognizer;

	private static final int minSegmentCountForRecognition = 3;

	private static final int positionStackSize = 17;

	private static final float minimumDistanceBetweenPoints = 2.5f;

	private static final float minLoopHeight = 1.5f;

	private static final float angleMaxDifferenceTolerance = 30; 

	private PositionStack positionStack;;

	private VectorFloat currentPosition;;

	public GestureRecognizer() {
		positionStack = new PositionStack(positionStackSize);
		currentPosition = new VectorFloat(0, 0);
		latestGestureRecognizer = this;
	}

	public void register(float distanceFromTouchDownX, float distanceFromTouchDownY, float xPos, float yPos) {
		currentPosition.x = distanceFromTouchDownX;
		currentPosition.y = distanceFromTouchDownY;

		VectorFloat latestPosition = positionStack.getLatestPosition();
		// The stack reports no latest position until it holds two points, so the first two points
		// are always pushed; after that a point must be more than 2.5 units from the last one.
		// currentPosition is reused on every call, which works because push copies its
		// coordinates.
		if(latestPosition == null || (VectorPhysics.distance(currentPosition, latestPosition) > minimumDistanceBetweenPoints)) //register point only if far enough from the latest one
			 positionStack.push(currentPosition, xPos, yPos);
	}

	public void reset() {
		positionStack.clear();
	}

	public GestureType getCurrentGesture(Character character) {
		VectorFloat endPosition = positionStack.getLatestPosition();

		GestureType type = GestureType.None;

		// Fewer than three stored points leaves too few segments to test, so the result is None.
		if(endPosition == null || positionStack.size() < minSegmentCountForRecognition)
			return GestureType.None;	

		float endAngle = positionStack.getEndAngleDegree();

		float top = positionStack.getTop();
		float bottom = positionStack.getBottom();

		boolean isCrossed = positionStack.isCrossed();
		// Only a stroke whose path has crossed itself can be classified; otherwise the result
		// stays None.
		if(isCrossed) {
			if(isAngleSide(endAngle)) {
				// top is the smallest y seen and bottom the largest. Example: top -4, bottom 3 and
				// end y 2 give 6 from the top and 1 from the bottom, so LoopSide; equal distances
				// give None.
				float distanceFromTop = Math.abs(endPosition.y - top);
				float distanceFromBottom = Math.abs(endPosition.y - bottom);
				if(distanceFromTop > distanceFromBottom && distanceFromTop > minLoopHeight) type = GestureType.LoopSide;
				else if(distanceFromBottom > distanceFromTop && distanceFromBottom > minLoopHeight) type = GestureType.Round;
			}
			else if(isAngleDown(endAngle)) type = GestureType.LoopDown;
			else if(isAngleUp(endAngle)) type = GestureType.LoopUp;
		}

		return type;
	}

	/**
	 * Up, down and side each accept an end angle within 30 degrees, as measured by AnglePhysics,
	 * of 270, of 90, or of either 0 or 180.
	 */
	private boolean isAngleUp(float angle) {
		return AnglePhysics.getAbsoluteDifference(angle, 270) < angleMaxDifferenceTolerance;
	}

	private boolean isAngleDown(float angle) {
		return AnglePhysics.getAbsoluteDifference(angle, 90) < angleMaxDifferenceTolerance;
	}

	private boolean isAngleSide(float angle) {
		return AnglePhysics.getAbsoluteDifference(angle, 0) < angleMaxDifferenceTolerance 
				|| AnglePhysics.getAbsoluteDifference(angle, 180) < angleMaxDifferenceTolerance;
	}
	
	public static GestureRecognizer getLatestGestureRecognizer() {
		return latestGestureRecognizer;
	}
}
