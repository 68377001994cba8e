/*
 * Shows the fighter roster and turns one tap into a new battle. onCreate closes any earlier live
 * instance and records this one in a static field. onPostCreate binds the twelve portrait buttons,
 * tints the final-boss button when playing it is not allowed, and starts the intro music. The
 * first accepted tap builds a fresh character for player 1, asks GameState for the next undefeated
 * CPU as player 2, starts the battle and moves on to BattlePlan. Back opens Options instead of
 * leaving the screen.
 */
package deadly.gesture;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.concrete.Argoon;
import deadly.gesture.models.characters.concrete.Dantura;
import deadly.gesture.models.characters.concrete.GuanYu;
import deadly.gesture.models.characters.concrete.Joyce;
import deadly.gesture.models.characters.concrete.Julia;
import deadly.gesture.models.characters.concrete.Larry;
import deadly.gesture.models.characters.concrete.Maiha;
import deadly.gesture.models.characters.concrete.Martin;
import deadly.gesture.models.characters.concrete.Naomi;
import deadly.gesture.models.characters.concrete.Nikita;
import deadly.gesture.models.characters.concrete.Sars;
import deadly.gesture.models.characters.concrete.Scott;

public class SelectPlayer extends ImmersiveActivity implements View.OnClickListener {
	private ImageButton buttonJinHo;
	private ImageButton buttonLarry;
	private ImageButton buttonGuanYu;
	private ImageButton buttonSars;
	private ImageButton buttonJoyce;
	private ImageButton buttonNaomi;
	private ImageButton buttonScott;
	private ImageButton buttonNikita;
	private ImageButton buttonMartin;
	private ImageButton buttonJulia;
	private ImageButton buttonArgoon;
	private ImageButton buttonDantura;
	
	/**
	 * Set by the first accepted tap and never cleared in this class, so further taps that arrive
	 * before the activity is gone cannot start a second battle. A blocked final-boss tap does not
	 * set it.
	 */
	private boolean isSelectedPlayerAlready = false;

	/**
	 * Newest instance. Options reads it to decide whether to show end-game and to finish this
	 * screen. It is not cleared on finish, which is why Options also checks isFinishing.
	 */
	private static SelectPlayer latestActivity = null;

	public SelectPlayer() {
		super();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only one selection screen is kept: an earlier one that is still alive is finished before
		// this instance takes the static slot, and this happens before super.onCreate.
		if (SelectPlayer.latestActivity != null && !SelectPlayer.latestActivity.isFinishing()) {
			SelectPlayer.latestActivity.finish();
		}
		SelectPlayer.latestActivity = this;
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_select_player);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		this.getWindow().setWindowAnimations(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// The buttonJinHo field is bound to the buttonMaiha view and, in onClick, creates a Maiha.
		this.buttonJinHo = (ImageButton) this.findViewById(R.id.buttonMaiha);
		this.buttonLarry = (ImageButton) this.findViewById(R.id.buttonLarry);
		this.buttonArgoon = (ImageButton) this.findViewById(R.id.buttonArgoon);
		this.buttonSars = (ImageButton) this.findViewById(R.id.buttonSars);
		this.buttonJoyce = (ImageButton) this.findViewById(R.id.buttonJoyce);
		this.buttonNaomi = (ImageButton) this.findViewById(R.id.buttonNaomi);
		this.buttonScott = (ImageButton) this.findViewById(R.id.buttonScott);
		this.buttonNikita = (ImageButton) this.findViewById(R.id.buttonNikita);
		this.buttonMartin = (ImageButton) this.findViewById(R.id.buttonMartin);
		this.buttonJulia = (ImageButton) this.findViewById(R.id.buttonJulia);
		this.buttonGuanYu = (ImageButton) this.findViewById(R.id.buttonGuanYu);
		this.buttonDantura = (ImageButton) this.findViewById(R.id.buttonDantura);

		// Must come after the findViewById calls, because it tints buttonDantura.
		this.hideUnavailableCharacters();
		
		this.buttonJinHo.setOnClickListener(this);
		this.buttonLarry.setOnClickListener(this);
		this.buttonGuanYu.setOnClickListener(this);
		this.buttonSars.setOnClickListener(this);
		this.buttonJoyce.setOnClickListener(this);
		this.buttonNaomi.setOnClickListener(this);
		this.buttonScott.setOnClickListener(this);
		this.buttonNikita.setOnClickListener(this);
		this.buttonMartin.setOnClickListener(this);
		this.buttonJulia.setOnClickListener(this);
		this.buttonArgoon.setOnClickListener(this);
		this.buttonDantura.setOnClickListener(this);
		
		// Framework click sounds are turned off; onClick plays its own sound effects instead.
		this.buttonJinHo.setSoundEffectsEnabled(false);
		this.buttonLarry.setSoundEffectsEnabled(false);
		this.buttonGuanYu.setSoundEffectsEnabled(false);
		this.buttonSars.setSoundEffectsEnabled(false);
		this.buttonJoyce.setSoundEffectsEnabled(false);
		this.buttonNaomi.setSoundEffectsEnabled(false);
		this.buttonScott.setSoundEffectsEnabled(false);
		this.buttonNikita.setSoundEffectsEnabled(false);
		this.buttonMartin.setSoundEffectsEnabled(false);
		this.buttonJulia.setSoundEffectsEnabled(false);
		this.buttonArgoon.setSoundEffectsEnabled(false);
		this.buttonDantura.setSoundEffectsEnabled(false);

		// Music goes through the shared AppController manager, which onPause and onResume below
		// pause and resume.
		AppController.getAppController(this).getMusicManager()
				.play(this, R.raw.mintro, true);
	}

	private void hideUnavailableCharacters() {
		final boolean isAllowPlayWithFinalBoss = ConfigManager.getConfigManager(this)
				.isAllowPlayWithFinalBoss();
		
		// LightingColorFilter multiplies each colour channel by the given factor over 255 and adds
		// 0, so the button is darkened with a blue tint instead of hidden; it stays clickable, and
		// onClick refuses it.
		final ColorFilter filterUnavailable = new LightingColorFilter(Color.rgb(120, 176, 209), 0);
		if (!isAllowPlayWithFinalBoss) {
			this.buttonDantura.setColorFilter(filterUnavailable);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not leave the screen. It opens Options over it, and Options offers end-game
		// because this instance is tracked and not finishing.
		this.startActivity(new Intent(this, Options.class));
	}
	
	@Override
	public void onClick(View v) {
		final boolean isAllowPlayWithFinalBoss = ConfigManager.getConfigManager(this)
				.isAllowPlayWithFinalBoss();
		// A locked final boss only plays the block sound: nothing is selected and the guard flag
		// stays false, so another fighter can still be picked.
		if (!isAllowPlayWithFinalBoss && v == this.buttonDantura) {
			AppController.getAppController(this).getSoundManager().playBlock();
		} else if (!this.isSelectedPlayerAlready) {
			this.isSelectedPlayerAlready = true;

			// Does not reuse older instances, create new character instances.
			AppController.getAppController(this).getSoundManager().playSfxCymbal();

			Character player1;
			final GameState gameState = AppController.getAppController(this)
					.getGameState();
			final boolean isCpuVsCpuMode = ConfigManager
					.getConfigManager(this).isCpuVsCpu();
			// Second player will be the next CPU in sequence
			if (v == this.buttonJinHo) {
				// Each pick creates a new character instance, and the first argument is true
				// unless CPU-vs-CPU mode is on.
				player1 = new Maiha(!isCpuVsCpuMode, this);
			} else if (v == this.buttonLarry) {
				player1 = new Larry(!isCpuVsCpuMode, this);
			} else if (v == this.buttonArgoon) {
				player1 = new Argoon(!isCpuVsCpuMode, this);
			} else if (v == this.buttonSars) {
				player1 = new Sars(!isCpuVsCpuMode, this);
			} else if (v == this.buttonJoyce) {
				player1 = new Joyce(!isCpuVsCpuMode, this);
			} else if (v == this.buttonNaomi) {
				player1 = new Naomi(!isCpuVsCpuMode, this);
			} else if (v == this.buttonScott) {
				player1 = new Scott(!isCpuVsCpuMode, this);
			} else if (v == this.buttonNikita) {
				player1 = new Nikita(!isCpuVsCpuMode, this);
			} else if (v == this.buttonMartin) {
				player1 = new Martin(!isCpuVsCpuMode, this);
			} else if (v == this.buttonJulia) {
				player1 = new Julia(!isCpuVsCpuMode, this);
			} else if (v == this.buttonGuanYu) {
				player1 = new GuanYu(!isCpuVsCpuMode, this);
			} else { // (v == this.buttonDantura)
				player1 = new Dantura(!isCpuVsCpuMode, this);
			}

			// When creating player 1, also calculate player2 (based on who has already been beaten)
			gameState.setPlayer1(player1);
			Character player2 = gameState.getNextUndefeatedCpuAdversary(player1);
			gameState.setPlayer2(player2);

			// startNewBattle runs once both players are set. This screen finishes before
			// BattlePlan starts, so back from BattlePlan does not return here.
			gameState.startNewBattle(this);
			this.finish();
			this.startActivity(new Intent(this, BattlePlan.class));
		}
	}
	
	public static SelectPlayer getLatestActivity() {
		return SelectPlayer.latestActivity;
	}

	// Pause the music if this activity has lost focus (ie. another has started)
	@Override
	protected void onPause() {
		super.onPause();
		AppController.getAppController(this).getMusicManager().pause();
	}

	// Resume the paused music if this activity has regained focus.
	@Override
	protected void onResume() {
		super.onResume();
		AppController.getAppController(this).getMusicManager().resume();
	}
}
