/*
 * Holds the state shared by the image layers: the horizon crop height, the viewport, and the
 * position in tiles. Subclasses multiply xCenter and yBottom by the tile size in pixels.
 */
package deadly.gesture.views.layers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import deadly.gesture.views.ViewPort;

public abstract class ImageLayerView extends ImageView {

	protected int horizonYPixelsPositionFromBottom;

	protected ViewPort viewPort;

	protected float xCenter = 0f;
	protected float yBottom = 0f;

	public ImageLayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public float getXCenter() {
		return xCenter;
	}

	public ViewPort getViewPort() {
		return viewPort;
	}

	public float getYBottom() {
		return yBottom;
	}

}
