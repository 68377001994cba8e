package deadly.gesture.models.math;

/**
 * Angles are in degrees, atan2(y, x) in [0, 360). With y growing downward, 0 is right, 90 down,
 * 180 left and 270 up.
 */
public class VectorPhysics
{
	public static float distance(VectorFloat vector1, VectorFloat vector2)
	{
		float x = vector2.x - vector1.x;
		float y = vector2.y - vector1.y;
		return (float) Math.sqrt(x * x + y * y);
	}

	public static float vectorToAngle(VectorFloat vector)
	{
		return vectorToAngle(vector.x, vector.y);
	}

	/**
	 * Direction from start to end.
	 */
	public static float vectorToAngle(Segment segment)
	{
		return vectorToAngle(segment.end.x - segment.start.x, segment.end.y - segment.start.y);
	}

	private static float vectorToAngle(float x, float y)
	{
		float angle = (float) Math.toDegrees(Math.atan2(y, x));
		return angle < 0 ? angle + 360 : angle;
	}
}
