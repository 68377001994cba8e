/*
 * Tests of the options screen: how the skill and game-speed bars turn drag positions into stored
 * config values, what the reset buttons restore, and what the two checkboxes store. Each test
 * clears static state and then reads results back from the same ConfigManager singleton the screen
 * writes to.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.SeekBar;

import deadly.gesture.config.ConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	private ConfigManager config;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		Application app = RuntimeEnvironment.getApplication();
		// reset cleared the singleton, so this call creates the instance the screen will also get.
		config = ConfigManager.getConfigManager(app);
		// Once the tutorial is no longer forced, the how-to box shows.
		config.isForceTutorial(false);
	}

	@Test
	public void theBarsStoreSnappedBoundedValuesAndTheResetButtonsRestoreTheDefaults() {
		Options options = Screens.start(Options.class);
		SeekBar skill = (SeekBar) options.findViewById(R.id.seekBarSkillLevel);
		SeekBar speed = (SeekBar) options.findViewById(R.id.seekBarGameSpeed);
		// Defaults: skill 15, stored as 0.15, and speed 10, stored as 1.0.
		assertEquals(15, skill.getProgress());
		assertEquals(10, speed.getProgress());

		drag(skill, 63);
		// 63 snaps up to 65, stored as 65 / 100 = 0.65.
		assertEquals(65, skill.getProgress());
		assertEquals(0.65f, config.getSkillLevel(), 1e-6f);
		drag(skill, 97);
		// 97 is held at 90, the top of the range, and reaching the top allows play with the final
		// boss.
		assertEquals(90, skill.getProgress());
		assertTrue(config.isAllowPlayWithFinalBoss());
		drag(skill, 3);
		// 3 is raised to 10, so the stored skill does not fall below 0.1.
		assertEquals(10, skill.getProgress());
		assertEquals(0.1f, config.getSkillLevel(), 1e-6f);
		drag(speed, 13);
		// Speed is stored as progress / 10: 13 gives 1.3.
		assertEquals(1.3f, config.getGameSpeed(), 1e-6f);
		drag(speed, 0);
		// 0 is raised to 1, so the stored game speed stays at least 0.1.
		assertEquals(1, speed.getProgress());
		assertEquals(0.1f, config.getGameSpeed(), 1e-6f);

		options.findViewById(R.id.buttonDefaultSkillLevel).performClick();
		options.findViewById(R.id.buttonDefaultGameSpeed).performClick();
		assertEquals(15, skill.getProgress());
		assertEquals(10, speed.getProgress());
		assertEquals(0.15f, config.getSkillLevel(), 1e-6f);
		assertEquals(1f, config.getGameSpeed(), 1e-6f);
	}

	@Test
	public void theCheckBoxesStoreTheirSettings() {
		Options options = Screens.start(Options.class);
		CheckBox howTo = (CheckBox) options.findViewById(R.id.checkBoxShowHowToPlay);
		CheckBox joysticks = (CheckBox) options.findViewById(R.id.checkBoxIsShowJoysticks);
		// The how-to box is visible only because setUp stopped forcing the tutorial.
		assertTrue(howTo.isShown() && howTo.isChecked());
		assertTrue(joysticks.isShown() && joysticks.isChecked());

		howTo.performClick();
		joysticks.performClick();
		assertFalse(config.isShowHowTo());
		assertFalse(config.isShowJoysticks());
	}

	/**
	 * Moves a bar as a finger does: the thumb is taken, moved, then let go.
	 */
	private static void drag(SeekBar bar, int progress) {
		// setProgress alone reports only a progress change, not the start and end of a touch;
		// calling the screen's own listener around it runs whichever callback snaps and stores the
		// value.
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		bar.setProgress(progress);
		listener.onStopTrackingTouch(bar);
	}
}
