package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import deadly.gesture.controllers.AppController;
import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.walking.StayInAttackRange;
import deadly.gesture.controllers.phenomena.JumpingFalling;
import deadly.gesture.controllers.phenomena.Victory;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.joints.Joint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FightTest {
	private static final int SECOND_THUMB_DOWN =
			MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	private static final int SECOND_THUMB_UP =
			MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	private GameState gameState;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		gameState = AppController.getAppController(RuntimeEnvironment.getApplication()).getGameState();
	}

	/**
	 * A fight left open keeps its loop thread, which the next fight's screen waits for.
	 */
	@After
	public void endFight() {
		if (Fight.getLatestActivity() != null) {
			Fight.getLatestActivity().finish();
		}
	}

	@Test
	public void thumbsWalkAndHitTheCpuWhichFightsBackUntilTheBattleEndsInTheAfterBattleVersus() throws Exception {
		FightDriver driver = new FightDriver(startFight().get());
		Character human = gameState.getPlayer1();
		Character cpu = gameState.getPlayer2();
		float left = driver.middle / 2;
		float right = driver.middle * 1.5f;
		float y = 100;

		// The human starts on the left; the left thumb, dragged 2 units right, walks it that way.
		float start = human.getX();
		driver.touch(MotionEvent.ACTION_DOWN, left, y);
		driver.touch(MotionEvent.ACTION_MOVE, left + 2 * driver.unit, y);
		driver.update(30);
		assertTrue(human.getX() > start + 1);

		// The left thumb stays down, walking towards the CPU; in reach, the right thumb swipes at
		// it, over two frames as a finger does.
		boolean isCpuHit = false;
		boolean isCpuActing = false;
		for (int frame = 0; !gameState.isBattleFinished(); frame += 20) {
			assertTrue(frame < 40000);
			float walk = left + 2 * driver.unit * Math.signum(cpu.getX() - human.getX());
			driver.touch(MotionEvent.ACTION_MOVE, walk, y);
			if (Math.abs(cpu.getX() - human.getX()) < 3.5f) {
				driver.touch(SECOND_THUMB_DOWN, walk, y, right, y);
				driver.touch(MotionEvent.ACTION_MOVE, walk, y, right + (walk - left) / 2, y);
				driver.update(1);
				driver.touch(MotionEvent.ACTION_MOVE, walk, y, right + walk - left, y);
				driver.update(9);
				driver.touch(SECOND_THUMB_UP, walk, y, right + walk - left, y);
				driver.update(10);
			} else {
				driver.update(20);
			}
			isCpuHit |= cpu.getHealthAfterDamageComplete() < 1;
			isCpuActing |= cpu.isAttackMode() || cpu.getCurrentWalkSpeed() != 0;
		}
		assertTrue(isCpuHit);
		assertTrue(isCpuActing);

		ShowVersus after = Screens.follow(ShowVersus.class);
		assertEquals(View.INVISIBLE, after.findViewById(R.id.textViewVs).getVisibility());
		assertTrue(Screens.isPlaying(R.raw.mafter));
	}

	@Test
	public void backPausesTheFightUnderOptionsWhoseEndGameEndsItAndShowsTheTitle() throws Exception {
		ActivityController<Fight> controller = startFight();
		Fight fight = controller.get();
		fight.onBackPressed();
		// Options covers the fight.
		controller.pause();
		assertTrue(fight.isPaused());
		Options options = Screens.follow(Options.class);
		View endGame = options.findViewById(R.id.endGameButton);
		assertTrue(endGame.isShown());
		assertFalse(options.findViewById(R.id.skillLevelSection).isShown());

		endGame.performClick();
		assertTrue(options.isFinishing());
		assertTrue(fight.isFinishing());
		Thread loop = FightDriver.mainLoop();
		loop.join(2000);
		assertFalse(loop.isAlive());
		Screens.follow(TitleScreen.class);
	}

	/**
	 * A thumb put down again takes the lowest free pointer id, so it comes before the thumb that
	 * stayed down; its drag still counts from where it went down.
	 */
	@Test
	public void aThumbPutDownAgainBeforeTheOtherWalksFromWhereItWentDown() throws Exception {
		FightDriver driver = new FightDriver(startFight().get());
		Character human = gameState.getPlayer1();
		float left = driver.middle / 2;
		float right = driver.middle * 1.5f;
		driver.touch(MotionEvent.ACTION_DOWN, left, 100);
		driver.touch(SECOND_THUMB_DOWN, left, 100, right, 100);
		driver.touch(MotionEvent.ACTION_POINTER_UP, left, 100, right, 100);
		driver.touch(MotionEvent.ACTION_POINTER_DOWN, left, 100, right, 100);
		float start = human.getX();
		driver.touch(MotionEvent.ACTION_MOVE, left + 2 * driver.unit, 100, right, 100);
		driver.update(30);
		assertTrue(human.getX() > start + 1);
	}

	/**
	 * Measuring the reaches poses and resets both fighters, so the round places them again, as
	 * the battle does after it: further apart than any fighter reaches.
	 */
	@Test
	public void theCpuOutOfReachWalksInAtItsTopSpeedAtMost() throws Exception {
		new FightDriver(startFight().get());
		Character cpu = gameState.getPlayer2();
		AiParameters aiParameters = new AiParameters(cpu, gameState.getPlayer1());
		gameState.startNewRound();
		StayInAttackRange stayInAttackRange = new StayInAttackRange();
		stayInAttackRange.isActive(true);
		stayInAttackRange.updateIfActive(cpu, aiParameters, gameState.getPlayer1());
		assertEquals(cpu.getWalkSpeedMax(), Math.abs(cpu.getTryWalkSpeed()), 0f);
	}

	/**
	 * A fall that starts with no speed, as after a special air move, while attacking.
	 */
	@Test
	public void anAttackerFallingFromAStandstillKeepsItsJointAngles() throws Exception {
		FightDriver driver = new FightDriver(startFight().get());
		Character human = gameState.getPlayer1();
		human.getBody().setFeetY(-3);
		JumpingFalling.makeJumpStart(human, 0, -3, human.getX(), false, 0);
		human.isAttackMode(true);
		driver.update(1);
		for (Joint joint : human.getBody().getJointList()) {
			assertFalse(Float.isNaN(joint.getCurrentAngle()));
		}
	}

	@Test
	public void aKnockoutWithNoTrackPlayingStillEndsTheRound() throws Exception {
		FightDriver driver = new FightDriver(startFight().get());
		AppController.getAppController(driver.fight).getMusicManager().stop();
		gameState.getPlayer2().setHealth(0);
		driver.update(1);
		assertTrue(Victory.isVictoryCycleFired());
	}

	/**
	 * The versus screen tapped, as the program starts a fight.
	 */
	private ActivityController<Fight> startFight() {
		Screens.faceTheCpu(R.id.buttonScott).findViewById(R.id.backgroundImageVersus).performClick();
		return Robolectric.buildActivity(Fight.class, Screens.next(Fight.class)).setup();
	}
}
