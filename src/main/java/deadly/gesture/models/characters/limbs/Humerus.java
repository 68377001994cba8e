package deadly.gesture.models.characters.limbs;

import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

/**
 * Limb whose joint set holds a shoulder position followed by an elbow position.
 */
public class Humerus extends Limb
{
	private JointPosition shoulderJointPosition;
	private JointPosition elbowJointPosition;

	public Humerus(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat shoulderJointPosition, VectorFloat elbowJointPosition)
	{
		super(widthPixels, heightPixles, widthTiles * 1.0f, heightTiles * 1.0f, imageResourceId, shadowImageResouceId, polygon);

		float tileWidth = widthTiles * 1.0f;
		float tileHeight = heightTiles * 1.0f;

		// Pixel coordinates are scaled to tile units with the same factor Limb uses for the
		// polygon.
		shoulderJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.shoulderJointPosition = new JointPosition(shoulderJointPosition);

		elbowJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.elbowJointPosition = new JointPosition(elbowJointPosition);

		// Shoulder fills raw slots 0-1, elbow 2-3.
		jointPositionSet.add(this.shoulderJointPosition);
		jointPositionSet.add(this.elbowJointPosition);
	}

	public VectorFloat getCurrentShoulderJointPosition()
	{
		return shoulderJointPosition.getCurrent();
	}

	public VectorFloat getCurrentElbowJointPosition()
	{
		return elbowJointPosition.getCurrent();
	}
}
