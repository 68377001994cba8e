/*
 * Shows the strip of a level image below the horizon, widened with mirrored edges and drawn
 * through an image matrix that scales, skews and shifts it. setImageResource must run before
 * setViewPort, because it sets the level and horizon height that the sizing and the matrix use.
 * setYBottom places the strip so that its top meets the bottom edge of the background layer.
 */
package deadly.gesture.views.layers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import deadly.gesture.models.levels.Level;
import deadly.gesture.views.ViewPort;

public class GroundView extends ImageLayerView {

	/**
	 * Factor by which the ground image is widened with mirrored copies on both sides.
	 */
	private float groundReplicationRatio = 4f/3f;

	private float imageScale;
	private Matrix imageMatrix = new Matrix();
	
	public GroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX);
	}

    private Level level;
    
	public void setViewPort(ViewPort viewPort) {
		super.viewPort = viewPort;
		float imageRealHeight = (horizonYPixelsPositionFromBottom / 480f)
				* viewPort.getHeightPixels();
		
		// The source is laid out for a height of 480 pixels, so it is scaled by screen height /
		// 480.
		imageScale = viewPort.getHeightPixels() / 480f;
		
		ViewGroup.LayoutParams params = getLayoutParams();
		params.height = Math.round(imageRealHeight);
		// The width is 3 * 4/3 = 4 screen heights, matching the widened bitmap.
		params.width = Math.round(3 * groundReplicationRatio * viewPort.getHeightPixels());
		setLayoutParams(params);
		
		setXCenter(xCenter);
	}

	public void setXCenter(float xCenter) {
		this.xCenter = xCenter * level.getGroundParallaxDistanceScaling();
		
		/*
		 * 1 - determine the real x center
		 * 2 - determine the left margin from the left side of the bitmap to the screen
		 * 3 - translate the bitmap
		 */
		
		float xLeftBoundPixel = (this.xCenter - viewPort.getLevelTotalXTileCount() * (groundReplicationRatio / 2f)
				+ viewPort.getScreenXTileCount() / 2f)
				* viewPort.getTileSizePixels();
		
		
		imageMatrix.reset();
		
		imageMatrix.postScale(imageScale, imageScale);
		// The skew uses the unscaled argument, not the parallax-scaled field. Because the skew
		// comes after the scale and before the translation, it shifts each row in screen pixels by
		// an amount proportional to its y, and the shift itself is not skewed.
		imageMatrix.postSkew(xCenter * level.getGroundSkewRatio(), 0);
		imageMatrix.postTranslate(xLeftBoundPixel, 0);
		setImageMatrix(imageMatrix);
	}

	public void setImageResource(int resourceId, int horizonYPixelsPositionFromBottom, Level level) {
		this.level = level;
		this.horizonYPixelsPositionFromBottom = horizonYPixelsPositionFromBottom;
		
		Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(),
				resourceId);

		// Keeps only the bottom horizonYPixelsPositionFromBottom rows, which is the ground below
		// the horizon.
		bmp = Bitmap.createBitmap(bmp, 0, bmp.getHeight() - horizonYPixelsPositionFromBottom, bmp.getWidth(), horizonYPixelsPositionFromBottom);
		
		int replicatedWidth = (int) (bmp.getWidth() * groundReplicationRatio);
		// Extend the original bitmap so that the
		// total width is (groundReplicationRatio times) bigger

		Bitmap newBitmapGroundReplicated = Bitmap.createBitmap(replicatedWidth, bmp.getHeight(), bmp.getConfig());

		Paint paint = new Paint();
		Canvas canvas = new Canvas(newBitmapGroundReplicated);
		// Example: a 600-pixel-wide strip gives an 800-pixel bitmap with the original drawn at 100
		// to 700.
		final float leftToRight=  bmp.getWidth() * ((groundReplicationRatio-1)/2);
		canvas.drawBitmap(bmp, leftToRight, 0, paint);
		

		Matrix reverseMatrix = new Matrix();
		reverseMatrix.reset();
		reverseMatrix.postScale(-1, 1);
		// Mirrors x to 2w + l - x, so the flipped copy spans 700 to 1300 in the example and fills
		// 700 to 800.
		reverseMatrix.postTranslate(bmp.getWidth() * 2 + leftToRight, 0);
		canvas.drawBitmap(bmp, reverseMatrix, paint);

		reverseMatrix.reset();
		reverseMatrix.postScale(-1, 1);
		// Mirrors x to l - x, so the flipped copy ends at 100 and fills 0 to 100.
		reverseMatrix.postTranslate(leftToRight, 0);
		canvas.drawBitmap(bmp, reverseMatrix, paint);
		

		setImageBitmap(newBitmapGroundReplicated);
		
		System.gc();
	}

	public void setYBottom(float yBottom) {
		this.yBottom = yBottom;

		float yTopBoundPixel = yBottom * viewPort.getTileSizePixels() - viewPort.getHeightPixels();
		// The background's top plus its height, the screen height minus the scaled horizon, gives
		// this top. The result is floored to a whole pixel so the two layers meet at the horizon.
		setY((float) Math.floor(viewPort.getHeightPixels() + yTopBoundPixel - (horizonYPixelsPositionFromBottom/480f)*viewPort.getHeightPixels()));
	}
}
