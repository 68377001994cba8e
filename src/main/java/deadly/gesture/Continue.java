/*
 * Runs the continue countdown after a lost fight, showing player 1's defeat portrait and looping
 * the continue music. A fixed-rate timer ticks every 1.5 seconds and calls updateCountDown, which
 * lowers the counter and ends in gameOver once it drops below zero. Tapping the button instead
 * cancels the timer and opens SelectPlayer, while back triggers gameOver at once. Every path out
 * runs under the activity's lock and checks isFinishing, so only one of them takes effect.
 */
package deadly.gesture;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.views.Counter;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * This activity manages the count down before gameover.
 * 
 */
public class Continue extends Activity implements OnClickListener {

	private Button continueButton;
	/**
	 * Starting value. The first tick fires at once and shows 9, so the displayed values run from 9
	 * down to 0, and the eleventh tick, 15 seconds in, reaches -1 and ends the game.
	 */
	private int countDownValue = 10;
	private ImageView portrait;
	private Counter remainingSeconds;
	private Timer timer;
	/**
	 * Set by onPause and cleared by onResume. The timer task reads it to hold the count while the
	 * screen is hidden.
	 */
	private boolean isPaused = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_continue);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setWindowAnimations(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) 
	{
		super.onPostCreate(savedInstanceState);
		
		AppController.getAppController(this).getMusicManager()
				.play(this, R.raw.mcontinue, true);
		
		remainingSeconds = (Counter) findViewById(R.id.continueRemaningSeconds);
		portrait = (ImageView) findViewById(R.id.continuePortrait);

		continueButton = (Button) findViewById(R.id.continueButton);
		continueButton.setSoundEffectsEnabled(false);

		continueButton.setOnClickListener(this);

		GameState gameState = AppController.getAppController(this)
				.getGameState();

		if (gameState.getPlayer1() != null) 
		{
			portrait.setImageResource(gameState.getPlayer1()
					.getPortraitDefeatResourceId());
		}

		timer = new Timer();
		// the update will be called every 1.5 seconds.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() 
			{
				// While paused, ticks keep firing but are skipped, so the countdown holds its
				// value. A tick after a continue or a game over does nothing; the lock keeps a
				// tap from landing in the middle of one.
				synchronized (Continue.this)
				{
					if (!isPaused && !isFinishing()) 
					{
						updateCountDown();
					}
				}
			}
		}, 0, 1500);
	}

	@Override
	public synchronized void onBackPressed() 
	{
		if(!isFinishing())
		{
			gameOver();
		}
	}

	/**
	 * decrements the countdown.
	 */
	public void updateCountDown() 
	{
		--countDownValue;

		// The test is below zero rather than at zero, so 0 is shown for one full tick before the
		// game ends.
		if (countDownValue < 0) 
		{
			gameOver();
		} 
		else 
		{
			AppController.getAppController(this).getSoundManager().playSfxCountdown();
			remainingSeconds.setValue(countDownValue);
		}

	}

	/**
	 * Cancels the timer first so no further tick runs. It then finishes, plays player 1's defeat
	 * sound, rebuilds the list of CPUs to beat with a new Random and returns to TitleScreen.
	 */
	private void gameOver() 
	{
		timer.cancel();
		// we close current activity
		finish();
		GameState gameState = AppController.getAppController(this).getGameState();
		AppController.getAppController(this).getSoundManager().playSfxDefeat(gameState.getPlayer1().getGender());
		
		gameState.resetCpuToBeatList(new Random(), this);
		
		startActivity(new Intent(this, TitleScreen.class));
	}

	@Override
	public synchronized void onClick(View arg0) 
	{
		// This check keeps a tap that arrives after gameOver, or a second tap, from starting
		// SelectPlayer again.
		if(!isFinishing())
		{
			timer.cancel();

			// we close current activity
			finish();
			AppController.getAppController(this).getSoundManager().playSfxCymbal();
			startActivity(new Intent(this, SelectPlayer.class));
		}
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		isPaused = true;
		AppController.getAppController(this).getMusicManager().pause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		isPaused = false;
		AppController.getAppController(this).getMusicManager().resume();
	}
	
}
