/*
 * Walks through the tutorial: a lesson's briefing, the lesson played in the fight screen through
 * FightDriver with simulated touches and game-loop updates, the congratulation briefing for the
 * next lesson, the last lesson's loop gesture, and the completion screen's exit to fighter select.
 * It also checks the HUD's text and that the HUD shows again after being hidden and drawn.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import deadly.gesture.models.tutorial.TutorialManager;
import deadly.gesture.views.HudMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		app = RuntimeEnvironment.getApplication();
	}

	/**
	 * A fight left open keeps its loop thread, which the next fight's screen waits for.
	 */
	@After
	public void endFight() {
		// Finishing the fight stops the loop thread before the next test opens its own fight.
		if (Fight.getLatestActivity() != null) {
			Fight.getLatestActivity().finish();
		}
	}

	@Test
	public void lessonsAreBriefedPlayedAndPassedUpToTheCompletionScreenWithExit() throws Exception {
		Screens.start(TitleScreen.class).findViewById(R.id.tutorial).performClick();
		Tutorial briefing = Screens.follow(Tutorial.class);
		String lesson1 = app.getString(R.string.tutorial_walk_forward_title);
		String instructions = app.getString(R.string.tutorial_walk_forward);
		// Lesson 1 has index 0; the name is "Lesson " plus index + 1.
		assertEquals("Lesson 1: " + lesson1, text(briefing, R.id.currentMissionNameText));
		assertEquals(instructions, text(briefing, R.id.currentMissionText));

		briefing.findViewById(R.id.buttonStartMission).performClick();
		FightDriver driver = new FightDriver(Screens.follow(Fight.class));
		TextView hud = (TextView) driver.fight.findViewById(R.id.hudMessage);
		// The HUD takes its text when it is drawn.
		hud.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
		assertTrue(hud.isShown());
		// The HUD joins the lesson title and instructions with ":" and CRLF.
		assertEquals(lesson1 + ":\r\n" + instructions, hud.getText().toString());
		// Hidden and drawn, then shown: it shows again, though a hidden view is not drawn.
		((HudMessage) hud).hide();
		hud.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
		((HudMessage) hud).show();
		// Runs pending main-looper work before checking visibility.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(hud.isShown());

		// The left thumb walks forward; the next lesson follows a moment after the success.
		float left = driver.middle / 2;
		driver.touch(MotionEvent.ACTION_DOWN, left, 100);
		driver.touch(MotionEvent.ACTION_MOVE, left + 2 * driver.unit, 100);
		// 200 ms of game loop is enough for the next briefing to be started after the success.
		driver.update(200);
		Tutorial next = Screens.follow(Tutorial.class);
		assertEquals("Congratulations! You passed lesson 1", text(next, R.id.tutorialTitle));
		assertEquals("Lesson 2: " + app.getString(R.string.tutorial_walk_backwards_title),
				text(next, R.id.currentMissionNameText));

		// The last lesson, as the tutorial opens at the current lesson: a loop that ends going up.
		TutorialManager.setCurrentMissionIndex(17);
		Screens.start(Tutorial.class).findViewById(R.id.buttonStartMission).performClick();
		driver = new FightDriver(Screens.follow(Fight.class));
		// 1.5 × middle puts the touch in the right half of the screen.
		float x = driver.middle * 1.5f;
		float y = 120;
		driver.touch(MotionEvent.ACTION_DOWN, x, y);
		// Offsets in driver units from the touch-down point: right, down and right, down, then up
		// past the start; y grows downward, so -3 ends the gesture above where it began.
		float[][] loop = { { 3, 0 }, { 3, 3 }, { 0, 3 }, { 1.5f, -3 } };
		for (float[] point : loop) {
			driver.touch(MotionEvent.ACTION_MOVE, x + point[0] * driver.unit, y + point[1] * driver.unit);
			// A 1 ms update after each move lets the game loop see every point as a separate step.
			driver.update(1);
		}
		driver.touch(MotionEvent.ACTION_UP, x, y);
		driver.update(200);
		Tutorial completed = Screens.follow(Tutorial.class);
		assertEquals(app.getString(R.string.tutorial_completed), text(completed, R.id.currentMissionNameText));
		// On the completion screen the start button reads Exit and leads to fighter select.
		assertEquals("Exit", text(completed, R.id.buttonStartMission));

		completed.findViewById(R.id.buttonStartMission).performClick();
		Screens.follow(SelectPlayer.class);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
