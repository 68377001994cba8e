/*
 * Tests the Ending screen: the epilogue and the end text come from string resources, and the
 * ending track plays. Two taps on the background then finish it with exactly one TitleScreen
 * started.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndingTest {

	@Before
	public void setUp() throws Exception {
		Screens.reset();
	}

	@Test
	public void showsTheEpilogueAndATapReturnsToTheTitleOnce() {
		Application app = RuntimeEnvironment.getApplication();
		Ending ending = Screens.start(Ending.class);
		TextView epilogue = (TextView) ending.findViewById(R.id.epilogue);
		assertTrue(epilogue.isShown());
		assertEquals(app.getString(R.string.ending_text), epilogue.getText().toString());
		assertEquals(app.getString(R.string.the_end), ((TextView) ending.findViewById(R.id.theEnd)).getText().toString());
		assertTrue(Screens.isPlaying(R.raw.mending));

		ending.findViewById(R.id.backgroundImageEnding).performClick();
		// The second tap comes before the screen is gone. The assertNull below checks that it
		// started no second title screen.
		ending.findViewById(R.id.backgroundImageEnding).performClick();
		assertTrue(ending.isFinishing());
		Screens.next(TitleScreen.class);
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
