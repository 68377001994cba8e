/*
 * Tests of the versus screen in both of its roles. Before a fight it shows both names and
 * portraits, with player 2's mirrored, shows "vs", plays the versus track, and a tap starts Fight.
 * After a won fight it hides "vs", plays the after-battle track, and then either moves to the next
 * CPU and the battle plan or, once the ladder is empty, to the ending. No fight is played:
 * winTheFight records round wins in GameState and starts the versus screen directly.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.concrete.Joyce;
import deadly.gesture.views.ImageHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/**
 * The versus screen before a battle, and after one on the way up the ladder of CPUs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowVersusTest {
	private Application app;
	private GameState gameState;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		app = RuntimeEnvironment.getApplication();
		gameState = AppController.getAppController(app).getGameState();
	}

	@Test
	public void beforeABattleShowsBothFightersAndVsAndATapStartsTheFight() {
		// faceTheCpu goes from fighter select through the battle plan to this screen.
		ShowVersus versus = Screens.faceTheCpu(R.id.buttonJoyce);
		Character cpu = gameState.getPlayer2();
		assertEquals("Joyce", text(versus, R.id.player1Name));
		assertEquals(cpu.getName(), text(versus, R.id.player2Name));
		ImageView portrait1 = (ImageView) versus.findViewById(R.id.portrait1);
		// Player 1's portrait is drawn straight from its resource.
		assertEquals(R.drawable.portrait_joyce, shadowOf(portrait1.getDrawable()).getCreatedFromResId());
		ImageView portrait2 = (ImageView) versus.findViewById(R.id.portrait2);
		// Player 2's portrait is a mirrored bitmap, compared pixel by pixel with ImageHelper's
		// mirror of the same resource, which needs native graphics.
		assertTrue(((BitmapDrawable) portrait2.getDrawable()).getBitmap()
				.sameAs(ImageHelper.reverseImageBitmap(app, cpu.getPortraitResourceId())));
		assertTrue(versus.findViewById(R.id.textViewVs).isShown());
		assertEquals(app.getString(R.string.vs), text(versus, R.id.textViewVs));
		// isPlaying looks at the most recently created MediaPlayer, recorded by the create
		// listener that reset installs.
		assertTrue(Screens.isPlaying(R.raw.mversus));

		versus.findViewById(R.id.backgroundImageVersus).performClick();
		assertTrue(versus.isFinishing());
		Screens.next(Fight.class);
	}

	@Test
	public void afterAWonBattleTheNextCpuIsSetAndTheBattlePlanShowsAgain() {
		// The tap starts Fight, whose intent winTheFight consumes.
		Screens.faceTheCpu(R.id.buttonJoyce).findViewById(R.id.backgroundImageVersus).performClick();
		List<Character> cpus = gameState.getListCpuToBeat();
		Character beaten = gameState.getPlayer2();
		// The expected next opponent is the first CPU in ladder order that is neither the one just
		// beaten nor of player 1's class, Joyce.
		Character next = null;
		for (Character cpu : cpus) {
			if (next == null && cpu != beaten && !(cpu instanceof Joyce)) {
				next = cpu;
			}
		}
		ShowVersus after = winTheFight();
		assertEquals(View.INVISIBLE, after.findViewById(R.id.textViewVs).getVisibility());
		assertTrue(Screens.isPlaying(R.raw.mafter));

		// The end of the after-battle track moves on without a tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(cpus.contains(beaten));
		assertSame(next, gameState.getPlayer2());
		// The finished flag is cleared again, ready for the next fight.
		assertFalse(gameState.isBattleFinished());
		Screens.next(BattlePlan.class);
	}

	@Test
	public void afterTheLastCpuIsBeatenTheEndingShowsAndTheLadderStartsAgain() {
		List<Character> cpus = gameState.getListCpuToBeat();
		// Beats CPUs straight through GameState until exactly one remains to be faced.
		while (cpus.size() > 1) {
			gameState.beatRemoveCpuAdversary(cpus.get(0));
		}
		Screens.faceTheCpu(R.id.buttonJoyce).findViewById(R.id.backgroundImageVersus).performClick();
		winTheFight().findViewById(R.id.backgroundImageVersus).performClick();
		Screens.next(Ending.class);
		// After the ending, the ladder is refilled with all twelve fighters.
		assertEquals(12, gameState.getListCpuToBeat().size());
	}

	/**
	 * The state a fight leaves when player 1 wins its rounds, and the screen it then starts.
	 */
	private ShowVersus winTheFight() {
		// Consumes the Fight intent, so later next calls see only what the versus screen starts.
		Screens.next(Fight.class);
		// The number of rounds needed is left to GameState; wins are added until it reports the
		// battle finished.
		while (!gameState.isBattleFinished()) {
			gameState.setWinRound(gameState.getPlayer1());
		}
		return Screens.start(ShowVersus.class);
	}

	private static String text(ShowVersus versus, int id) {
		return ((TextView) versus.findViewById(id)).getText().toString();
	}
}
