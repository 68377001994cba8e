/*
 * Draws touch feedback over the game. A left-half touch shows a virtual joystick: a circle at the
 * touch-down point, a stick to the current finger position and a smaller circle there. A right
 * touch shows the traced gesture path from the PositionStack. setViewPort sizes the circles to the
 * device and reads the config flag that turns all of this on or off, so it should run before
 * update. Touch state is read from the most recent TouchInputManager on every frame.
 */
package deadly.gesture.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.input.TouchInputManager;
import deadly.gesture.controllers.input.gesture.PositionStack;
import deadly.gesture.models.math.VectorFloat;

public class JoystickViewer {

	/**
	 * Radii are in tiles. Until setViewPort scales them, the raw values 3 and 4 are used as
	 * pixels.
	 */
	private static final float smallCircleRadius = 3.0f;
	private static final float largeCircleRadius = 4.0f;
	
	private boolean isActive = true;
	private float currentLargeCircleRadius = largeCircleRadius;
	private float currentSmallCircleRadius = smallCircleRadius;
	
	private Context context;
	private Paint circlePaint;
	private Paint stickPaint;
	private Paint tracePaint;
	private Path tracePath;
	
	public JoystickViewer(Context context) {
		this.context = context;
		circlePaint = new Paint();
		circlePaint.setAntiAlias(false);
		circlePaint.setStrokeWidth(2.0f);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setColor(Color.rgb(0,128,255));
		
		stickPaint = new Paint();
		stickPaint.setAntiAlias(false);
		stickPaint.setColor(Color.WHITE);
		stickPaint.setStyle(Paint.Style.STROKE);
		stickPaint.setStrokeWidth(8.0f);
		
		tracePaint = new Paint();
		tracePaint.setAntiAlias(false);
		tracePaint.setColor(Color.WHITE);
		tracePaint.setStyle(Paint.Style.STROKE);
		tracePaint.setStrokeWidth(4.0f);
		
		tracePath = new Path();
	}
	
	public void setViewPort(ViewPort viewPort) {
		// Using the physical-size tile keeps the joystick the same real-world size across screen
		// densities.
		currentLargeCircleRadius = largeCircleRadius * viewPort.getTileSizePixelsAdjustedToPhysicalSize();
		currentSmallCircleRadius = smallCircleRadius * viewPort.getTileSizePixelsAdjustedToPhysicalSize();
		
		ConfigManager configManager = ConfigManager.getConfigManager(context);
		
		isActive = configManager.isShowJoysticks();
	}
	
	public void update(Canvas canvas, PositionStack positionStack, float screenWidth) {
		
		if(isActive) {
		
			TouchInputManager touchInputManager = TouchInputManager.getLatestTouchInputManager();
			if(touchInputManager.isTouchLeft()) {
				VectorFloat leftTouchDownPosition = touchInputManager.getLeftTouchDownPosition();
				VectorFloat leftTouchMovePosition = touchInputManager.getLeftTouchMovePosition();			
				// The joystick is drawn only when the touch began on the left half, so a
				// left-tracked touch that started further right shows nothing.
				if(leftTouchDownPosition.x<=screenWidth/2) {
					drawJoystickAt(canvas,leftTouchDownPosition,leftTouchMovePosition);
				}
			}
			if(touchInputManager.isTouchRight()) {
				VectorFloat rightTouchDownPosition = touchInputManager.getRightTouchDownPosition();
				VectorFloat rightTouchMovePosition = touchInputManager.getRightTouchMovePosition();			
				// The right touch's down position is passed in but not read by drawTraceAt. The
				// trace comes from the stack, plus the current move position as its last point.
				drawTraceAt(canvas,rightTouchDownPosition,rightTouchMovePosition,positionStack,false, screenWidth);
			}
		}
	}
	
	private void drawJoystickAt(Canvas canvas, VectorFloat startPosition, VectorFloat endPosition) {
		canvas.drawCircle(startPosition.x, startPosition.y, currentLargeCircleRadius, circlePaint);
		canvas.drawLine(startPosition.x, startPosition.y, endPosition.x, endPosition.y, stickPaint);
		canvas.drawCircle(endPosition.x, endPosition.y, currentSmallCircleRadius, circlePaint);
	}

	private void drawTraceAt(Canvas canvas, VectorFloat startPosition, VectorFloat endPosition, PositionStack positionStack, boolean isLeft, float screenWidth) {
		if(positionStack == null) {
			return;
		}
		// At least two stored points (indices 0 and 1) are needed before a trace is drawn.
		int lastIndex = positionStack.getCurrentIndex();
		if(lastIndex<1) {
			return;
		}
		tracePath.reset();
		int currentIndex = 0;
		VectorFloat currentPosition = positionStack.getScreenPositionAtIndex(currentIndex);
		// Skip the points that lie on the left half of the screen
		while (currentIndex<lastIndex && currentPosition.x<=screenWidth/2) {
			currentIndex++;
			currentPosition = positionStack.getScreenPositionAtIndex(currentIndex);
		}
		tracePath.moveTo(currentPosition.x,currentPosition.y);
		currentIndex++;
		// Once the start is found, every later point is added, including ones that wander back
		// into the left half.
		while(currentIndex<=lastIndex) {
			currentPosition = positionStack.getScreenPositionAtIndex(currentIndex);
			tracePath.lineTo(currentPosition.x,currentPosition.y);
			currentIndex++;
		}
		// The path ends at the live finger position, so the trace follows the finger even before
		// the stack records the newest point.
		tracePath.lineTo(endPosition.x,endPosition.y);
		canvas.drawPath(tracePath,tracePaint);
	}	
}
