/*
 * Shows the gesture moves diagram with two buttons: one switches the game state to tutorial mode
 * and opens Tutorial, and the other leaves. The screen behaves differently depending on whether
 * the most recent Options activity is still open. If it is, the OK button gets other text and
 * leaving simply finishes this screen; otherwise leaving opens SelectPlayer. Intro music loops and
 * follows the activity's pause and resume.
 */
package deadly.gesture;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.tutorial.TutorialManager;

/**
 * This screen shows the gesture moves diagram and can start the tutorial.
 * 
 */
public class HowTo extends ImmersiveActivity implements OnClickListener
{
	private Button buttonHowToOk;
	private Button buttonHowDoTheTutorial;
	private ImageView imageViewInstructions;


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how_to);

		imageViewInstructions = (ImageView) findViewById(R.id.image_view_instructions);

		buttonHowToOk = (Button) findViewById(R.id.button_how_to_ok);	

		buttonHowDoTheTutorial = (Button) findViewById(R.id.button_how_to_do_the_tutorial);
		// Options counts as open only if an instance exists and is not finishing. The same test
		// decides where leaving leads.
		Options latestOptionActivity = Options.getLatestActivity();
		if(latestOptionActivity!= null && !latestOptionActivity.isFinishing())
		{
			//if the latest activity is options, we display differently
			buttonHowToOk.setText(getResources().getString(R.string.got_it_easy));
		}

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//disables the default click sound of the buttons.
		buttonHowToOk.setSoundEffectsEnabled(false);
		buttonHowDoTheTutorial.setSoundEffectsEnabled(false);

		buttonHowToOk.setOnClickListener(this);
		buttonHowDoTheTutorial.setOnClickListener(this);

		setViewPort();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		AppController.getAppController(this).getMusicManager().play(this, R.raw.mintro, true);
	}

	@Override
	public void onClick(View view)
	{
		if(view == buttonHowDoTheTutorial)
		{
			// This screen is finished, and any open Options screen is finished next, before
			// Tutorial starts.
			finish();

			//we close the previous options dialog.
			Options latestOptionActivity = Options.getLatestActivity();
			if(latestOptionActivity!= null && !latestOptionActivity.isFinishing())
			{
				latestOptionActivity.finish();
			}

			AppController.getAppController(this).getGameState().isTutorialMode(true);

			// An existing mission is kept, so the tutorial continues from it. Index 0 is set only
			// when no mission is current.
			if(TutorialManager.getCurrentMission() == null)
			{
				TutorialManager.setCurrentMissionIndex(0);
			}

			startActivity(new Intent(this, Tutorial.class));
		}
		else
		{
			// Any other clicked view takes the same path as the back key; only the OK button and
			// the tutorial button have this listener.
			onBackPressed();
		}

	}

	@Override
	public void onBackPressed() 
	{
		finish();

		Options latestOptionActivity = Options.getLatestActivity();
		// When Options is still open, only finishing happens here; otherwise SelectPlayer is
		// started.
		if(latestOptionActivity == null || latestOptionActivity.isFinishing())
		{
			startActivity(new Intent(HowTo.this, SelectPlayer.class));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);

		setViewPort();
	}

	/**
	 * Sets the landscape diagram whatever the display size. It runs at creation and again on each
	 * configuration change.
	 */
	private void setViewPort() 
	{
		Display display = getWindowManager().getDefaultDisplay();
		ImmersiveActivity.getDisplaySize(display);

		imageViewInstructions.setImageResource(R.drawable.howtolandscape);
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		AppController.getAppController(this).getMusicManager().pause();

	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		AppController.getAppController(this).getMusicManager().resume();

	}
}
