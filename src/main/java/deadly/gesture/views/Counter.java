package deadly.gesture.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the continue countdown as one large number.
 */
public class Counter extends TextView {

	public Counter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Called from the countdown's Timer thread, so the text is set on the UI thread.
	 */
	public void setValue(final int value) {
		post(new Runnable() {
			@Override
			public void run() {
				setText(String.valueOf(value));
			}
		});
	}
}
