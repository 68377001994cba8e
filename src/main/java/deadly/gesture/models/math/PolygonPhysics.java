package deadly.gesture.models.math;

/**
 * Works on the current points of any polygon, concave ones and either winding included.
 */
public class PolygonPhysics
{
	/**
	 * Even-odd ray casting: a ray from the point toward +x crosses the outline an odd number of
	 * times when the point is inside.
	 */
	public static boolean isInsidePolygon(VectorFloat point, Polygon polygon)
	{
		boolean isInside = false;
		int size = polygon.size();
		for (int i = 0, j = size - 1; i < size; j = i++)
		{
			VectorFloat a = polygon.getPoint(i);
			VectorFloat b = polygon.getPoint(j);
			if ((a.y > point.y) != (b.y > point.y)
					&& point.x < a.x + (b.x - a.x) * (point.y - a.y) / (b.y - a.y))
			{
				isInside = !isInside;
			}
		}
		return isInside;
	}

	/**
	 * True when the polygons overlap: a point of one lies inside the other, or two edges cross.
	 * Only then the contact point is written into impactPosition, in place: the first attacker
	 * point inside the defender, else the first defender point inside the attacker, else the first
	 * edge crossing.
	 */
	public static boolean isDetectCollision(Polygon attacker, Polygon defender, VectorFloat impactPosition)
	{
		if (isPointInside(attacker, defender, impactPosition) || isPointInside(defender, attacker, impactPosition))
			return true;

		int attackerSize = attacker.size();
		int defenderSize = defender.size();
		for (int i = 0; i < attackerSize; i++)
		{
			VectorFloat start1 = attacker.getPoint(i);
			VectorFloat end1 = attacker.getPoint((i + 1) % attackerSize);
			for (int j = 0; j < defenderSize; j++)
			{
				VectorFloat start2 = defender.getPoint(j);
				VectorFloat end2 = defender.getPoint((j + 1) % defenderSize);
				if (SegmentPhysics.isIntersect(start1, end1, start2, end2))
				{
					// Where the attacker edge meets the defender edge's line; its start if they
					// are collinear.
					float side1 = SegmentPhysics.side(start2, end2, start1);
					float side2 = SegmentPhysics.side(start2, end2, end1);
					float ratio = side1 == side2 ? 0 : side1 / (side1 - side2);
					impactPosition.x = start1.x + (end1.x - start1.x) * ratio;
					impactPosition.y = start1.y + (end1.y - start1.y) * ratio;
					return true;
				}
			}
		}
		return false;
	}

	private static boolean isPointInside(Polygon points, Polygon outline, VectorFloat impactPosition)
	{
		for (int i = 0; i < points.size(); i++)
		{
			VectorFloat point = points.getPoint(i);
			if (isInsidePolygon(point, outline))
			{
				impactPosition.x = point.x;
				impactPosition.y = point.y;
				return true;
			}
		}
		return false;
	}
}
