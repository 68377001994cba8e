/*
 * The title menu: on creation it closes any earlier title screen still open, records itself in a
 * static field and builds the tutorial list, then after creation wires four buttons to one click
 * handler and starts looping intro music. Clicks play a cymbal and then route. Exit goes through
 * back handling, which calls AppController.release. Start and Tutorial finish this screen, set
 * tutorial mode on the shared game state and open the next screen. Options opens on top of this
 * screen. Music pauses and resumes with the activity.
 */
package deadly.gesture;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.tutorial.TutorialManager;

public class TitleScreen extends ImmersiveActivity implements View.OnClickListener {
	/**
	 * The most recently created instance. onCreate uses it to close a stale copy, and onClick
	 * checks it before navigating.
	 */
	private static TitleScreen latestActivity;

	private Button buttonStart;
	private Button buttonOptions;
	private Button buttonTutorial;
	private Button buttonExit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Closes an earlier title screen that is still open before this one takes the static slot.
		if (latestActivity != null && !latestActivity.isFinishing()) {
			latestActivity.finish();
		}

		latestActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_screen);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setWindowAnimations(0);

		// Built here so that TutorialManager has a current mission when the click handler or the
		// Tutorial screen reads it.
		TutorialManager.buildTutorialList(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		AppController.getAppController(this);

		buttonStart = (Button) findViewById(R.id.start);
		buttonOptions = (Button) findViewById(R.id.options);
		buttonTutorial = (Button) findViewById(R.id.tutorial);
		buttonExit = (Button) findViewById(R.id.exit);

		// The platform click sound is turned off because onClick plays its own cymbal effect.
		buttonStart.setSoundEffectsEnabled(false);
		buttonOptions.setSoundEffectsEnabled(false);
		buttonExit.setSoundEffectsEnabled(false);
		buttonTutorial.setSoundEffectsEnabled(false);

		buttonStart.setOnClickListener(this);
		buttonOptions.setOnClickListener(this);
		buttonExit.setOnClickListener(this);
		buttonTutorial.setOnClickListener(this);

		// MusicManager ignores a request for the track already playing, so coming back to this
		// screen does not restart the intro.
		AppController.getAppController(this).getMusicManager()
				.play(this, R.raw.mintro, true);

		AppRater.app_launched(this);

	}

	@Override
	public void onBackPressed() {
		// Exit reaches this method too, so both ways out release the shared controller before the
		// activity closes.
		AppController.release();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		AppController.getAppController(this).getSoundManager()
				.playSfxCymbal();
		if (v == buttonExit) {
			this.onBackPressed();
		} else if (v == buttonStart || v == buttonTutorial) {
			if (latestActivity != null && !latestActivity.isFinishing()) {
				this.finish();
				// Start leads to normal play only when the config does not force the tutorial;
				// otherwise it takes the same branch as the Tutorial button.
				if (v == buttonStart
						&& !ConfigManager.getConfigManager(this)
								.isForceTutorial(this)) {
					AppController.getAppController(this).getGameState()
							.isTutorialMode(false);
					// The how-to screen comes before player selection when the config flag is set.
					if (ConfigManager.getConfigManager(this).isShowHowTo()) {
						this.startActivity(new Intent(this, HowTo.class));
					} else {
						this.startActivity(new Intent(this, SelectPlayer.class));
					}
				} else {
					AppController.getAppController(this).getGameState()
							.isTutorialMode(true);
					if (TutorialManager.getCurrentMission() == null) // if
																		// finished
																		// the
																		// tutorial
					{
						// Restarting at index 0 lets a player who has finished every lesson run
						// the tutorial again from the first lesson.
						TutorialManager.setCurrentMissionIndex(0);
					}
					this.startActivity(new Intent(this, Tutorial.class));
				}
			}
		} else if (v == buttonOptions) {
			// Options does not finish this screen, so leaving Options returns here.
			this.startActivity(new Intent(this, Options.class));
		}
	}

	public static TitleScreen getLatestActivity() {
		return latestActivity;
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The current track pauses while the screen is hidden and continues on resume.
		AppController.getAppController(this).getMusicManager().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppController.getAppController(this).getMusicManager().resume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
