/*
 * A weapon limb with one handle attachment point, plus a factory that builds one of four preset
 * swords from an id. Each preset supplies its image pixel size, a tile size before the adjustment
 * ratio, an image and shadow resource, a polygon outline in image pixels and a handle point in
 * pixels. The constructor scales the handle the same way Limb scales the outline, and registers it
 * so transforms move it.
 */
package deadly.gesture.models.characters.limbs;

import deadly.gesture.R;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.characters.joints.JointPosition;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

public class Sword extends Limb
{
	private JointPosition handleJointPosition;

	public Sword(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResouceId, Polygon polygon, VectorFloat handleJointPosition)
	{
		super(widthPixels, heightPixles, widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO, imageResourceId, shadowImageResouceId, polygon);
		
		// Tiles-per-pixel factor, the same one Limb applies to the outline.
		handleJointPosition.permanentResize((widthTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO) / widthPixels, (heightTiles * AppController.ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO) / heightPixles);
		this.handleJointPosition = new JointPosition(handleJointPosition);
		// The handle is the only entry, so it is pair 0.
		jointPositionSet.add(this.handleJointPosition);
	}

	public VectorFloat getCurrentHandleJointPosition()
	{
		return handleJointPosition.getCurrent();
	}

	/**
	 * Ids 1, 2 and 3 pick their presets; any other value, including 0 or a negative, falls through
	 * to the fourth, so the result is never null.
	 */
	public static Sword buildSword(int swordId)
	{
		Sword sword;

		if (swordId == 1)
		{
			//normal sword
			Polygon polygon = new Polygon();
			// Outline points in pixel coordinates of the 58 by 512 image; Limb turns them into
			// tiles.
			polygon.addPoint(20, 343);
			polygon.addPoint(21, 203);
			polygon.addPoint(19, 101);
			polygon.addPoint(12, 1);
			polygon.addPoint(23, 5);
			polygon.addPoint(30, 99);
			polygon.addPoint(33, 203);
			polygon.addPoint(35, 344);

			// The x factor is 0.5625 times the ratio over 58 and the y factor is 5 times the ratio
			// over 512; the handle pixel (26, 425) is scaled by the same factors.
			sword = new Sword(58, 512, 0.5625f, 5, R.drawable.sword1, R.drawable.sword1shadow, polygon, new VectorFloat(26, 425));
		}
		else if (swordId == 2)
		{
			//beta
			Polygon polygon = new Polygon();
			// Outline in pixels of the 83 by 512 image, listed in drawing order.
			polygon.addPoint(1, 1);
			polygon.addPoint(46, 52);
			polygon.addPoint(81, 106); 
			polygon.addPoint(74, 132);
			polygon.addPoint(77, 233);
			polygon.addPoint(72, 283);
			polygon.addPoint(60, 296);
			polygon.addPoint(58, 314);
			polygon.addPoint(64, 333);
			polygon.addPoint(57, 354);
			polygon.addPoint(72, 395);
			polygon.addPoint(3, 392);
			polygon.addPoint(1, 343);
			polygon.addPoint(15, 319);
			polygon.addPoint(17, 302);
			polygon.addPoint(7, 283);
			polygon.addPoint(18, 173);
			polygon.addPoint(14, 84);

			// Scaled to 0.81 by 5 tiles before the ratio; the handle sits at pixel (32, 450).
			sword = new Sword(83, 512, 0.81f, 5, R.drawable.sword2, R.drawable.sword2shadow, polygon, new VectorFloat(32, 450));		
		}
		else if (swordId == 3)
		{
			//sword 3
			Polygon polygon = new Polygon();
			// Outline in pixels of the 92 by 512 image.
			polygon.addPoint(22, 1);
			polygon.addPoint(48, 26);
			polygon.addPoint(57, 54);
			polygon.addPoint(61, 104);
			polygon.addPoint(54, 212);
			polygon.addPoint(63, 233);
			polygon.addPoint(67, 296);
			polygon.addPoint(72, 360);
			polygon.addPoint(29, 356);
			polygon.addPoint(23, 263);
			polygon.addPoint(30, 246);
			polygon.addPoint(30, 220);
			polygon.addPoint(31, 145);
			polygon.addPoint(30, 82);
			polygon.addPoint(24, 85);
			polygon.addPoint(33, 49);

			// Scaled to 0.898 by 5 tiles before the ratio; the handle sits at pixel (45, 451).
			sword = new Sword(92, 512, 0.898f, 5, R.drawable.sword3, R.drawable.sword3shadow, polygon, new VectorFloat(45, 451));
		}
		else
		{
			//sword 4
			Polygon polygon = new Polygon();
			// Default branch: the outline is in pixels of the 117 by 512 image.
			polygon.addPoint(1, 1);
			polygon.addPoint(44, 25);
			polygon.addPoint(83, 66);
			polygon.addPoint(109, 123);
			polygon.addPoint(113, 203);
			polygon.addPoint(102, 311);
			polygon.addPoint(84, 389);
			polygon.addPoint(57, 384);
			polygon.addPoint(73, 274);
			polygon.addPoint(72, 219);
			polygon.addPoint(66, 188);
			polygon.addPoint(55, 163);
			polygon.addPoint(54, 109);
			polygon.addPoint(34, 55);

			// Scaled to 1.142578 by 5 tiles before the ratio; the handle sits at pixel (58, 452).
			sword = new Sword(117, 512, 1.142578f, 5, R.drawable.sword4, R.drawable.sword4shadow, polygon, new VectorFloat(58, 452));
		}

		return sword;
	}
}
