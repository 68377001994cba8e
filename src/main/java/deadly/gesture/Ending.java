/*
 * Shows the epilogue screen with looping ending music. A tap on the background and the back key
 * both close it and return to TitleScreen, and the music follows the activity's pause and resume.
 */
package deadly.gesture;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import deadly.gesture.controllers.AppController;

/**
 * 
 * This activity shows the ending epilogue.
 * 
 */
public class Ending extends Activity implements OnClickListener {

	private ImageView backgroundImage;
	private TextView epilogue;
	private TextView theEnd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ending);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setWindowAnimations(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		
		AppController.getAppController(this).getMusicManager()
				.play(this, R.raw.mending, true);

		
		backgroundImage = (ImageView) findViewById(R.id.backgroundImageEnding);
		epilogue = (TextView) findViewById(R.id.epilogue);
		theEnd = (TextView) findViewById(R.id.theEnd);

		backgroundImage.setOnClickListener(this);

	}
	
	@Override
	public void onBackPressed()
	{
		// Keeps TitleScreen from being started twice when a tap and a back press, or two taps,
		// arrive before the activity is gone.
		if(!isFinishing())
		{
			finish();
			startActivity(new Intent(this, TitleScreen.class));
		}
	}

	@Override
	public void onClick(View v)
	{
		// Routes the tap through onBackPressed so both inputs share the same guarded exit.
		onBackPressed();
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		// Pauses the shared music player while this screen is hidden, and onResume resumes it.
		AppController.getAppController(this).getMusicManager().pause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		AppController.getAppController(this).getMusicManager().resume();
	}
	
}
