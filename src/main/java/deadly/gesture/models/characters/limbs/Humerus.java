/*
 * A limb with two attachment points, shoulder and elbow. Both are converted from image pixels to
 * the scaled tile units of the polygon and registered, so Limb's transforms keep their current
 * positions up to date.
 */
package deadly.gesture.models.characters.limbs;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

public class Humerus extends Limb
{
	private JointPosition shoulderJointPosition;
	private JointPosition elbowJointPosition;

	public Humerus(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat shoulderJointPosition, VectorFloat elbowJointPosition)
	{
		super(widthPixels, heightPixles, widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, imageResourceId, shadowImageResouceId, polygon);

		// Same values as the sizes passed to super, so the joint points and the outline are scaled
		// by one factor, tiles per pixel on each axis.
		float tileWidth = widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;
		float tileHeight = heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;

		shoulderJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.shoulderJointPosition = new JointPosition(shoulderJointPosition);

		elbowJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.elbowJointPosition = new JointPosition(elbowJointPosition);

		// The shoulder takes pair 0 and the elbow pair 1 in the raw point arrays.
		jointPositionSet.add(this.shoulderJointPosition);
		jointPositionSet.add(this.elbowJointPosition);
	}

	public VectorFloat getCurrentShoulderJointPosition()
	{
		return shoulderJointPosition.getCurrent();
	}

	/**
	 * Live vector that is rewritten after each transform.
	 */
	public VectorFloat getCurrentElbowJointPosition()
	{
		return elbowJointPosition.getCurrent();
	}
}
