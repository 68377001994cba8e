package deadly.gesture;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import deadly.gesture.controllers.AppController;
import deadly.gesture.views.ViewPort;

import java.lang.reflect.Field;

/**
 * Test helper: plays a fight screen by hand. Its real-time loop is stopped, so only the test's
 * touches and its 16 ms updates, odd and even in turn as the loop makes them, move the model.
 */
final class FightDriver {
	final Fight fight;
	/** TouchInputManager measures drags in this many pixels. */
	final float unit;
	/** A thumb put down left of this x walks, jumps and crouches; right of it, it attacks. */
	final float middle;
	private final View view;
	private boolean isOddUpdate = true;

	FightDriver(Fight fight) throws Exception {
		this.fight = fight;
		Field isRunning = Fight.class.getDeclaredField("isRunning");
		isRunning.setAccessible(true);
		isRunning.set(fight, false);
		mainLoop().join();
		view = fight.findViewById(R.id.fightView);
		unit = ViewPort.getLatestViewPort().getTileSizePixelsAdjustedToPhysicalSize();
		middle = ViewPort.getLatestViewPort().getWidthPixels() / 2;
	}

	/** The thread of the latest fight's loop. */
	static Thread mainLoop() throws Exception {
		Field thread = Fight.class.getDeclaredField("mainLoopThread");
		thread.setAccessible(true);
		return (Thread) thread.get(null);
	}

	/**
	 * One event of the thumbs on the fight view: the pointer with id i is at (xy[2i], xy[2i+1]).
	 */
	void touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] positions = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			positions[i] = new MotionEvent.PointerCoords();
			positions[i].x = xy[2 * i];
			positions[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, count, ids, positions, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void update(int frames) {
		for (int i = 0; i < frames; i++) {
			AppController.getAppController(fight).update(16, isOddUpdate);
			isOddUpdate = !isOddUpdate;
		}
	}
}
