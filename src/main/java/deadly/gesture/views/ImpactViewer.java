/*
 * Draws a spark burst at an impact point for one animation frame. The caller gives the point in
 * tile units and the cycle progress from 0 to 1. Sparks fly outward from the point as the cycle
 * goes on and grow fewer as it nears its end. Each spark is a red-to-yellow line along a random
 * ray, mapped to screen pixels the same way blood streaks are. The Paint and endpoint vectors are
 * shared scratch state, so every call must come from one thread.
 */
package deadly.gesture.views;

import android.graphics.Canvas;
import android.graphics.Paint;

import deadly.gesture.models.math.VectorFloat;

import java.util.Random;

public class ImpactViewer {
	private static final float minParticleLength = 0.25f;
	private static final float maxParticleLength = 2.0f;
	
	private static final int minParticleCount = 5;
	private static final int maxParticleCount = 10;
	
	private static final float minParticleThickness = 5.0f;
	private static final float maxParticleThickness = 20.0f;

	private Random random = new Random();
	private Paint impactPaint = new Paint();
	private VectorFloat startPosition;
	private VectorFloat endPosition;

	public ImpactViewer() {
		impactPaint.setAntiAlias(false);
		impactPaint.setStyle(Paint.Style.STROKE);
		startPosition = new VectorFloat(0.0f, 0.0f);
		endPosition = new VectorFloat(0.0f, 0.0f);
	}

	public void drawImpact(Canvas canvas, 
			VectorFloat impactStartPosition, 
			float cyclePercentDone, 
			ViewPort viewPort, 
			float cameraXPosition) {
		// This overload keeps the base particle count by using a multiplier of 1.
		drawImpact(canvas,
				impactStartPosition,
				cyclePercentDone,
				viewPort,
				cameraXPosition,
				1.0f);	
	}
	
	public void drawImpact(Canvas canvas, 
			VectorFloat impactStartPosition, 
			float cyclePercentDone, 
			ViewPort viewPort,
			float cameraXPosition,
			float particleCountMultiplier) {
	

		// The base count is 5 to 9, then scaled by 1 - c³. For example, at c = 0.5 the factor is
		// 0.875, so 7 sparks round to 6, and at c = 1 no sparks are drawn. The multiplier can thin
		// or thicken the burst further.
		int particleCount = random.nextInt(maxParticleCount - minParticleCount) + minParticleCount;
		float particleScarcity = Math.min(1.0f, Math.max(0.0f, 1.0f - cyclePercentDone * cyclePercentDone * cyclePercentDone));
		particleCount = Math.round(particleCount * particleScarcity * particleCountMultiplier);
		
		for (int i = 0; i < particleCount; i++) {
			drawParticle(canvas, impactStartPosition, cyclePercentDone, viewPort, cameraXPosition);
		}
	}

	private void drawParticle(Canvas canvas, 
			VectorFloat impactStartPosition, 
			float cyclePercentDone, 
			ViewPort viewPort, 
			float cameraXPosition) {

		// Pick a random color, ranging from red to yellow
		impactPaint.setARGB(255, 255, random.nextInt(255), random.nextInt(128));
	
		// Pick a random line width from min to max particle thickness
		float thickness = random.nextFloat()
				* (maxParticleThickness - minParticleThickness) + minParticleThickness;
		impactPaint.setStrokeWidth(thickness);
	
		// Pick the start and end position randomly
		startPosition.x = random.nextFloat() * 2.0f - 1.0f;
		startPosition.y = random.nextFloat() * 2.0f - 1.0f;
		
		// Pick a random particle length from min to max particle length
		float length = random.nextFloat() * (maxParticleLength - minParticleLength)
				+ minParticleLength;
		// The end is the start scaled by 0.25 to 2. The line therefore lies on the same ray
		// through the centre and points outward or inward depending on whether the length is above
		// or below 1.
		endPosition.x = startPosition.x * length;
		endPosition.y = startPosition.y * length;
		
		// Adjust for the percent done
		startPosition.x *= (cyclePercentDone * 2.5f);
		startPosition.y *= (cyclePercentDone * 2.5f);		
		endPosition.x *= (cyclePercentDone * 2.5f);
		endPosition.y *= (cyclePercentDone * 2.5f);

		startPosition.x += impactStartPosition.x;
		startPosition.y += impactStartPosition.y;
		endPosition.x += impactStartPosition.x;
		endPosition.y += impactStartPosition.y;

		// Like the blood conversion, this turns tiles into pixels relative to the camera and
		// floor, and pins anything below the floor onto it.
		adjustPositionToViewPort(startPosition, viewPort, cameraXPosition);
		adjustPositionToViewPort(endPosition, viewPort, cameraXPosition);

		// Draw the line
		canvas.drawLine(startPosition.x, startPosition.y, endPosition.x,
				endPosition.y, impactPaint);
	}

	private void adjustPositionToViewPort(VectorFloat position,
			ViewPort viewPort, float cameraXPosition) {
		position.x += cameraXPosition;
		position.x *= viewPort.getTileSizePixels();
		position.x += viewPort.getWidthPixels() / 2.0f;

		position.y *= viewPort.getTileSizePixels();
		position.y += viewPort.getFloorHeightFromTopInPixels();

		if (position.y > viewPort.getFloorHeightFromTopInPixels()) {
			position.y = viewPort.getFloorHeightFromTopInPixels();
		}
	}
}
