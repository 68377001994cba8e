package deadly.gesture.models.math;

/**
 * A default outline that is never changed, and one current outline that the transforms rebuild
 * from it.
 */
public class DynamicPolygon
{
	private Polygon defaultState;
	private Polygon currentState;

	public DynamicPolygon(Polygon polygon)
	{
		// The given polygon is kept as the default. The current state gets its own vertices and an
		// identity matrix, so it starts equal to the default.
		defaultState = polygon;
		currentState = new Polygon();
		for (int i = 0; i < polygon.size(); i++)
		{
			VectorFloat point = polygon.getPoint(i);
			currentState.addPoint(point.x, point.y);
		}
	}

	/**
	 * The same live object on every call.
	 */
	public Polygon getCurrentState()
	{
		return currentState;
	}

	public Polygon getDefaultState()
	{
		return defaultState;
	}
}
