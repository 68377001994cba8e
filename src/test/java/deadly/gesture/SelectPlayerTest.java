package deadly.gesture;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectPlayerTest {

	@Before
	public void setUp() throws Exception {
		Screens.reset();
	}

	@Test
	public void backOffersEndGameWhichLeadsToTheTitle() {
		SelectPlayer select = Screens.start(SelectPlayer.class);
		select.onBackPressed();
		Options options = Screens.follow(Options.class);
		View endGame = options.findViewById(R.id.endGameButton);
		assertTrue(endGame.isShown());

		endGame.performClick();
		assertTrue(options.isFinishing());
		assertTrue(select.isFinishing());
		Screens.follow(TitleScreen.class);
	}
}
