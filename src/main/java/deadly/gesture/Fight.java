package deadly.gesture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.controllers.input.TouchInputManager;
import deadly.gesture.models.GameState;
import deadly.gesture.models.levels.Level;
import deadly.gesture.models.tutorial.TutorialManager;
import deadly.gesture.views.HudMessage;
import deadly.gesture.views.SpriteView;
import deadly.gesture.views.ViewPort;
import deadly.gesture.views.layers.BackgroundView;
import deadly.gesture.views.layers.GroundView;

@SuppressLint("ClickableViewAccessibility")
public class Fight extends ImmersiveActivity implements OnCompletionListener
{
	/** 
	 * the latest created instance; an older one that is still running
	 * is finished when a new one is created.
	 */
	private static Fight latestActivity = null;
	/**
	 * Static so a new instance can wait for the previous instance's loop thread to end.
	 */
	private static Thread mainLoopThread;

	private Level currentLevel;
	private GroundView groundView;
	private HudMessage hudMessage;
	private BackgroundView levelBackgroundView;
	private SpriteView spriteView;
	private volatile boolean isRunning = true;
	private volatile boolean isPaused = false;
	private boolean isCpuVsCpuMode = false;
	private float currentGameSpeedMultiplicator;
	private GameState gameState;
	private TouchInputManager touchInputManager;
	/**
	 * the view port for the camera.
	 */
	private ViewPort viewPort;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Only one fight screen runs at a time; finishing the old one clears its isRunning, which
		// ends its loop.
		if(latestActivity != null && !latestActivity.isFinishing())
		{
			latestActivity.finish();
		}

		latestActivity = this;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fight);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//disables animations for this screen
		getWindow().setWindowAnimations(0);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) 
	{
		super.onPostCreate(savedInstanceState);

		gameState = AppController.getAppController(this).getGameState();
		currentLevel = gameState.getCurrentLevel();

		//we look for levelBackgroundView.
		levelBackgroundView = (BackgroundView) findViewById(R.id.levelBackgroundView);
		groundView = (GroundView) findViewById(R.id.levelGroundView);

		if(currentLevel != null)
		{
			AppController.getAppController(this).getMusicManager().play(this, currentLevel.getMusicId(), true);
			levelBackgroundView.setImageResource(currentLevel.getBackgroundResource(), currentLevel.getHorizonYPixelsPositionFromBottom(), currentLevel);
			groundView.setImageResource(currentLevel.getBackgroundResource(), currentLevel.getHorizonYPixelsPositionFromBottom(), currentLevel);
		}

		//we look for the spriteView in the xml
		spriteView = (SpriteView) findViewById(R.id.fightView);
		//we set levelBackgroundView and GroundView
		spriteView.setBackgroundView(levelBackgroundView, groundView);

		//we look for hudMessage in the xml.
		hudMessage = (HudMessage) findViewById(R.id.hudMessage);

		if(gameState.isTutorialMode())
		{
			hudMessage.setValue(TutorialManager.getCurrentMission().getTitle()+":\r\n"+
					TutorialManager.getCurrentMission().getInstructions());
			hudMessage.setVisibility(View.VISIBLE);
		}
		else
		{
			hudMessage.setVisibility(View.GONE);
		}

		setViewPort();

		touchInputManager = new TouchInputManager(viewPort, gameState);
		spriteView.setOnTouchListener(touchInputManager);

		startMainLoop();

	}

	private void startMainLoop()
	{
		isRunning = true;
		isPaused = false;
		isCpuVsCpuMode = ConfigManager.getConfigManager(this).isCpuVsCpu();
		currentGameSpeedMultiplicator = ConfigManager.getConfigManager(this).getGameSpeed();
		
		// Create the main loop thread
		Runnable mainLoop = new Runnable()
		{
			public void run()
			{
				// Bound to whichever instance is latest when the thread starts.
				AppController appController = AppController.getAppController(latestActivity);
				// Starting at 0 makes the first delta huge, so the first update is clamped to 100
				// ms.
				long previousFrameTime = 0;
				final long desiredTimeBetweenFrames = 16;//1000 ms / 60 fps.
				// This will be the maximum allowable time interval between updates to ensure 
				// that the model doesn't jump too much forward in time. The model may slow down a bit
				// when the maximum time is exceeded instead of jumping forward with a big dt.
				final long maxFrameTimeDelta = 100;
				boolean isOddUpdate = true;
				while (isRunning)
				{   
					long currentTime = System.currentTimeMillis();
					// Calculate time since last update
					long frameTimeDelta = currentTime - previousFrameTime;
					// Update the time for the next cycle
					previousFrameTime = currentTime;

					// Clamp value of the time delta 
					if (frameTimeDelta <= 0)
					{
						frameTimeDelta = 0;
					}
					else if (frameTimeDelta > maxFrameTimeDelta)
					{
						frameTimeDelta = maxFrameTimeDelta;
					}

					// True when the last frame took at most 16 ms.
					AppController.IsMaxFrameRate = frameTimeDelta <= desiredTimeBetweenFrames;
										
					// Perform updates on game world model
					if(!isPaused)
					{
						// Elapsed time is scaled by the configured game speed, such as 16 ms at
						// 1.5 giving 24 ms of game time.
						appController.update((float)frameTimeDelta * currentGameSpeedMultiplicator, isOddUpdate);
	
						// Notify that the view is dirty to trigger a redraw
						spriteView.postInvalidate();
					}

					// Flips on every pass, paused or not.
					isOddUpdate = !isOddUpdate;

					// In cpu vs cpu mode the loop never sleeps and runs as fast as it can.
					if(!isCpuVsCpuMode)
					{
						// The wait is based on the previous frame's delta: 10 ms gives a 6 ms
						// sleep, and anything over 16 ms gives none.
						long additionalTimeToWait = desiredTimeBetweenFrames - frameTimeDelta;
						// If the update interval is less than the "desired interval", 
						// wait a little bit longer to synchronise with the "desired interval"  
						try
						{
							Thread.sleep(Math.max(0, additionalTimeToWait));
						}
						catch (InterruptedException e)
						{
							e.printStackTrace();
						}
					}				
				}
			}
		};

		// Blocks in 50 ms steps until the older loop thread sees isRunning go false and exits, so
		// two loops never update the model at once.
		while(mainLoopThread!=null && mainLoopThread.isAlive())
		{
			try 
			{
				Thread.sleep(50);
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
		}

		mainLoopThread = new Thread(mainLoop);
		mainLoopThread.start();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);

		setViewPort();
	}

	public void setViewPort()
	{
		Display display = getWindowManager().getDefaultDisplay();
		Point size = getDisplaySize(display);

		int screenWidth = size.x;
		int screenHeight = size.y;

		float visibleWidthInPixels;
		float visibleHeightInPixels;

		// Landscape shows the whole screen; in portrait the height is 3/4 of the width, so 1080
		// pixels wide gives 810.
		if(screenWidth > screenHeight)
		{
			visibleWidthInPixels = screenWidth;
			visibleHeightInPixels = screenHeight;
		}
		else
		{
			visibleWidthInPixels = screenWidth;
			visibleHeightInPixels = visibleWidthInPixels * 3/4;
		}

		float levelShadowSkew = currentLevel.getShadowSkew();
		float shadowThicknessRatio = currentLevel.getShadowThicknessRatio();

		// Created once, then updated in place so the layers below keep sharing one instance.
		if(viewPort == null)
		{
			viewPort = new ViewPort(visibleWidthInPixels, visibleHeightInPixels,
					currentLevel.getYOffsetInTiles(), 
					levelShadowSkew, shadowThicknessRatio,
					display);
		}
		else
		{
			viewPort.set(visibleWidthInPixels, visibleHeightInPixels,
					currentLevel.getYOffsetInTiles(),
					levelShadowSkew, shadowThicknessRatio,
					display);
		}

		levelBackgroundView.setViewPort(viewPort);
		groundView.setViewPort(viewPort);

		levelBackgroundView.setYBottom(ViewPort.Y_TILE_COUNT);
		groundView.setYBottom(ViewPort.Y_TILE_COUNT);

		spriteView.setViewPort(viewPort);
	}



	/**
	 * Options opens on top while this screen stays alive; onPause stops the model unless in cpu vs
	 * cpu mode.
	 */
	@Override
	public void onBackPressed() 
	{
		startActivity(new Intent(this, Options.class));
	}

	/**
	 * Any path that finishes this screen also ends its loop thread.
	 */
	@Override
	public void finish() 
	{
		isRunning = false;
		super.finish();
	}

	/**
	 * Stops the loop but leaves this activity open.
	 */
	public void startNextActivity() 
	{
		isRunning = false;

		if (gameState.isTutorialMode()) 
		{
			startActivity(new Intent(this, Tutorial.class));
		} 
		else {
			startActivity(new Intent(this, ShowVersus.class));
		}
	}

	public static Fight getLatestActivity()
	{
		return latestActivity;
	}

	public boolean isRunning()
	{
		return isRunning;
	}

	@Override
	protected void onPause() 
	{
		super.onPause();

		// In cpu vs cpu mode the game keeps running in the background.
		if(!isCpuVsCpuMode)
		{
			isPaused = true;
		}


		HudMessage.getLatestHudMessage().setVisibility(View.VISIBLE);
		AppController.getAppController(this).getMusicManager().pause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();

		AppController.getAppController(this).getMusicManager().resume();
	}

	@Override
	public void onCompletion(MediaPlayer arg0) 
	{
		// The end of the media playback sends the game back to the title.
		finishAttractModeGoBackToTitleScreen();
	}


	public void finishAttractModeGoBackToTitleScreen()
	{
		finish();
		startActivity(new Intent(this, TitleScreen.class));
	}


	public void isPaused(boolean isPaused) {
		this.isPaused = isPaused;
	}


	public boolean isPaused() {
		return isPaused;
	}

}
