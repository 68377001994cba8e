/*
 * Tests the Continue screen, with Joyce set as player 1 before each test. The first test records
 * the countdown text, checks its first two values, then checks that the Continue button leads to
 * SelectPlayer. The second checks that back replaces the opponent list and leads to TitleScreen.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import deadly.gesture.controllers.AppController;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.concrete.Joyce;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
		ActivityController<Continue> controller = Robolectric.buildActivity(Continue.class).create();
		Continue screen = controller.get();
		TextView counter = (TextView) screen.findViewById(R.id.continueRemaningSeconds);
		final List<String> shown = new ArrayList<String>();
		// Records every text the counter shows, in order, so the ticks can be checked after they
		// have happened.
		counter.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				shown.add(s.toString());
			}
		});
		// The countdown starts after the layout is up and ticks every 1.5 s on its Timer thread.
		controller.start().postCreate(null).resume().visible();
		// Allows up to 10 s of real time for about two ticks. The loop stops as soon as two values
		// have been seen.
		long end = System.currentTimeMillis() + 10000;
		while (shown.size() < 2 && System.currentTimeMillis() < end) {
			// Posts to the main looper run only when it is idled here. The sleep gives the
			// countdown thread time to tick in between.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// Only the first two values are compared, since another tick may land before the loop
		// notices it has two.
		assertEquals(Arrays.asList("9", "8"), shown.subList(0, 2));

		screen.findViewById(R.id.continueButton).performClick();
		Screens.follow(SelectPlayer.class);
	}

	@Test
	public void backGoesToTheTitleWithTheOpponentListRebuilt() {
		// The old list object is kept to compare identity: back must replace the list, not only
		// change its contents.
		Object opponents = gameState.getListCpuToBeat();
		Continue screen = Screens.start(Continue.class);
		screen.onBackPressed();
		assertNotSame(opponents, gameState.getListCpuToBeat());
		Screens.follow(TitleScreen.class);
	}
}
