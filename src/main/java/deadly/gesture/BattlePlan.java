/*
 * Shows player 1's portrait beside up to eleven opponent portraits from the game state's list of
 * CPUs to beat, while the intro music loops. Views are bound and filled in onPostCreate. After
 * that, a one-shot timer and a tap on the background both lead to startNextActivity, which
 * finishes this screen and opens ShowVersus. The synchronized guard there lets whichever of the
 * two comes first win. Music is paused and resumed with the activity's lifecycle.
 */
package deadly.gesture;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.views.ImageHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * This activity shows the player portrait and the portraits of the cpu
 * opponents to beat. A touch, or a timer, starts the next activity.
 * 
 */
public class BattlePlan extends ImmersiveActivity implements OnClickListener {

	/**
	 * Must match the number of CPU portrait views bound below, because the fill and hide loops
	 * index the array up to this bound.
	 */
	private static final int maxCpuToShowCount = 11;
	private ImageView backgroundImage;
	private ImageView playerPortrait;
	private ImageView[] cpuPortraitList;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_battle_plan);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// disables animations for this screen
		getWindow().setWindowAnimations(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		
		AppController.getAppController(this).getMusicManager()
				.play(this, R.raw.mintro, true);

		GameState gameState = AppController.getAppController(this)
				.getGameState();

		backgroundImage = (ImageView) findViewById(R.id.backgroundImageBattlePlan);
		backgroundImage.setOnClickListener(this);

		playerPortrait = (ImageView) findViewById(R.id.battlePlanPlayerPortrait);
		playerPortrait.setImageResource(gameState.getPlayer1()
				.getPortraitResourceId());

		cpuPortraitList = new ImageView[maxCpuToShowCount];

		cpuPortraitList[0] = (ImageView) findViewById(R.id.battlePlanCpuPortrait1);
		cpuPortraitList[1] = (ImageView) findViewById(R.id.battlePlanCpuPortrait2);
		cpuPortraitList[2] = (ImageView) findViewById(R.id.battlePlanCpuPortrait3);
		cpuPortraitList[3] = (ImageView) findViewById(R.id.battlePlanCpuPortrait4);
		cpuPortraitList[4] = (ImageView) findViewById(R.id.battlePlanCpuPortrait5);
		cpuPortraitList[5] = (ImageView) findViewById(R.id.battlePlanCpuPortrait6);
		cpuPortraitList[6] = (ImageView) findViewById(R.id.battlePlanCpuPortrait7);
		cpuPortraitList[7] = (ImageView) findViewById(R.id.battlePlanCpuPortrait8);
		cpuPortraitList[8] = (ImageView) findViewById(R.id.battlePlanCpuPortrait9);
		cpuPortraitList[9] = (ImageView) findViewById(R.id.battlePlanCpuPortrait10);
		cpuPortraitList[10] = (ImageView) findViewById(R.id.battlePlanCpuPortrait11);

		// i counts only the portraits actually filled, so skipped characters leave no gap. For
		// example, with eight characters of which one shares player 1's class, slots 0 to 6 are
		// filled and slots 7 to 10 are hidden below.
		int i = 0;
		for (Character character : gameState.getListCpuToBeat()) {
			// we skip the character played by the player
			if (gameState.getPlayer1().getClass().equals(character.getClass())) {
				continue;
			}

			cpuPortraitList[i].setImageResource(character
					.getPortraitResourceId());
			// The bitmap from ImageHelper.reverseImageBitmap is set after the resource image, so
			// it is what the view finally shows.
			cpuPortraitList[i].setImageBitmap(ImageHelper
					.reverseImageBitmap(this,
							character.getPortraitResourceId()));

			i++;

			// Stops once every slot is filled, so characters beyond the eleventh shown one are not
			// displayed.
			if (i >= maxCpuToShowCount) {
				break;
			}
		}

		while (i < maxCpuToShowCount) {
			// we hide all the cpus that are not used
			cpuPortraitList[i].setVisibility(View.GONE);
			i++;
		}

		timer = new Timer();
		// the next activity is started after 2 seconds
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				startNextActivity();
			}
		}, 2000);

	}

	/**
	 * Reached both from the timer thread and from a tap. Being synchronized and checking
	 * isFinishing means only the first caller finishes this screen and starts ShowVersus.
	 * Cancelling the timer stops a pending tick from running after a tap.
	 */
	private synchronized void startNextActivity() 
	{
		if (timer != null) 
		{
			timer.cancel();
		}

		if (!isFinishing()) 
		{
			finish();
			startActivity(new Intent(this, ShowVersus.class));
		}
	}

	@Override
	public void onClick(View arg0) {
		startNextActivity();
	}

	/**
	 * Pauses the shared music player while hidden, and onResume resumes it. The two-second timer
	 * keeps running during the pause.
	 */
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
