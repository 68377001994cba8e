/*
 * Checks that a new GameState builds a ladder of twelve CPU opponents, one of each fighter class
 * with Dantura last, and that resetting the ladder changes its order.
 */
package deadly.gesture.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.concrete.Dantura;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameStateTest {

	@Test
	public void opponentsAreTheTwelveFightersAsCpusInAFreshOrderWithDanturaLast() {
		Application app = RuntimeEnvironment.getApplication();
		// An unseeded Random gives a different order on each run.
		GameState gameState = new GameState(new Random(), app);
		List<Character> opponents = gameState.getListCpuToBeat();
		Set<Class<?>> fighters = new HashSet<Class<?>>();
		for (Character opponent : opponents) {
			assertFalse(opponent.isHuman());
			fighters.add(opponent.getClass());
		}
		assertEquals(12, opponents.size());
		// The set of classes also has twelve entries, so no fighter appears twice.
		assertEquals(12, fighters.size());
		assertEquals(Dantura.class, opponents.get(11).getClass());

		// Orders are compared as lists of classes, so the check is about order and not about
		// object identity.
		List<Class<?>> order = classes(opponents);
		gameState.resetCpuToBeatList(new Random(), app);
		assertNotEquals(order, classes(gameState.getListCpuToBeat()));
	}

	private static List<Class<?>> classes(List<Character> characters) {
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (Character character : characters) {
			classes.add(character.getClass());
		}
		return classes;
	}
}
