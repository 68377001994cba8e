/*
 * Tests of the fighter-select screen: a tap sets player 1 and a CPU opponent and opens the battle
 * plan, the locked fighter refuses until skill is at its maximum, and back opens Options with an
 * end-game button. Sounds are checked on the shadow of the SoundPool inside the app's sound
 * manager, which sounds() reads by reflection.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.SoundPool;
import android.view.View;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.concrete.Dantura;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SelectPlayerTest {
	private Application app;
	private GameState gameState;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		app = RuntimeEnvironment.getApplication();
		// reset released the previous AppController, so this is a new GameState with a newly built
		// CPU ladder.
		gameState = AppController.getAppController(app).getGameState();
	}

	@Test
	public void aTapSetsPlayer1AndACpuOfAnotherClassThenOpensTheBattlePlan() {
		// The fighter of the first CPU's class, so that CPU has to be passed over.
		Character first = gameState.getListCpuToBeat().get(0);
		// Button ids follow "button" plus the fighter's simple class name; getIdentifier returns 0
		// if no such id exists.
		int button = app.getResources().getIdentifier("button" + first.getClass().getSimpleName(), "id",
				app.getPackageName());
		Screens.start(SelectPlayer.class).findViewById(button).performClick();

		assertEquals(first.getClass(), gameState.getPlayer1().getClass());
		assertTrue(gameState.getPlayer1().isHuman());
		// The first CPU shares player 1's class, so the second one in the ladder becomes player 2.
		assertSame(gameState.getListCpuToBeat().get(1), gameState.getPlayer2());
		assertTrue(sounds().wasResourcePlayed(R.raw.sfxcymbal));
		Screens.next(BattlePlan.class);
	}

	@Test
	public void lockedDanturaOnlyPlaysTheBlockSoundUntilTheSkillIsAtTheTop() {
		SelectPlayer select = Screens.start(SelectPlayer.class);
		select.findViewById(R.id.buttonDantura).performClick();
		// The locked fighter plays the block sound but not the selection cymbal.
		assertTrue(sounds().wasResourcePlayed(R.raw.sfxblock));
		assertFalse(sounds().wasResourcePlayed(R.raw.sfxcymbal));
		// Player 1 stays unset, the screen stays open and nothing is started.
		assertNull(gameState.getPlayer1());
		assertFalse(select.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());

		ConfigManager.getConfigManager(app).setSkillLevel(ConfigManager.MAX_SKILL_LEVEL);
		// A new select screen is started after the skill is raised to its maximum.
		Screens.start(SelectPlayer.class).findViewById(R.id.buttonDantura).performClick();
		assertTrue(gameState.getPlayer1() instanceof Dantura);
		Screens.next(BattlePlan.class);
	}

	@Test
	public void backOffersEndGameWhichLeadsToTheTitle() {
		SelectPlayer select = Screens.start(SelectPlayer.class);
		// Back starts Options instead of leaving the select screen.
		select.onBackPressed();
		Options options = Screens.follow(Options.class);
		View endGame = options.findViewById(R.id.endGameButton);
		assertTrue(endGame.isShown());

		endGame.performClick();
		assertTrue(options.isFinishing());
		// Both screens finish, so the title is the only screen the end-game tap opens.
		assertTrue(select.isFinishing());
		Screens.follow(TitleScreen.class);
	}

	private ShadowSoundPool sounds() {
		// soundPool is the private field name inside the sound manager; renaming it breaks this
		// helper.
		SoundPool pool = ReflectionHelpers.getField(AppController.getAppController(app).getSoundManager(), "soundPool");
		return shadowOf(pool);
	}
}
