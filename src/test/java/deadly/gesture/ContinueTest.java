package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.concrete.Joyce;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a lost battle: the countdown, then back to the fighter select or to the title.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueTest {
	private GameState gameState;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		Application app = RuntimeEnvironment.getApplication();
		gameState = AppController.getAppController(app).getGameState();
		gameState.setPlayer1(new Joyce(true, app));
	}

	@Test
	public void countsDownFromNineAndContinueGoesToTheFighterSelect() {
		Continue screen = Screens.start(Continue.class);
		TextView counter = (TextView) screen.findViewById(R.id.continueRemaningSeconds);
		awaitText(counter, "9");
		// The countdown ticks every 1.5 s on its Timer thread.
		awaitText(counter, "8");

		screen.findViewById(R.id.continueButton).performClick();
		Screens.follow(SelectPlayer.class);
	}

	@Test
	public void backGoesToTheTitleWithTheOpponentListRebuilt() {
		Object opponents = gameState.getListCpuToBeat();
		Continue screen = Screens.start(Continue.class);
		screen.onBackPressed();
		assertNotSame(opponents, gameState.getListCpuToBeat());
		Screens.follow(TitleScreen.class);
	}

	private static void awaitText(TextView view, String text) {
		long end = System.currentTimeMillis() + 5000;
		while (!text.equals(view.getText().toString()) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		assertEquals(text, view.getText().toString());
	}
}
