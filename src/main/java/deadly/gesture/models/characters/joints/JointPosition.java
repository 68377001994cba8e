package deadly.gesture.models.characters.joints;

import deadly.gesture.models.math.VectorFloat;

/**
 * Represents a position on a limb that
 * joints to other limbs. A list of
 * joint positions are collected and automatically
 * updated with transformations on a limb.
 *
 */
public class JointPosition
{
	private VectorFloat defaultPosition;

	//this is the position on the transformed polygon
	private VectorFloat currentPosition;

	public JointPosition(VectorFloat position)
	{
		// Two separate vectors are built, so moving the current position never changes the default
		// one.
		defaultPosition = new VectorFloat(position);
		currentPosition = new VectorFloat(position);
	}

	public VectorFloat getCurrent()
	{
		return currentPosition;
	}

	public VectorFloat getDefault()
	{
		return defaultPosition;
	}

	public void reset()
	{
		// Fields are assigned in place rather than the vector replaced, so references returned by
		// getCurrent stay live.
		currentPosition.x = defaultPosition.x;
		currentPosition.y = defaultPosition.y;
	}
}
