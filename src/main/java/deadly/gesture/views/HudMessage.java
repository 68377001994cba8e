package deadly.gesture.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import deadly.gesture.R;

public class HudMessage extends TextView{
	private boolean isVisible = true;

	private String value;
	/**
	 * Each constructed instance replaces this, so getLatestHudMessage returns the most recently
	 * created one, or null before any exists.
	 */
	private static HudMessage latestHudMessage;
	
	public HudMessage(Context context, AttributeSet attrs) {
		super(context, attrs);
		latestHudMessage = this;
		value = getResources().getString(R.string.paused);
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * hide and show set a flag; visibility and text are applied here on the next draw. An invisible
	 * view is not drawn, so show also makes it visible on the UI thread.
	 */
	public void onDraw(Canvas canvas) {
		if(isVisible) {
			setVisibility(View.VISIBLE);
		}
		else {
			setVisibility(View.INVISIBLE);
		}
		setText(value);
		super.onDraw(canvas);
	}

	public static HudMessage getLatestHudMessage() {
		return latestHudMessage;
	}

	public void hide() {
		isVisible = false;
		postInvalidate();
	}

	public void show() {
		isVisible = true;
		post(new Runnable() {
			@Override
			public void run() {
				setVisibility(View.VISIBLE);
			}
		});
		postInvalidate();
	}
}
