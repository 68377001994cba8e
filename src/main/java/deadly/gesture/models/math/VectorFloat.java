package deadly.gesture.models.math;

/**
 * Mutable 2D vector. Callers keep references to it and write x and y in place.
 */
public class VectorFloat
{
	public float x;
	public float y;

	public VectorFloat(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * Independent copy: changing one never changes the other.
	 */
	public VectorFloat(VectorFloat vector)
	{
		this(vector.x, vector.y);
	}

	public float getNorm()
	{
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Scales in place, e.g. (10, 20) resized by (0.5, 2) becomes (5, 40).
	 */
	public void permanentResize(float scaleX, float scaleY)
	{
		x *= scaleX;
		y *= scaleY;
	}
}
