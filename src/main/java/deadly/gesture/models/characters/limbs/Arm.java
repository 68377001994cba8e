/*
 * A limb with two attachment points, elbow and handle. Each is given in image pixels, rescaled to
 * the tile units Limb uses, and registered in the inherited set so every Limb transform moves it.
 * The getters return the live current vectors.
 */
package deadly.gesture.models.characters.limbs;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

public class Arm extends Limb
{
	private JointPosition elbowJointPosition;
	private JointPosition handleJointPosition;

	public Arm(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat elbowJointPosition, VectorFloat handleJointPosition)
	{
		super(widthPixels, heightPixles, widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, imageResourceId, shadowImageResouceId, polygon);

		// Recomputes the scaled size that was passed to super, so the joints get the same
		// per-pixel factor Limb applies to the polygon and share its units.
		float tileWidth = widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;
		float tileHeight = heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;
		elbowJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.elbowJointPosition = new JointPosition(elbowJointPosition);

		handleJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.handleJointPosition = new JointPosition(handleJointPosition);

		// The add order fixes each point's slot in the raw arrays: the elbow is pair 0 and the
		// handle is pair 1.
		jointPositionSet.add(this.elbowJointPosition);
		jointPositionSet.add(this.handleJointPosition);
	}

	public VectorFloat getCurrentElbowJointPosition()
	{
		return elbowJointPosition.getCurrent();
	}

	public VectorFloat getCurrentHandleJointPosition()
	{
		return handleJointPosition.getCurrent();
	}
}
