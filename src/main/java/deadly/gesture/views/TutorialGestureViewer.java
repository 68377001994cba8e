/*
 * Draws one of two gesture hint images in the middle of the screen, scaled to a sixth of the
 * viewport height and mirrored by the player's facing and the mission index. Both images are
 * static, decoded on the first draw and shared by all instances.
 */
package deadly.gesture.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import deadly.gesture.R;

public class TutorialGestureViewer {

    private Context context;
    private Paint paint;
    private Matrix transformationMatrix;

    private static Bitmap sideLoop;
    private static Bitmap loopDown;
    
    public TutorialGestureViewer(Context context) {
        this.context = context;
        transformationMatrix = new Matrix();
        paint = new Paint();
    }

    public void drawTutorialGesture(boolean isFlippedHorizontal, Canvas canvas, ViewPort viewPort, int missionIndex) {
        if (sideLoop == null) {
            sideLoop = BitmapFactory.decodeResource(context.getResources(), R.drawable.gesture_loop);
        }
        if (loopDown == null) {
            loopDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.gesture_loop_down);
        }
        transformationMatrix.reset();

        Bitmap          bitmap = sideLoop;
        // Missions 17 and above show the downward loop; earlier missions show the side loop.
        if (missionIndex >= 17) {
            bitmap = loopDown;
        }
        // The image is scaled uniformly to a sixth of the screen height; e.g. a 720 px screen
        // gives 120 px, so a 240 px tall image gets scale 0.5.
        float outerHeight = viewPort.getHeightPixels() / 6f;
        float outerScale = outerHeight / bitmap.getHeight();
        transformationMatrix.postScale(outerScale, outerScale);
        if (isFlippedHorizontal) {
            // Mirroring about x = 0 moves the image to negative x, so the next line shifts it back
            // by its scaled width to keep it in the same box.
            transformationMatrix.postScale(-1f, 1f);
            transformationMatrix.postTranslate(bitmap.getWidth() * outerScale, 0f);
        }
        if (missionIndex == 17 || missionIndex == 15) {
            // Missions 15 and 17 are flipped upside down, then shifted down by the scaled height
            // for the same reason.
            transformationMatrix.postScale(1f, -1f);
            transformationMatrix.postTranslate(0f, bitmap.getHeight() * outerScale);
        }
        // Moving the box's corner to the screen center and then back by half its scaled size puts
        // the image's center on the screen's center.
        transformationMatrix.postTranslate(viewPort.getWidthPixels() / 2f, viewPort.getHeightPixels() / 2f);
        transformationMatrix.postTranslate(bitmap.getWidth() / -2f * outerScale, bitmap.getHeight() / -2f * outerScale);
        canvas.drawBitmap(bitmap, transformationMatrix, paint);
    }

}
