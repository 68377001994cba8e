/*
 * Tests of the title screen: its menu and intro music, where Start leads as the tutorial and
 * how-to settings change, the rating prompt driven by counts in the "apprater" preferences, and
 * Exit. Each test starts from a reset, so the config is that of a new install.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;

import deadly.gesture.config.ConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void showsTheMenuPlaysTheIntroAndOpensOptions() {
		TitleScreen title = Screens.start(TitleScreen.class);
		// The labels are compared with literal English strings, so these checks depend on the
		// default locale.
		assertEquals("Start", ((Button) title.findViewById(R.id.start)).getText().toString());
		assertEquals("Tutorial", ((Button) title.findViewById(R.id.tutorial)).getText().toString());
		assertEquals("Options", ((Button) title.findViewById(R.id.options)).getText().toString());
		assertEquals("Exit", ((Button) title.findViewById(R.id.exit)).getText().toString());
		assertTrue(Screens.isPlaying(R.raw.mintro));

		title.findViewById(R.id.options).performClick();
		Options options = Screens.follow(Options.class);
		assertTrue(options.findViewById(R.id.seekBarSkillLevel).isShown());
	}

	@Test
	public void startGoesToTheTutorialOnANewInstallThenToHowToOrTheFighterSelect() {
		// On a new install, Start forces the tutorial.
		Screens.start(TitleScreen.class).findViewById(R.id.start).performClick();
		Screens.follow(Tutorial.class);

		// Each step turns off one gate: without the forced tutorial Start opens the how-to, and
		// without the how-to it opens fighter select.
		ConfigManager.getConfigManager(app).isForceTutorial(false);
		Screens.start(TitleScreen.class).findViewById(R.id.start).performClick();
		Screens.follow(HowTo.class);

		ConfigManager.getConfigManager(app).isShowHowTo(false);
		Screens.start(TitleScreen.class).findViewById(R.id.start).performClick();
		Screens.follow(SelectPlayer.class);
	}

	@Test
	public void anInstallThatRanBeforeIsNotForcedThroughTheTutorial() {
		// A stored launch count of 3 marks the install as having run before, so Start skips the
		// forced tutorial although the config is new.
		raterPrefs().edit().putLong("launch_count", 3).commit();
		Screens.start(TitleScreen.class).findViewById(R.id.start).performClick();
		Screens.follow(HowTo.class);
	}

	@Test
	public void asksForARatingAfterEnoughLaunchesOverEnoughDays() {
		// Six launches on the first day bring up no prompt.
		for (int launch = 1; launch < 7; launch++) {
			Screens.start(TitleScreen.class);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The first launch is moved back four days (4 × 86,400,000 ms), so the seventh launch
		// brings up the prompt.
		raterPrefs().edit().putLong("date_first_launch", System.currentTimeMillis() - 4 * 86400000L).commit();
		Screens.start(TitleScreen.class);

		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertEquals(app.getString(R.string.app_rater), shadowOf(prompt).getMessage().toString());
	}

	@Test
	public void exitFinishesTheTitleAndReleasesTheAppController() {
		TitleScreen title = Screens.start(TitleScreen.class);
		// The intro is the first player created after reset.
		ShadowMediaPlayer intro = Screens.played.get(0);
		title.findViewById(R.id.exit).performClick();
		assertTrue(title.isFinishing());
		// END is the state a MediaPlayer reaches once released, so Exit released the intro's
		// player.
		assertEquals(ShadowMediaPlayer.State.END, intro.getState());
	}

	private SharedPreferences raterPrefs() {
		return app.getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}
}
