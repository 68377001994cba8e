/*
 * A limb with four attachment points: left and right hip, and left and right shoulder. Each point
 * comes in as image pixels and is rescaled by the tiles-per-pixel factor Limb uses for the
 * polygon. It is then wrapped as a JointPosition and added to the inherited set, so every rotate,
 * translate, scale, flip or concat on this limb moves it too. The getters return the live
 * transformed vectors, which can be passed to matchJointPosition.
 */
package deadly.gesture.models.characters.limbs;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

/**
 * Represents a couple combined rectangles that represent the head, torso and pelvis.
 * It's a limb, but simply able to include those combined body parts because
 * they don't actually have a joint around their body, and can be attached
 * to every other body part.
 *
 */
public class HeadTorsoPelvis extends Limb
{
	private JointPosition leftHipJointPosition;
	private JointPosition rightHipJointPosition;

	private JointPosition leftShoulderJointPosition;
	private JointPosition rightShoulderJointPosition;

	public HeadTorsoPelvis(float widthPixels, float heightPixles, float widthTiles, float heightTiles, 
		int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat leftHipJointPosition, 
		VectorFloat rightHipJointPosition,
		VectorFloat leftShoulderJointPosition,
		VectorFloat rightShoulderJointPosition)
	{
		// The tile size is multiplied by the adjustment ratio before super, so Limb's width,
		// height and polygon scale all include it.
		super(widthPixels, heightPixles, widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, imageResourceId, shadowImageResouceId, polygon);

		// Same scaled size as given to super, so each joint factor equals Limb's imageScaleAdjust.
		// For example, a 100-pixel-wide image at a scaled width of 2 gives 0.02 per pixel, which
		// moves a joint at x=50 to 1.0.
		float tileWidth = widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;
		float tileHeight = heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO;
		
		leftHipJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.leftHipJointPosition = new JointPosition(leftHipJointPosition);

		rightHipJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.rightHipJointPosition = new JointPosition(rightHipJointPosition);

		leftShoulderJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.leftShoulderJointPosition = new JointPosition(leftShoulderJointPosition);

		rightShoulderJointPosition.permanentResize(tileWidth / widthPixels, tileHeight / heightPixles);
		this.rightShoulderJointPosition = new JointPosition(rightShoulderJointPosition);

		// The add order sets the raw-array slots: left hip 0, right hip 1, left shoulder 2, right
		// shoulder 3. All four must be added before the first transform, because the default array
		// is cached on first use.
		jointPositionSet.add(this.leftHipJointPosition);
		jointPositionSet.add(this.rightHipJointPosition);
		jointPositionSet.add(this.leftShoulderJointPosition);
		jointPositionSet.add(this.rightShoulderJointPosition);
	}

	/**
	 * Returns the live vector, not a snapshot; its values change on the next transform or reset.
	 */
	public VectorFloat getCurrentLeftShoulderPosition()
	{
		return leftShoulderJointPosition.getCurrent();
	}

	public VectorFloat getCurrentRightShoulderPosition()
	{
		return rightShoulderJointPosition.getCurrent();
	}

	public VectorFloat getCurrentLeftHipJointPosition()
	{
		return leftHipJointPosition.getCurrent();
	}

	public VectorFloat getCurrentRightHipJointPosition()
	{
		return rightHipJointPosition.getCurrent();
	}
}
