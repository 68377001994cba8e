package deadly.gesture.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import deadly.gesture.models.characters.projectiles.ProjectileInfo;

public class ProjectileViewer {
	private Paint projectilePaint = new Paint();
	private Matrix currentMatrix = new Matrix();
	
	public void drawProjectile(Canvas canvas, ProjectileInfo projectileInfo, float cameraXPositionPixels, Context context) {
		projectileInfo.buildBitmapsIfNeeded(context);
		projectileInfo.incrementBitmap();
		
		ViewPort viewPort = ViewPort.getLatestViewPort();
		currentMatrix.reset();
		
		Bitmap bitmap = projectileInfo.getBitmap();
		// The bitmaps need to be adjusted to the tile size
		float scale = viewPort.getTileSizePixels() / 75.0f;
		float bitmapWidth = bitmap.getWidth() * scale;
		float bitmapRadius = bitmap.getHeight() * scale * 0.5f;
		boolean isFlipped = false;
		// A negative speed mirrors the bitmap horizontally.
		if(projectileInfo.getSpeed()<0) {
			isFlipped = true;
		}
		if(isFlipped) {
			currentMatrix.postScale(-1, 1);
		}
		// Move the projectile to its position relative to the floor and the camera
		float heightFromTopTileCount = viewPort.getYTileCount() - viewPort.getFloorHeightInTiles() + projectileInfo.getYFromGround();
		currentMatrix.postTranslate(
				(viewPort.getScreenXTileCount()/2.0f + projectileInfo.getX()) * viewPort.getTileSizePixels() + cameraXPositionPixels, 
				heightFromTopTileCount * viewPort.getTileSizePixels());
		// Places the bitmap on the side of x opposite its facing and centres it vertically on the
		// projectile's height.
		if(isFlipped) {
			currentMatrix.postTranslate(bitmapWidth,-bitmapRadius);
		}
		else {
			currentMatrix.postTranslate(-bitmapWidth,-bitmapRadius);
		}
		// The entire matrix needs to be scaled based on the view port size. This is done last.
		currentMatrix.preScale(scale, scale);
		// Perform the projection
		canvas.drawBitmap(projectileInfo.getBitmap(),currentMatrix,projectilePaint);
	}	
}
