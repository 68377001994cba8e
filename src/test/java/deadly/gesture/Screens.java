package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.models.tutorial.TutorialManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a fresh app for each test, and screens started the way the program starts them.
 */
public final class Screens {
	/** The tracks that MediaPlayer was asked to play, in order. */
	public static final List<ShadowMediaPlayer> played = new ArrayList<ShadowMediaPlayer>();

	/**
	 * The app keeps singletons and the latest screens in static fields, which outlive a test.
	 */
	public static void reset() throws Exception {
		AppController.release();
		clear(ConfigManager.class, "configManager");
		clear(TitleScreen.class, "latestActivity");
		clear(SelectPlayer.class, "latestActivity");
		clear(Fight.class, "latestActivity");
		clear(Options.class, "latestActivity");
		TutorialManager.setCurrentMissionIndex(0);
		played.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(shadow));
	}

	private static void clear(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}

	public static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/**
	 * Checks that the screen the app started last is of the given class, and starts it.
	 */
	public static <T extends Activity> T follow(Class<T> type) {
		return Robolectric.buildActivity(type, next(type)).setup().get();
	}

	/**
	 * Checks that the screen the app started last is of the given class, without starting it.
	 */
	public static Intent next(Class<? extends Activity> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * A fighter tapped on the select screen, then the battle plan tapped: the versus screen.
	 */
	public static ShowVersus faceTheCpu(int fighterButton) {
		start(SelectPlayer.class).findViewById(fighterButton).performClick();
		follow(BattlePlan.class).findViewById(R.id.backgroundImageBattlePlan).performClick();
		return follow(ShowVersus.class);
	}

	public static boolean isPlaying(int rawId) {
		return played.get(played.size() - 1).getSourceResId() == rawId;
	}
}
