package deadly.gesture.models.math;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * Outline closed from the last point back to the first, with points in insertion order. As the
 * current state of a DynamicPolygon it also carries the matrix that maps the default state onto
 * it: every transform changes the matrix the way the Matrix method of the same name does, then
 * rebuilds each current point as the matrix applied to the default point.
 */
public class Polygon
{
	private ArrayList<VectorFloat> pointList = new ArrayList<VectorFloat>();

	private Matrix transformationMatrix = new Matrix();

	// x,y pairs reused by every transform, built on the first one.
	private float[] rawPointList;

	public void addPoint(float x, float y)
	{
		pointList.add(new VectorFloat(x, y));
	}

	public VectorFloat getPoint(int index)
	{
		return pointList.get(index);
	}

	public int size()
	{
		return pointList.size();
	}

	/**
	 * Scales every point in place.
	 */
	public void premanentResize(float scaleX, float scaleY)
	{
		for (int i = 0; i < pointList.size(); i++)
		{
			pointList.get(i).permanentResize(scaleX, scaleY);
		}
	}

	public Matrix getTransformationMatrix()
	{
		return transformationMatrix;
	}

	public void reset(Polygon defaultState)
	{
		transformationMatrix.reset();
		applyMatrix(defaultState);
	}

	/**
	 * Positive degrees turn +x toward +y, clockwise on screen.
	 */
	public void setRotate(Polygon defaultState, float degrees)
	{
		transformationMatrix.setRotate(degrees);
		applyMatrix(defaultState);
	}

	public void setRotate(Polygon defaultState, float degrees, VectorFloat rotationPoint)
	{
		transformationMatrix.setRotate(degrees, rotationPoint.x, rotationPoint.y);
		applyMatrix(defaultState);
	}

	public void postTranslate(Polygon defaultState, float dx, float dy)
	{
		transformationMatrix.postTranslate(dx, dy);
		applyMatrix(defaultState);
	}

	/**
	 * Scales in the default frame, about its top left, before the transforms so far.
	 */
	public void preScale(Polygon defaultState, float scaleX, float scaleY)
	{
		transformationMatrix.preScale(scaleX, scaleY);
		applyMatrix(defaultState);
	}

	/**
	 * Mirrors about the current getX, so the outline stays where it is.
	 */
	public void postFlipHorizontal(Polygon defaultState)
	{
		transformationMatrix.postScale(-1, 1, getX(), 0);
		applyMatrix(defaultState);
	}

	public void postConcat(Polygon defaultState, Matrix matrix)
	{
		transformationMatrix.postConcat(matrix);
		applyMatrix(defaultState);
	}

	private void applyMatrix(Polygon defaultState)
	{
		int size = pointList.size();
		if (rawPointList == null)
		{
			rawPointList = new float[size * 2];
		}
		for (int i = 0; i < size; i++)
		{
			VectorFloat defaultPoint = defaultState.getPoint(i);
			rawPointList[i * 2] = defaultPoint.x;
			rawPointList[i * 2 + 1] = defaultPoint.y;
		}
		transformationMatrix.mapPoints(rawPointList);
		for (int i = 0; i < size; i++)
		{
			VectorFloat point = pointList.get(i);
			point.x = rawPointList[i * 2];
			point.y = rawPointList[i * 2 + 1];
		}
	}

	/**
	 * Horizontal centre of the bounds.
	 */
	public float getX()
	{
		return (getLeftBound() + getRightBound()) / 2;
	}

	public float getLeftBound()
	{
		float left = Float.MAX_VALUE;
		for (int i = 0; i < pointList.size(); i++)
		{
			left = Math.min(left, pointList.get(i).x);
		}
		return left;
	}

	public float getRightBound()
	{
		float right = -Float.MAX_VALUE;
		for (int i = 0; i < pointList.size(); i++)
		{
			right = Math.max(right, pointList.get(i).x);
		}
		return right;
	}

	/**
	 * Largest y, since y grows downward.
	 */
	public float getBottomBound()
	{
		float bottom = -Float.MAX_VALUE;
		for (int i = 0; i < pointList.size(); i++)
		{
			bottom = Math.max(bottom, pointList.get(i).y);
		}
		return bottom;
	}
}
