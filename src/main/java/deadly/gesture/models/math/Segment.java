package deadly.gesture.models.math;

/**
 * Segment from start to end. It keeps the given point objects, so moving them in place moves the
 * segment.
 */
public class Segment
{
	final VectorFloat start;
	final VectorFloat end;

	public Segment(VectorFloat start, VectorFloat end)
	{
		this.start = start;
		this.end = end;
	}
}
