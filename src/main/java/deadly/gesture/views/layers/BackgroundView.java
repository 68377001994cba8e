/*
 * Shows the part of a level image above the horizon as a view sized from the screen height and
 * placed in tile units. Call setImageResource first: it stores the level that setXCenter reads and
 * the horizon height that setViewPort uses. setViewPort then sizes the view and reapplies the
 * stored center.
 */
package deadly.gesture.views.layers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ViewGroup;

import deadly.gesture.models.levels.Level;
import deadly.gesture.views.ViewPort;

public class BackgroundView extends ImageLayerView {

	private Level level;

	public BackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPort(ViewPort viewPort) {
		super.viewPort = viewPort;
		// The horizon height is counted in pixels of a 480-pixel-tall reference, so it is scaled
		// to the screen; e.g. 120 on a 960 screen leaves 960 - 240 = 720.
		float imageRealHeight = viewPort.getHeightPixels()
				- (horizonYPixelsPositionFromBottom / 480f)
				* viewPort.getHeightPixels();
		ViewGroup.LayoutParams params = getLayoutParams();
		params.height = Math.round(imageRealHeight);
		params.width = Math.round(3f * viewPort.getHeightPixels());
		setLayoutParams(params);

		setXCenter(xCenter);
	}

	public void setXCenter(float xCenter) {
		this.xCenter = xCenter * level.getBackgroundPrallaxDistanceScaling();
		/*
		 * 1 - determine the real x center
		 * 2 - determine the left margin from the left side of the bitmap to the screen
		 * 3 - translate the bitmap
		 */
		
		float xLeftBoundPixel = (this.xCenter - viewPort.getLevelTotalXTileCount() / 2f
				+ viewPort.getScreenXTileCount() / 2f)
				* viewPort.getTileSizePixels();
		
		// Left edge example: scaled center 0, 30 level tiles, 10 screen tiles and 32-pixel tiles
		// give (0 - 15 + 5) * 32 = -320.
		setX(xLeftBoundPixel);
	}
	
	public void setImageResource(int resourceId, int horizonYPixelsPositionFromBottom, Level level){
		this.level = level;
		this.horizonYPixelsPositionFromBottom = horizonYPixelsPositionFromBottom;
		Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(),
				resourceId);

		// Keeps only the rows above the horizon.
		bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight() - horizonYPixelsPositionFromBottom);
		
		this.setImageBitmap(bmp);
	}

	public void setYBottom(float yBottom) {
		this.yBottom = yBottom;
    	
		// The top edge sits one screen height above yBottom converted to pixels.
		float yTopBoundPixel = yBottom * viewPort.getTileSizePixels() - viewPort.getHeightPixels();
		setY(yTopBoundPixel);
	}

}
