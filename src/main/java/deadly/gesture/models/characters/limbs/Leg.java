/*
 * A limb with a single knee attachment point, scaled from image pixels to tile units like its
 * polygon and moved by every Limb transform.
 */
package deadly.gesture.models.characters.limbs;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

public class Leg extends Limb
{
	private JointPosition kneeJointPosition;

	public Leg(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat kneeJointPosition)
	{
		super(widthPixels, heightPixles, widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, imageResourceId, shadowImageResouceId, polygon);

		// Computed inline, but it is the same tiles-per-pixel factor Limb derives for the polygon.
		kneeJointPosition.permanentResize((widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO) / widthPixels, (heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO) / heightPixles);
		this.kneeJointPosition = new JointPosition(kneeJointPosition);

		// The knee is the only entry, so it fills pair 0 of the raw arrays.
		jointPositionSet.add(this.kneeJointPosition);
	}

	public VectorFloat getCurrentKneeJointPosition()
	{
		return kneeJointPosition.getCurrent();
	}
}
