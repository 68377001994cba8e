/*
 * Lets the player adjust skill level, game speed and a few display flags, and offers how-to and
 * end-game buttons. onPostCreate finds every control, registers this activity as the listener for
 * all of them, and loads their starting values from ConfigManager. It then chooses which controls
 * to show, depending on whether a Fight or SelectPlayer activity is live. Seek bar changes are
 * written back to ConfigManager only when a drag ends, in onStopTrackingTouch, while check boxes
 * write through on each change. A static reference to the newest instance is set in the
 * constructor and cleared in finish and onBackPressed so other screens can look it up.
 */
package deadly.gesture;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;

import java.util.Random;

public class Options extends Activity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Most recently constructed instance, returned by getLatestActivity; set to null by finish and
	 * onBackPressed.
	 */
	private static Options latestActivity = null;

	private SeekBar seekBarSkillLevel;
	private SeekBar seekBarGameSpeed;

	private Button buttonResetSkillLevel;
	private Button buttonEndGame;
	private Button buttonHowToPlay;
	private Button buttonResetGameSpeed;

	private CheckBox checkBoxShowHowToPlay;
	private CheckBox checkBoxCpuVsCpu;
	private CheckBox checkBoxIsShowJoysticks;
	private LinearLayout skillLevelSection;
	private LinearLayout gameSpeedSection;

	private TextView textViewSkillLevel;
	private TextView textViewGameSpeed;

	public Options() {
		super();
		// Assigned in the constructor, before onCreate, so the reference exists from the moment
		// the framework instantiates the activity.
		Options.latestActivity = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_options);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The full-screen flag hides the status bar, and a window animation resource of 0 means
		// the screen appears without a transition.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setWindowAnimations(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		this.buttonEndGame = (Button) this.findViewById(R.id.endGameButton);
		this.buttonEndGame.setOnClickListener(this);
		this.buttonEndGame.setSoundEffectsEnabled(false);

		this.buttonHowToPlay = (Button) this.findViewById(R.id.howToPlayButton);
		this.buttonHowToPlay.setOnClickListener(this);
		this.buttonHowToPlay.setSoundEffectsEnabled(false);

		this.buttonResetSkillLevel = (Button) this
				.findViewById(R.id.buttonDefaultSkillLevel);
		this.buttonResetSkillLevel.setOnClickListener(this);
		this.buttonResetSkillLevel.setSoundEffectsEnabled(false);

		this.buttonResetGameSpeed = (Button) this
				.findViewById(R.id.buttonDefaultGameSpeed);
		this.buttonResetGameSpeed.setOnClickListener(this);
		this.buttonResetGameSpeed.setSoundEffectsEnabled(false);

		this.checkBoxShowHowToPlay = (CheckBox) this
				.findViewById(R.id.checkBoxShowHowToPlay);
		this.checkBoxShowHowToPlay.setOnCheckedChangeListener(this);

		this.checkBoxCpuVsCpu = (CheckBox) this.findViewById(R.id.checkBoxCpuVsCpu);
		this.checkBoxCpuVsCpu.setOnCheckedChangeListener(this);

		this.checkBoxIsShowJoysticks = (CheckBox) this.findViewById(R.id.checkBoxIsShowJoysticks);
		this.checkBoxIsShowJoysticks.setOnCheckedChangeListener(this);

		this.seekBarSkillLevel = (SeekBar) this
				.findViewById(R.id.seekBarSkillLevel);
		this.seekBarSkillLevel.setOnSeekBarChangeListener(this);
		// Progress 0..100 maps to a skill level of progress/100, so 45 means 0.45.
		this.seekBarSkillLevel.setMax(100);

		this.seekBarGameSpeed = (SeekBar) this.findViewById(R.id.seekBarGameSpeed);
		this.seekBarGameSpeed.setOnSeekBarChangeListener(this);
		// Progress 0..20 maps to a game speed of progress/10, so 15 means 1.5.
		this.seekBarGameSpeed.setMax(20);

		this.textViewSkillLevel = (TextView) this
				.findViewById(R.id.textViewSkillLevel);
		this.textViewGameSpeed = (TextView) this.findViewById(R.id.textViewGameSpeed);

		this.skillLevelSection = (LinearLayout) this
				.findViewById(R.id.skillLevelSection);
		this.gameSpeedSection = (LinearLayout) this
				.findViewById(R.id.gameSpeedSection);

		// The listeners are already registered, but onProgressChanged does nothing, so these
		// programmatic setProgress calls never write back to ConfigManager. The (int) cast
		// truncates toward zero; for example, a stored skill of 0.5 gives progress 50 and a game
		// speed of 1.5 gives 15.
		this.seekBarSkillLevel.setProgress((int) (ConfigManager
				.getConfigManager(this).getSkillLevel() * 100));
		this.seekBarGameSpeed.setProgress((int) (ConfigManager
				.getConfigManager(this).getGameSpeed() * 10));
		// setChecked fires onCheckedChanged only when the state actually changes, and in that case
		// the handler just stores the same value that was loaded here.
		this.checkBoxShowHowToPlay.setChecked(ConfigManager.getConfigManager(
				this).isShowHowTo());
		this.checkBoxCpuVsCpu.setChecked(ConfigManager.getConfigManager(this)
				.isCpuVsCpu());
		this.checkBoxIsShowJoysticks.setChecked(ConfigManager
				.getConfigManager(this).isShowJoysticks());
		
		// While a fight is running, the skill, speed and all check box controls are removed and
		// end-game is shown, so the mid-battle menu offers no settings.
		if (Fight.getLatestActivity() != null
				&& Fight.getLatestActivity().isRunning()) {
			this.buttonEndGame.setVisibility(View.VISIBLE);
			this.textViewSkillLevel.setVisibility(View.GONE);
			this.textViewGameSpeed.setVisibility(View.GONE);
			this.skillLevelSection.setVisibility(View.GONE);
			this.gameSpeedSection.setVisibility(View.GONE);
			this.checkBoxShowHowToPlay.setVisibility(View.GONE);
			this.checkBoxCpuVsCpu.setVisibility(View.GONE);
			this.checkBoxIsShowJoysticks.setVisibility(View.GONE);
		} else {
			// Over the fighter select, end-game is the way back to the title.
			this.buttonEndGame.setVisibility(SelectPlayer.getLatestActivity() != null
					&& !SelectPlayer.getLatestActivity().isFinishing() ? View.VISIBLE : View.GONE);
			this.textViewSkillLevel.setVisibility(View.VISIBLE);
			this.textViewGameSpeed.setVisibility(View.VISIBLE);
			this.skillLevelSection.setVisibility(View.VISIBLE);
			this.gameSpeedSection.setVisibility(View.VISIBLE);
			this.checkBoxIsShowJoysticks.setVisibility(View.VISIBLE);
			// The CPU-vs-CPU box is set to GONE in this branch as in the other, so this code never
			// shows it, although its stored value is still loaded above.
			this.checkBoxCpuVsCpu.setVisibility(View.GONE);
			
			// The show-how-to box is only offered when ConfigManager does not report the tutorial
			// as forced.
			if (ConfigManager.getConfigManager(this).isForceTutorial(this)) {
				this.checkBoxShowHowToPlay.setVisibility(View.GONE);
			} else {
				this.checkBoxShowHowToPlay.setVisibility(View.VISIBLE);
			}
		}

		super.onPostCreate(savedInstanceState);
	}
	
	@Override
	public void onBackPressed() {
		// Clears the static reference before the default back handling runs.
		Options.this.latestActivity = null;
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		if (v == this.buttonResetSkillLevel) {
			// A programmatic setProgress is not persisted (see onPostCreate), so each reset also
			// writes the AppController default to ConfigManager directly; the bar positions 15 and
			// 10 are literals set alongside those defaults.
			this.seekBarSkillLevel.setProgress(15);
			ConfigManager.getConfigManager(this).setSkillLevel(AppController.DEFAULT_SKILL_LEVEL);
		} else if (v == this.buttonResetGameSpeed) {
			this.seekBarGameSpeed.setProgress(10);
			ConfigManager.getConfigManager(this).setGameSpeed(AppController.DEFAULT_GAME_SPEED);
		} else if (v == this.buttonEndGame) {
			// This activity closes first. The chain continues only if a Fight or SelectPlayer
			// instance is tracked: each tracked fight, selection and title screen is finished, the
			// CPU opponent list is reset with a fresh Random, and a new TitleScreen is started, so
			// the player lands on a single fresh title. If neither is tracked, the button just
			// closes Options.
			this.finish();
			Fight fightActivity = Fight.getLatestActivity();
			SelectPlayer selectPlayerActivity = SelectPlayer.getLatestActivity();
			if (fightActivity != null || selectPlayerActivity != null) {
				if (fightActivity != null) {
					fightActivity.finish();
				}
				if (selectPlayerActivity != null) {
					selectPlayerActivity.finish();
				}
				
				TitleScreen titleScreenActivity = TitleScreen.getLatestActivity();
				if (titleScreenActivity != null) {
					titleScreenActivity.finish();
				}
				GameState gameState = AppController.getAppController(this).getGameState();
				gameState.resetCpuToBeatList(new Random(), this);
				this.startActivity(new Intent(this, TitleScreen.class));
			}
		} else if (v == this.buttonHowToPlay) {
			// HowTo opens on top, and Options stays underneath it.
			this.startActivity(new Intent(this, HowTo.class));
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView == this.checkBoxShowHowToPlay) {
			// Check box changes are persisted immediately through ConfigManager's one-argument
			// setters.
			ConfigManager.getConfigManager(this).isShowHowTo(isChecked);
		} else if (buttonView == this.checkBoxCpuVsCpu) {
			ConfigManager.getConfigManager(this).isCpuVsCpu(isChecked);
		} else if (buttonView == this.checkBoxIsShowJoysticks) {
			ConfigManager.getConfigManager(this).isShowJoysticks(isChecked);
		}
	}

	/**
	 * Left empty, so intermediate drag positions are not saved; only the final position is stored,
	 * in onStopTrackingTouch.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void finish() {
		// Clearing here covers end-game and every other finish path, so other screens see null
		// instead of a closed Options.
		Options.this.latestActivity = null;
		super.finish();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar == this.seekBarSkillLevel) {
			// Snap to steps of 5, then keep the skill level within 10..90.
			seekBar.setProgress(Math.round((float) seekBar.getProgress() / 5) * 5);
			if (this.seekBarSkillLevel.getProgress() > 90) {
				this.seekBarSkillLevel.setProgress(90);
			} else if (this.seekBarSkillLevel.getProgress() < 10) {
				this.seekBarSkillLevel.setProgress(10);
			}
			// Example: releasing at 47 gives 47/5 = 9.4, which rounds to 9, so the bar shows 45
			// and 0.45 is stored; releasing at 93 rounds to 95, is clamped to 90 and stores 0.9.
			ConfigManager.getConfigManager(this).setSkillLevel(this.seekBarSkillLevel.getProgress() / 100f);
		} else if (seekBar == this.seekBarGameSpeed) {
			// Keep the game speed within 1..20 (0.1x to 2.0x).
			if (this.seekBarGameSpeed.getProgress() > 20) {
				this.seekBarGameSpeed.setProgress(20);
			} else if (this.seekBarGameSpeed.getProgress() < 1) {
				this.seekBarGameSpeed.setProgress(1);
			}
			// Example: releasing at 0 is raised to 1 and stores 1/10f = 0.1; releasing at 15
			// stores 1.5.
			ConfigManager.getConfigManager(this).setGameSpeed(this.seekBarGameSpeed.getProgress() / 10f);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The music player is shared through AppController, so pausing here and resuming in
		// onResume ties playback to this screen being in front.
		AppController.getAppController(this).getMusicManager().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppController.getAppController(this).getMusicManager().resume();
	}

	public static Options getLatestActivity() {
		return latestActivity;
	}
}
