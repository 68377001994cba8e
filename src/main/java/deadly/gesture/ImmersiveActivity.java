package deadly.gesture;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

/**
 * Base of the screens that use the whole display: the status and navigation bars stay hidden
 * until the user swipes them in, and hide again.
 */
public class ImmersiveActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		hideSystemBars();
	}

	/**
	 * The flags drop while another screen, such as Options, covers this one.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			hideSystemBars();
		}
	}

	private void hideSystemBars() {
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * The size in pixels that an immersive screen covers: the whole display, bars included.
	 */
	public static Point getDisplaySize(Display display) {
		Point size = new Point();
		display.getRealSize(size);
		return size;
	}
}
