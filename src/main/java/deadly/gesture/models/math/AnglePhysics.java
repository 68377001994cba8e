package deadly.gesture.models.math;

/**
 * Angles are in degrees.
 */
public class AnglePhysics
{
	/**
	 * Smallest angle between the two, wrapping round, from 0 to 180: 350 and 0 give 10.
	 */
	public static float getAbsoluteDifference(float angle1, float angle2)
	{
		float difference = Math.abs(angle1 - angle2) % 360;
		return difference > 180 ? 360 - difference : difference;
	}
}
