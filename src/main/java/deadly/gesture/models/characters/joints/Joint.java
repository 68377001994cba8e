/*
 * Holds the angle state of one joint. It has a fixed default, a min and max range, and a current
 * angle that starts at the default, can be set freely and goes back to the default on reset.
 */
package deadly.gesture.models.characters.joints;

/**
 * Represents a joint that can bend around the angles
 * specified.
 *
 */
public class Joint
{
	/**
	 * The joint_type constants are the values meant for id, but the constructors accept any int.
	 */
	public static final int joint_type_left_hip = 0;
	public static final int joint_type_right_hip = 1;
	public static final int joint_type_left_knee = 2;
	public static final int joint_type_right_knee = 3;
	public static final int joint_type_left_elbow = 4;
	public static final int joint_type_right_elbow = 5;
	public static final int joint_type_left_shoulder = 6;
	public static final int joint_type_right_shoulder = 7;
	public static final int joint_type_handle = 8;
	public static final int joint_type_body_rotation = 9;

	private int id;

	private float defaultAngle;
	private float minAngle;
	private float maxAngle;
	private float currentAngle;

	public Joint(float defaultAngle, float minAngle, float maxAngle, int id)
	{
		this.id = id;
		this.defaultAngle = defaultAngle;
		this.minAngle = minAngle;
		this.maxAngle = maxAngle;
		currentAngle = this.defaultAngle;
	}

	/**
	 * With no range given, the bounds cover the whole finite float range, from -Float.MAX_VALUE to
	 * Float.MAX_VALUE.
	 */
	public Joint(float defaultAngle, int id)
	{
		this.id = id;
		this.defaultAngle = defaultAngle;
		this.minAngle = -Float.MAX_VALUE;
		this.maxAngle = Float.MAX_VALUE;
		currentAngle = this.defaultAngle;
	}
	
	public float getCurrentAngle()
	{
		return currentAngle;
	}

	public float getDefaultAngle()
	{
		return defaultAngle;
	}

	public float getMinAngle()
	{
		return minAngle;
	}

	public float getMaxAngle()
	{
		return maxAngle;
	}

	public void reset()
	{
		currentAngle = defaultAngle;
	}

	/**
	 * Stores the angle exactly as given; minAngle and maxAngle are not applied here.
	 */
	public void setCurrentAngle(float angle)
	{
		this.currentAngle = angle;
	}

	public int getId()
	{
		return id;
	}
}
