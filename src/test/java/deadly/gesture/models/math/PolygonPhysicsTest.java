package deadly.gesture.models.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolygonPhysicsTest {

	private static Polygon polygon(float... xy) {
		Polygon polygon = new Polygon();
		for (int i = 0; i < xy.length; i += 2)
			polygon.addPoint(xy[i], xy[i + 1]);
		return polygon;
	}

	private static Polygon square(float left, float top, float side) {
		return polygon(left, top, left + side, top, left + side, top + side, left, top + side);
	}

	@Test
	public void overlappingLimbsHitAndTheContactPointIsWrittenInPlace() {
		Polygon torso = square(0, -4, 4);
		VectorFloat impact = new VectorFloat(-1, -1);

		// A fist reaching into the torso: its corner inside is the contact point.
		assertTrue(PolygonPhysics.isDetectCollision(square(-1, -3, 2), torso, impact));
		assertEquals(1f, impact.x, 0f);
		assertEquals(-3f, impact.y, 0f);

		// A spinning torso swallowing a hand, no edges crossing.
		assertTrue(PolygonPhysics.isDetectCollision(torso, square(1, -3, 1), impact));

		// A thin blade across a thin arm: edges cross, no corner inside the other.
		assertTrue(PolygonPhysics.isDetectCollision(polygon(-2, 0.9f, 2, 0.9f, 2, 1.1f, -2, 1.1f),
				polygon(0.9f, -2, 1.1f, -2, 1.1f, 2, 0.9f, 2), impact));
		assertEquals(1.1f, impact.x, 1e-5f);
		assertEquals(0.9f, impact.y, 1e-5f);
	}

	@Test
	public void apartLimbsDoNotHitAndLeaveTheImpactPoint() {
		VectorFloat impact = new VectorFloat(7, -2);
		assertFalse(PolygonPhysics.isDetectCollision(square(-3, -3, 2), square(0, -4, 4), impact));
		assertEquals(7f, impact.x, 0f);
		assertEquals(-2f, impact.y, 0f);
	}

	@Test
	public void pointInsideAConcaveOutline() {
		// A U open at the top: the notch between its arms is outside.
		Polygon u = polygon(0, 0, 1, 0, 1, 2, 2, 2, 2, 0, 3, 0, 3, 3, 0, 3);
		assertTrue(PolygonPhysics.isInsidePolygon(new VectorFloat(0.5f, 1), u));
		assertTrue(PolygonPhysics.isInsidePolygon(new VectorFloat(1.5f, 2.5f), u));
		assertFalse(PolygonPhysics.isInsidePolygon(new VectorFloat(1.5f, 1), u));
		assertFalse(PolygonPhysics.isInsidePolygon(new VectorFloat(4, 1), u));
	}
}
