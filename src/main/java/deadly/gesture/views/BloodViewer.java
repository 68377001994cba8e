/*
 * Draws a short burst of blood streaks for one animation frame. A caller passes the wound position
 * in tile units and how far the cycle has gone (0 to 1). Each streak is a random-coloured,
 * random-width line along an arc that moves away from the wound horizontally and falls as the
 * cycle goes on. That arc is sampled at two nearby points, which are then mapped from tile space
 * to screen pixels. The Paint and the two endpoint vectors are reused for every streak, so all
 * drawing must stay on one thread.
 */
package deadly.gesture.views;

import android.graphics.Canvas;
import android.graphics.Paint;

import deadly.gesture.models.math.VectorFloat;

import java.util.Random;

public class BloodViewer {
	private static final float maxBloodXDistance = 3.0f;
	private static final float maxParticleDistanceFromTrajectory = 0.666f;
	private static final float minParticleLength = 0.005f;
	private static final float maxParticleLength = 0.05f;
	private static final int minParticleCount = 2;
	private static final int maxParticleCount = 10;
	private static final float minParticleThickness = 2.0f;
	private static final float maxParticleThickness = 20.0f;
		
	private Random random = new Random();
	private Paint bloodPaint = new Paint();
	/**
	 * These scratch vectors are overwritten for every particle, so no points are allocated per
	 * frame.
	 */
	private VectorFloat startPosition;
	private VectorFloat endPosition;
	
	public BloodViewer() {
		bloodPaint.setAntiAlias(false);
		bloodPaint.setStrokeCap(Paint.Cap.ROUND);
		
		startPosition = new VectorFloat(0.0f,0.0f);
		endPosition = new VectorFloat(0.0f,0.0f);
	}
	
	public void drawBlood(Canvas canvas, 
			VectorFloat bloodStartPosition,
			boolean flipHorizontal,
			float cyclePercentDone, 
			ViewPort viewPort,
			float cameraXPosition) {
				
		// nextInt excludes its bound, so this gives 2 to 9 streaks per call and never 10.
		int particleCount = random.nextInt(maxParticleCount - minParticleCount) + minParticleCount;
		
		for(int i = 0 ; i < particleCount ; i++) {
			drawParticle(canvas, bloodStartPosition, flipHorizontal, cyclePercentDone, viewPort, cameraXPosition);
		}
	}
	
	private void drawParticle(Canvas canvas, 
			VectorFloat bloodStartPosition,
			boolean flipHorizontal,
			float cyclePercentDone, 
			ViewPort viewPort,
			float cameraXPosition) {
		
		// Pick a random red color, ranging between 191 and 254
		int redStrength = random.nextInt(64) + 191;		
		bloodPaint.setARGB(255, redStrength, 0,0);
		
		// Pick a random line width from min to max particle thickness
		float thickness = random.nextFloat() * (maxParticleThickness-minParticleThickness) + minParticleThickness;
		bloodPaint.setStrokeWidth(thickness);
		
		// Pick a random x and y offset for the particle origin on the character
		float currentMaxParticleDistanceFromTrajectory = maxParticleDistanceFromTrajectory * cyclePercentDone * 2.0f;
		float xOffset = random.nextFloat() * currentMaxParticleDistanceFromTrajectory * 2.0f - currentMaxParticleDistanceFromTrajectory;
		float yOffset = random.nextFloat() * currentMaxParticleDistanceFromTrajectory * 2.0f - currentMaxParticleDistanceFromTrajectory;
				
		// Pick the start and end trajectory from the end of the animation to the beginning.
		// Randomly pick a particle length from min to max particle length
		float currentMinParticleLength = minParticleLength * cyclePercentDone * 3.0f;
		float currentMaxParticleLength = maxParticleLength * cyclePercentDone * 3.0f;
		// The streak covers a small cycle window around the current point, from up to one length
		// behind to up to one length ahead. It is clamped to [0, 1] so the arc is never sampled
		// before the wound or past its end.
		float startPercentDone = Math.max(0.0f, cyclePercentDone - (random.nextFloat() * (currentMaxParticleLength-currentMinParticleLength) + currentMinParticleLength));
		float endPercentDone = Math.min(1.0f, random.nextFloat() * (currentMaxParticleLength-currentMinParticleLength) + currentMinParticleLength + cyclePercentDone);
		
		// Compute the start and endpoints
		buildPosition(startPosition, xOffset, yOffset, flipHorizontal, startPercentDone, bloodStartPosition);
		adjustPositionToViewPort(startPosition, viewPort, cameraXPosition);
		buildPosition(endPosition, xOffset, yOffset, flipHorizontal, endPercentDone, bloodStartPosition);
		adjustPositionToViewPort(endPosition, viewPort, cameraXPosition);		
		
		// Draw the line
		canvas.drawLine(startPosition.x, startPosition.y, endPosition.x, endPosition.y, bloodPaint);
	}
	
	/**
	 * X moves by at most 3 tiles over the cycle, to the right when flipped and otherwise to the
	 * left. Y adds percent² × 2 × |start y|, giving a falling parabola. For example, with start y
	 * = -1 and percent 1, y becomes +1 before the offset.
	 */
	private void buildPosition(VectorFloat positionToBuild,float xOffset, float yOffset, boolean flipHorizontal, float percentDone, VectorFloat startPosition) {
		if(flipHorizontal) {
			positionToBuild.x = startPosition.x + xOffset+ maxBloodXDistance * percentDone;
		}
		else {
			positionToBuild.x = startPosition.x + xOffset+ -maxBloodXDistance * percentDone;
		}
		float maxBloodYDistance = Math.abs(startPosition.y);
		positionToBuild.y = startPosition.y + yOffset + percentDone * percentDone * 2.0f * maxBloodYDistance;
	}
	
	/**
	 * Converts tile coordinates to pixels: it shifts by the camera, scales by tile size and
	 * centres on the screen width. Y is measured from the floor line, so negative tile values are
	 * above the floor.
	 */
	private void adjustPositionToViewPort(VectorFloat position, ViewPort viewPort, float cameraXPosition) {
		position.x += cameraXPosition;
		position.x *= viewPort.getTileSizePixels();
		position.x += viewPort.getWidthPixels() / 2.0f;
		
		position.y *= viewPort.getTileSizePixels();
		position.y += viewPort.getFloorHeightFromTopInPixels();
		
		// Any point that would land below the floor is pinned to it, so streaks flatten along the
		// ground instead of sinking into it.
		if(position.y>viewPort.getFloorHeightFromTopInPixels()) {
			position.y = viewPort.getFloorHeightFromTopInPixels();
		}
	}
}
