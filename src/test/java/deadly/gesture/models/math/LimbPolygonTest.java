package deadly.gesture.models.math;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import deadly.gesture.models.characters.limbs.Arm;

@RunWith(RobolectricTestRunner.class)
public class LimbPolygonTest {

	@Test
	public void polygonFollowsRotationAndFlipLikeTheBitmapMatrix() {
		// 100 x 200 pixels drawn as 1 x 2 tiles, elbow at the top centre, handle at the bottom.
		float[] outline = {0, 0, 100, 0, 100, 200, 0, 200};
		Polygon polygon = new Polygon();
		for (int i = 0; i < outline.length; i += 2)
			polygon.addPoint(outline[i], outline[i + 1]);
		Arm arm = new Arm(100, 200, 1, 2, 0, 0, polygon, new VectorFloat(50, 0), new VectorFloat(50, 200));

		arm.reset();
		arm.setRotate(90, arm.getCurrentElbowJointPosition());
		// Hanging down, a turn of 90 points the arm left: from x -1.5 to 0.5, centred on -0.5.
		assertEquals(-0.5f, arm.getX(), 1e-5f);
		arm.postFlipHorizontal();
		// The flip mirrors it in place, so it now points right.
		assertEquals(-0.5f, arm.getX(), 1e-5f);
		assertEquals(-1.5f, arm.getLeftBound(), 1e-5f);
		assertEquals(0.5f, arm.getRightBound(), 1e-5f);
		assertEquals(0.5f, arm.getBottom(), 1e-5f);
		assertEquals(0.5f, arm.getCurrentHandleJointPosition().x, 1e-5f);

		// SpriteView draws the bitmap with the image scale followed by the limb matrix.
		Matrix bitmapMatrix = new Matrix();
		bitmapMatrix.postScale(arm.getImageScaleAdjustX(), arm.getImageScaleAdjustY(), 0, 0);
		bitmapMatrix.postConcat(arm.getTransformationMatrix());
		bitmapMatrix.mapPoints(outline);
		Polygon current = arm.getCurrentPolygon();
		for (int i = 0; i < current.size(); i++) {
			assertEquals(outline[i * 2], current.getPoint(i).x, 1e-5f);
			assertEquals(outline[i * 2 + 1], current.getPoint(i).y, 1e-5f);
		}
	}
}
