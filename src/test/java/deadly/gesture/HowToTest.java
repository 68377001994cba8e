/*
 * Robolectric tests of the how-to screen's two exits: the OK button, whose label and destination
 * depend on whether the screen came from the title's Start or from Options, and the tutorial
 * button, which opens the current lesson. Each test clears the app's static state through Screens
 * and turns off the forced tutorial. Screens are built from the intents the app itself sent, so
 * every follow call also asserts which screen the app went to.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Button;
import android.widget.TextView;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.tutorial.TutorialManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HowToTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		app = RuntimeEnvironment.getApplication();
		// A fresh install forces the tutorial, and Start would then open Tutorial instead of
		// HowTo, as TitleScreenTest shows.
		ConfigManager.getConfigManager(app).isForceTutorial(false);
	}

	@Test
	public void okGoesToTheFighterSelectOrBackToOptions() {
		Screens.start(TitleScreen.class).findViewById(R.id.start).performClick();
		HowTo howTo = Screens.follow(HowTo.class);
		Button ok = (Button) howTo.findViewById(R.id.button_how_to_ok);
		// Reached from the title, OK reads "play now"; reached from Options it reads "got it",
		// checked below.
		assertEquals(app.getString(R.string.play_now), ok.getText().toString());
		ok.performClick();
		assertTrue(howTo.isFinishing());
		// follow fails unless the OK tap started SelectPlayer.
		Screens.follow(SelectPlayer.class);

		// Opened from Options, OK only closes it and Options shows again.
		Screens.start(Options.class).findViewById(R.id.howToPlayButton).performClick();
		howTo = Screens.follow(HowTo.class);
		ok = (Button) howTo.findViewById(R.id.button_how_to_ok);
		assertEquals(app.getString(R.string.got_it_easy), ok.getText().toString());
		ok.performClick();
		assertTrue(howTo.isFinishing());
		// Nothing was started, so Options shows again only because the how-to finished over it.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void doTheTutorialClosesOptionsAndOpensTheCurrentLesson() {
		Screens.start(TitleScreen.class).findViewById(R.id.options).performClick();
		Options options = Screens.follow(Options.class);
		options.findViewById(R.id.howToPlayButton).performClick();
		HowTo howTo = Screens.follow(HowTo.class);
		// Two lessons passed already.
		TutorialManager.setCurrentMissionIndex(2);

		howTo.findViewById(R.id.button_how_to_do_the_tutorial).performClick();
		assertTrue(howTo.isFinishing());
		// Options is finished as well, so backing out of the tutorial does not land on it.
		assertTrue(options.isFinishing());
		assertTrue(AppController.getAppController(app).getGameState().isTutorialMode());
		Tutorial tutorial = Screens.follow(Tutorial.class);
		TextView lesson = (TextView) tutorial.findViewById(R.id.currentMissionNameText);
		// The zero-based index 2 is shown as "Lesson 3: " followed by that lesson's title.
		assertEquals(app.getString(R.string.lesson) + " 3: " + app.getString(R.string.tutorial_jump_up_title),
				lesson.getText().toString());
	}
}
