package deadly.gesture.models.math;

/**
 * Reads the endpoints live, so points moved in place are seen.
 */
public class SegmentPhysics
{
	/**
	 * True when the segments cross or touch. Collinear segments only count when they overlap.
	 */
	public static boolean isIntersect(Segment segment1, Segment segment2)
	{
		return isIntersect(segment1.start, segment1.end, segment2.start, segment2.end);
	}

	static boolean isIntersect(VectorFloat start1, VectorFloat end1, VectorFloat start2, VectorFloat end2)
	{
		float side1 = side(start2, end2, start1);
		float side2 = side(start2, end2, end1);
		float side3 = side(start1, end1, start2);
		float side4 = side(start1, end1, end2);
		if (((side1 > 0 && side2 < 0) || (side1 < 0 && side2 > 0))
				&& ((side3 > 0 && side4 < 0) || (side3 < 0 && side4 > 0)))
			return true;
		// An endpoint lying on the other segment.
		return (side1 == 0 && isWithinBounds(start2, end2, start1))
				|| (side2 == 0 && isWithinBounds(start2, end2, end1))
				|| (side3 == 0 && isWithinBounds(start1, end1, start2))
				|| (side4 == 0 && isWithinBounds(start1, end1, end2));
	}

	/**
	 * Cross product of (end - start) and (point - start): its sign tells which side of the line
	 * the point is on, and 0 means on the line.
	 */
	static float side(VectorFloat start, VectorFloat end, VectorFloat point)
	{
		return (end.x - start.x) * (point.y - start.y) - (end.y - start.y) * (point.x - start.x);
	}

	private static boolean isWithinBounds(VectorFloat start, VectorFloat end, VectorFloat point)
	{
		return point.x >= Math.min(start.x, end.x) && point.x <= Math.max(start.x, end.x)
				&& point.y >= Math.min(start.y, end.y) && point.y <= Math.max(start.y, end.y);
	}
}
