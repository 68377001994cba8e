/*
 * Displays the two fighters before a battle, or the outcome after one, then moves on to the next
 * screen. onPostCreate picks the music and portraits from GameState and registers itself for the
 * track's completion. The end of the track, a tap on the background and back all call
 * startNextActivity. That method finishes this screen and starts Fight, Continue, BattlePlan or
 * Ending, depending on whether the battle is over, who won, whether player 1 is human and whether
 * any CPU is left.
 */
package deadly.gesture;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.views.ImageHelper;

import java.util.Random;

public class ShowVersus extends ImmersiveActivity implements
		MediaPlayer.OnCompletionListener, View.OnClickListener {

	private ImageView portrait1;
	private ImageView portrait2;
	private TextView player1Name;
	private TextView player2Name;
	private TextView textViewVs;
	private ImageView backgroundImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_show_versus);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		this.getWindow().setWindowAnimations(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		this.portrait1 = (ImageView) this.findViewById(R.id.portrait1);
		this.portrait2 = (ImageView) this.findViewById(R.id.portrait2);
		this.player1Name = (TextView) this.findViewById(R.id.player1Name);
		this.player2Name = (TextView) this.findViewById(R.id.player2Name);
		this.textViewVs = (TextView) this.findViewById(R.id.textViewVs);
		this.backgroundImage = (ImageView) this.findViewById(R.id.backgroundImageVersus);

		final boolean isCpuVsCpuMode = ConfigManager.getConfigManager(this)
				.isCpuVsCpu();
		final GameState gameState = AppController.getAppController(this)
				.getGameState();

		// After a battle, the after-battle music plays and the vs text is made INVISIBLE rather
		// than GONE, so it keeps its space in the layout.
		if (gameState.isBattleFinished()) {
			AppController.getAppController(this).getMusicManager()
					.play(this, R.raw.mafter, false);

			this.textViewVs.setVisibility(View.INVISIBLE);
		} else {
			AppController.getAppController(this).getMusicManager()
					.play(this, R.raw.mversus, false);

			this.textViewVs.setVisibility(View.VISIBLE);
		}

		this.backgroundImage.setOnClickListener(this);

		// Player1 uses originally loaded portraits as is, Player2 uses reversed ones.
		if (gameState.getPlayer1() != null) {
			// A fighter with health above 0 shows the normal portrait; at 0 or below, it shows the
			// defeat portrait.
			if (gameState.getPlayer1().getHealth() > 0f) {
				this.portrait1.setImageResource(gameState.getPlayer1()
						.getPortraitResourceId());
			} else {
				this.portrait1.setImageResource(gameState.getPlayer1()
						.getPortraitDefeatResourceId());
			}
			this.player1Name.setText(gameState.getPlayer1().getName());
		}
		if (gameState.getPlayer2() != null) {
			if (gameState.getPlayer2().getHealth() > 0f) {
				// Player 2's portrait is a mirrored bitmap that ImageHelper builds from the
				// resource id, unlike player 1, who uses the resource directly.
				this.portrait2.setImageBitmap(ImageHelper.reverseImageBitmap(
						this, gameState.getPlayer2().getPortraitResourceId()));
			} else {
				this.portrait2.setImageBitmap(ImageHelper.reverseImageBitmap(
						this, gameState.getPlayer2()
								.getPortraitDefeatResourceId()));
			}
			this.player2Name.setText(gameState.getPlayer2().getName());

			// In CPU-vs-CPU mode, the winner's name label is replaced by its latest balancing
			// skill adjustment as text; for example, 0.05f is shown as "0.05".
			if (isCpuVsCpuMode) {
				if (gameState.isVictorious(gameState.getPlayer1())) {
					this.player1Name.setText(Float.toString(gameState
							.getPlayer1()
							.getLatestSkillAdjustmentForBalancingByStats()));
				} else if (gameState.isVictorious(gameState.getPlayer2())) {
					this.player2Name.setText(Float.toString(gameState
							.getPlayer2()
							.getLatestSkillAdjustmentForBalancingByStats()));
				}
			}
		}

		// When the track finishes, onCompletion advances to the next screen.
		AppController.getAppController(this).getMusicManager()
				.setOnCompletionListener(this);
	}

	@Override
	public void onBackPressed() {
		if (!this.isFinishing()) {
			this.startNextActivity();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (!this.isFinishing()) {
			this.startNextActivity();
		}
	}

	/**
	 * finish() comes first, so the isFinishing guards in onBackPressed, onCompletion and onClick
	 * let only the first of those triggers move on.
	 */
	private void startNextActivity() {
		this.finish();

		final GameState gameState = AppController.getAppController(this)
				.getGameState();

		if (gameState.isBattleFinished()) {
			final Character player1 = gameState.getPlayer1();
			final boolean isPlayer1Victorious = gameState
					.isVictorious(player1);

			// if player1 is a CPU, don't bother prompting the user with a continue screen.
			if (!isPlayer1Victorious && player1.isHuman()) {
				this.startActivity(new Intent(this, Continue.class));
			} else // player 1 won, or player 1 is a CPU
			{
				// The current opponent is removed even when player 1 lost, which reaches this
				// branch only when player 1 is a CPU.
				gameState.beatRemoveCpuAdversary(gameState.getPlayer2());
				final Character nextCpuToFight = gameState
						.getNextUndefeatedCpuAdversary(player1);

				// A null next opponent means every CPU is beaten: the list is reset with a fresh
				// Random, and the Ending screen follows.
				if (nextCpuToFight == null) {
					// end game, last battle complete.
					gameState.resetCpuToBeatList(new Random(), this);
					this.startActivity(new Intent(this, Ending.class));
				} else {
					// there are further CPUs to beat.
					// restart with next player 2
					gameState.setPlayer2(nextCpuToFight);
					// Otherwise player 1 stays, the next CPU takes player 2's slot, and a new
					// battle is set up before BattlePlan.
					gameState.startNewBattle(this);

					this.startActivity(new Intent(this, BattlePlan.class));
				}
			}
		} else {
			// If the battle is not finished yet, this was the pre-fight display, so the fight
			// itself starts.
			this.startActivity(new Intent(this, Fight.class));
		}
	}

	@Override
	public void onClick(View v) {
		if (!this.isFinishing()) {
			this.startNextActivity();
		}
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
