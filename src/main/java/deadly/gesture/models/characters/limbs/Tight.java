/*
 * A limb with two attachment points, hip and knee. Each is rescaled from image pixels to the tile
 * units of its polygon and registered, so every Limb transform keeps its current position in step
 * with the outline.
 */
package deadly.gesture.models.characters.limbs;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

public class Tight extends Limb
{
	private JointPosition hipJointPosition;
	private JointPosition kneeJointPosition;

	public Tight(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat hipJointPosition, VectorFloat kneeJointPosition)
	{
		super(widthPixels, heightPixles, widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, imageResourceId, shadowImageResouceId, polygon);

		// Matches the size passed to super, so the joint factor equals the polygon's factor on
		// each axis.
		float tileWidth = widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;
		float tileHeight = heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;

		hipJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.hipJointPosition = new JointPosition(hipJointPosition);

		kneeJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.kneeJointPosition = new JointPosition(kneeJointPosition);

		// The hip is pair 0 and the knee pair 1; both must be added before the first transform
		// caches the default array.
		jointPositionSet.add(this.hipJointPosition);
		jointPositionSet.add(this.kneeJointPosition);
	}

	public VectorFloat getCurrentHipJointPosition()
	{
		return hipJointPosition.getCurrent();
	}

	/**
	 * Returns the live vector, which changes after each transform.
	 */
	public VectorFloat getCurrentKneeJointPosition()
	{
		return kneeJointPosition.getCurrent();
	}
}
