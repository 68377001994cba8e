/*
 * Loads a drawable resource and returns a new bitmap of the same size and config that holds its
 * left-right mirror image.
 */
package deadly.gesture.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class ImageHelper {
	public static Bitmap reverseImageBitmap(Context context, int resourceId) {
		Bitmap standardBitmap = BitmapFactory.decodeResource(context.getResources(),resourceId);
		Matrix matrix = new Matrix();
		matrix.setScale(-1, 1);
		// The -1 scale maps x to -x, so shifting by the width brings column 0 to the right edge
		// and keeps the mirror inside the target bitmap.
		matrix.postTranslate(standardBitmap.getWidth(), 0);
		Bitmap resultBitmap = Bitmap.createBitmap(standardBitmap.getWidth(), standardBitmap.getHeight(), standardBitmap.getConfig());
		Paint paint = new Paint();
		Canvas tempCanvas = new Canvas(resultBitmap);
		tempCanvas.drawBitmap(standardBitmap, matrix, paint);
		return resultBitmap;
	}
}
