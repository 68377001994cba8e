/*
 * Tests the battle plan screen reached by choosing Joyce after three CPU wins. It checks the
 * player portrait, one mirrored portrait for each CPU left except Joyce's own class, and that
 * unused slots are hidden. It then checks that a tap leads to the versus screen. Screens.reset
 * runs before the test.
 */
package deadly.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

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

/**
 * Native graphics, so that the mirrored CPU portraits can be told apart by their pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattlePlanTest {

	@Before
	public void setUp() throws Exception {
		Screens.reset();
	}

	@Test
	public void showsThePlayerAndOnePortraitPerCpuLeftAndATapGoesToTheVersus() {
		Application app = RuntimeEnvironment.getApplication();
		GameState gameState = AppController.getAppController(app).getGameState();
		// Three CPUs beaten by Joyce before, so 9 are left, Joyce's own class among them.
		for (int beaten = 0; beaten < 3; beaten++) {
			// The next undefeated CPU is asked for with a Joyce player, so the three removed are
			// the ones it picks for Joyce.
			gameState.beatRemoveCpuAdversary(gameState.getNextUndefeatedCpuAdversary(new Joyce(true, app)));
		}
		Screens.start(SelectPlayer.class).findViewById(R.id.buttonJoyce).performClick();
		BattlePlan plan = Screens.follow(BattlePlan.class);

		ImageView player = (ImageView) plan.findViewById(R.id.battlePlanPlayerPortrait);
		assertEquals(R.drawable.portrait_joyce, shadowOf(player.getDrawable()).getCreatedFromResId());
		int slot = 0;
		for (Character cpu : gameState.getListCpuToBeat()) {
			// Joyce's own class gets no slot, so slot numbers count only the other CPUs, from 1
			// upward, in list order.
			if (!(cpu instanceof Joyce)) {
				ImageView portrait = cpuPortrait(plan, ++slot);
				assertEquals(View.VISIBLE, portrait.getVisibility());
				// The portrait must match, pixel for pixel, the mirrored bitmap that ImageHelper
				// makes from that CPU's portrait.
				assertTrue(((BitmapDrawable) portrait.getDrawable()).getBitmap()
						.sameAs(ImageHelper.reverseImageBitmap(app, cpu.getPortraitResourceId())));
			}
		}
		// 9 left minus Joyce's own class gives 8 filled slots, so slots 9 to 11 must be gone.
		assertEquals(8, slot);
		while (slot < 11) {
			assertEquals(View.GONE, cpuPortrait(plan, ++slot).getVisibility());
		}

		// A tap on the background must finish the plan and start ShowVersus next.
		plan.findViewById(R.id.backgroundImageBattlePlan).performClick();
		assertTrue(plan.isFinishing());
		Screens.next(ShowVersus.class);
	}

	/**
	 * Looks up the slot's view id by name: slot 3 gives battlePlanCpuPortrait3.
	 */
	private static ImageView cpuPortrait(BattlePlan plan, int slot) {
		return (ImageView) plan.findViewById(plan.getResources().getIdentifier("battlePlanCpuPortrait" + slot, "id",
				plan.getPackageName()));
	}
}
