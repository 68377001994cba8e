/*
 * Records a bounded sequence of gesture points, tracking their bounding box and whether the
 * polyline has crossed itself. Each point has a relative position and a screen position, held in
 * parallel preallocated arrays. Segment i is built from position objects i and i+1, and push
 * overwrites those objects' coordinates in place rather than replacing them. clear resets the
 * count, bounds and crossing flag without touching the arrays.
 */
package deadly.gesture.controllers.input.gesture;

import deadly.gesture.models.math.Segment;
import deadly.gesture.models.math.SegmentPhysics;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.math.VectorPhysics;

public class PositionStack {
	private static PositionStack latestPositionStack;
	
	private int size;
	private Segment[] segmentList;
	private VectorFloat[] positionList;
	private VectorFloat[] screenPositionList;
	private int index;

	private float top;
	private float bottom;
	private float left;
	private float right;

	private boolean isCrossed = false;
	
	public PositionStack(int size) {
		// Only resets the index, bounds and flag, so it does not depend on size being set yet.
		clear();
		this.size = size;
		positionList = new VectorFloat[size];
		screenPositionList = new VectorFloat[size];
		for(int i = 0; i < size; i++) {
			positionList[i] = new VectorFloat(0, 0);
			screenPositionList[i] = new VectorFloat(0, 0);
		}
		// Only size-1 segments are built; the last slot stays null and is never read, since index
		// stops at size-1.
		segmentList = new Segment[size];
		for(int i = 0; i < size-1; i++) 
			segmentList[i] = new Segment(positionList[i], positionList[i+1]);
		
		latestPositionStack = this;
	}
	
	public static PositionStack getLatestPositionStack() {
		return latestPositionStack;
	}

	public void clear() {
		index = -1;
		// Sentinels make the first pushed point set all four bounds; top tracks the minimum y and
		// bottom the maximum.
		top = 10000;
		bottom = -10000;
		left = 10000;
		right = -10000;
		isCrossed = false;
	}

	public void push(VectorFloat currentPosition, float screenX, float screenY) {
		// Points beyond capacity are dropped without notice, so a long stroke keeps only its
		// beginning.
		if(index >= size - 1) return; //list full

		index++;

		positionList[index].x = currentPosition.x;
		positionList[index].y = currentPosition.y;

		screenPositionList[index].x = screenX;
		screenPositionList[index].y = screenY;

		if(currentPosition.x < left) left = currentPosition.x;
		if(currentPosition.x > right) right = currentPosition.x;

		if(currentPosition.y < top) top = currentPosition.y;
		if(currentPosition.y > bottom) bottom = currentPosition.y;

		if(index > 0 && !isCrossed) { //if it is not the first point, and it is not already crossed (only the first cross is interesting)
			Segment segment;
			Segment segment2;

			// Segment index-1 joins the previous point to the new one.
			segment = segmentList[index-1];

			//the directly preceding segment shares an endpoint and is skipped
			for(int i = index-3; i >= 0; i--) {
				// Example: at index 3 the new segment 2 is tested only against segment 0; at index
				// 2 the loop does not run.
				segment2 = segmentList[i];
				if(SegmentPhysics.isIntersect(segment, segment2)) {
					isCrossed = true;
					break;
				}
			}
		}
	}

	public VectorFloat getLatestPosition() {
		// Returns null until two points exist, so callers treat a one-point stroke as empty.
		return index < 1 ? null : positionList[index];
	}

	public int size() {
		return index+1;
	}

	public VectorFloat getStartPosition() {
		return index < 1 ? null : positionList[0];
	}

	public float getTop() {
		return top;
	}

	public float getBottom() {
		return bottom;
	}

	public float getLeft() {
		return left;
	}

	public float getRight() {
		return right;
	}

	public boolean isCrossed() {
		return isCrossed;
	}

	public float getStartAngleDegree() {
		return VectorPhysics.vectorToAngle(segmentList[0]);
	}

	public float getEndAngleDegree() {
		// Precondition: at least two points, so that index-1 names an existing segment.
		return VectorPhysics.vectorToAngle(segmentList[index-1]);
	}
	
	public VectorFloat getScreenPositionAtIndex(int atIndex) {
		// Only indices 0 through getCurrentIndex hold data from the current stroke; higher slots
		// keep older values.
		return screenPositionList[atIndex];
	}

	public int getCurrentIndex() {
		return index;
	}
}
