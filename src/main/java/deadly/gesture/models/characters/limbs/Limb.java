/*
 * Base for every body part and the sword. It holds image ids and bitmaps, a DynamicPolygon with a
 * default and a current outline, and a JointPositionSet. Each transform method changes the current
 * polygon, passing in the default state. Afterwards the joints are recomputed by mapping their
 * default points through the current matrix, so the joints always match the outline. reset puts
 * both back to their defaults.
 */
package deadly.gesture.models.characters.limbs;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import deadly.gesture.models.characters.joints.JointPositionSet;
import deadly.gesture.models.math.DynamicPolygon;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

public abstract class Limb
{
	private float width;
	private float height;
	private int imageResourceId;
	private int shadowImageResourceId;

	private Bitmap bitmap;
	private Bitmap shadowBitmap;

	private DynamicPolygon dynamicPolygon;
	private float imageScaleAdjustX;
	private float imageScaleAdjustY;
	private float currentStretch = 0.0f;

	private Polygon debugPolygon = null;

	protected JointPositionSet jointPositionSet;

	public Limb(float widthPixels, float heightPixles, float widthTiles, float heightTiles, int imageResourceId, int shadowImageResourceId, Polygon polygon)
	{
		// Converts pixel coordinates to tile units. For example, 58 pixels drawn 0.5 tiles wide
		// gives about 0.0086 per pixel. The polygon is resized by these factors before it is
		// wrapped, so both polygon states are in tile units.
		imageScaleAdjustX = widthTiles / widthPixels;
		imageScaleAdjustY = heightTiles / heightPixles;
		polygon.premanentResize(imageScaleAdjustX, imageScaleAdjustY);
		width = widthTiles;
		height = heightTiles;
		this.imageResourceId = imageResourceId;
		this.shadowImageResourceId = shadowImageResourceId;
		dynamicPolygon = new DynamicPolygon(polygon);
		// Starts empty; subclass constructors add their joint positions after super returns.
		jointPositionSet = new JointPositionSet();
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}

	public int getResourceId()
	{
		return imageResourceId;
	}

	public int getShadowResourceId()
	{
		return shadowImageResourceId;
	}

	public float getX()
	{
		return dynamicPolygon.getCurrentState().getX();
	}

	public float getBottom()
	{
		return dynamicPolygon.getCurrentState().getBottomBound();
	}

	public void reset()
	{
		//reset position to default before executing further rotate or translates.
		dynamicPolygon.getCurrentState().reset(dynamicPolygon.getDefaultState());
		// Joints are reset with the polygon so they match its default state before the next
		// transform.
		jointPositionSet.reset();
	}

	/*
		Rotate by the specified amount around the point 0, 0 (top left);
	*/
	public void setRotate(float degrees)
	{
		dynamicPolygon.getCurrentState().setRotate(dynamicPolygon.getDefaultState(), degrees);
		// Recomputes the joints from their default points, so they reflect the whole current
		// matrix and not just this step.
		applyMatrixToJointPositions();
	}

	/*
		Rotates around the point specified
	*/
	public void setRotate(float degrees, VectorFloat rotationPoint)
	{
		dynamicPolygon.getCurrentState().setRotate(dynamicPolygon.getDefaultState(), degrees, rotationPoint);
		applyMatrixToJointPositions();
	}

	/*
		Moves the polygon on the specified amount relative to where the top left corner is.
	*/
	public void postTranslate(float xOffsetToAdd, float yOffsetToAdd)
	{
		dynamicPolygon.getCurrentState().postTranslate(dynamicPolygon.getDefaultState(), xOffsetToAdd, yOffsetToAdd);
		applyMatrixToJointPositions();
	}

	/*
		Scales in the specified factor. 2 would be 2 times wider, etc.
	*/
	public void preScale(float scaleX, float scaleY)
	{
		dynamicPolygon.getCurrentState().preScale(dynamicPolygon.getDefaultState(), scaleX, scaleY);
		applyMatrixToJointPositions();
	}

	/**
	 * Moves the whole limb by the difference so positionToChange lands on positionToMatch. For
	 * example, change (1,2) and match (4,6) give a translate of (3,4). Both offsets are taken
	 * before postTranslate, which may rewrite positionToChange if it is one of this limb's joints.
	 */
	public void matchJointPosition(VectorFloat positionToChange, VectorFloat positionToMatch)
	{
		float xOffset = positionToMatch.x - positionToChange.x;
		float yOffset = positionToMatch.y - positionToChange.y;
		postTranslate(xOffset, yOffset);
	}


	/**
		Flips the polygon so the bitmap flips, and then drawing the bitmap from the polygon top left
		corner will result in a flipped bitmap.
	*/
	public void postFlipHorizontal()
	{
		dynamicPolygon.getCurrentState().postFlipHorizontal(dynamicPolygon.getDefaultState());
		applyMatrixToJointPositions();
	}

	public void postConcat(Matrix matrix)
	{
		dynamicPolygon.getCurrentState().postConcat(dynamicPolygon.getDefaultState(), matrix);
		applyMatrixToJointPositions();
	}

	public Matrix getTransformationMatrix()
	{
		return dynamicPolygon.getCurrentState().getTransformationMatrix();
	}

	public float getImageScaleAdjustX()
	{
		return imageScaleAdjustX;
	}

	public float getImageScaleAdjustY()
	{
		return imageScaleAdjustY;
	}

	/**
	 * The bounds come from the current, transformed polygon, not the default one.
	 */
	public float getLeftBound()
	{
		return dynamicPolygon.getCurrentState().getLeftBound();
	}

	public float getRightBound()
	{
		return dynamicPolygon.getCurrentState().getRightBound();
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public Bitmap getShadowBitmap()
	{
		return shadowBitmap;
	}

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap; 
	}

	public void setShadowBitmap(Bitmap shadowBitmap)
	{
		this.shadowBitmap = shadowBitmap;
	}

	public void setCurrentStretch(float currentStretch)
	{
		this.currentStretch = currentStretch;
	}

	private void applyMatrixToJointPositions()
	{
		// Matrix.mapPoints(dst, src) writes the mapped default points into the current array.
		// Because the source is always the defaults, repeated calls do not compound.
		dynamicPolygon.getCurrentState().getTransformationMatrix().mapPoints(jointPositionSet.getCurrentRawPointList(), jointPositionSet.getDefaultRawPointList());
		jointPositionSet.updateFromRawPointList();
	}

	public Polygon getCurrentPolygon()
	{
		return dynamicPolygon.getCurrentState();
	}

	public float getCurrentStretch()
	{
		return currentStretch;
	}

	public Polygon getDebugPolygon()
	{
		return debugPolygon;
	}
}
