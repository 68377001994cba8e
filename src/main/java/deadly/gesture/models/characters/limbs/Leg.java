package deadly.gesture.models.characters.limbs;

import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

/**
 * Limb with a single knee joint position, at raw slots 0-1.
 */
public class Leg extends Limb
{
	private JointPosition kneeJointPosition;

	public Leg(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat kneeJointPosition)
	{
		super(widthPixels, heightPixles, widthTiles * 1.0f, heightTiles * 1.0f, imageResourceId, shadowImageResouceId, polygon);

		// The knee is scaled from image pixels to tile units, matching the polygon's factor.
		kneeJointPosition.permanentResize((widthTiles * 1.0f) / widthPixels, (heightTiles * 1.0f) / heightPixles);
		this.kneeJointPosition = new JointPosition(kneeJointPosition);

		jointPositionSet.add(this.kneeJointPosition);
	}

	public VectorFloat getCurrentKneeJointPosition()
	{
		return kneeJointPosition.getCurrent();
	}
}
