/*
 * Unit tests of Cycle, the timer that fight animations step through: one-shot cycles that stop and
 * hold at their total, looping cycles that wrap, ping-pong cycles that turn back at the total, and
 * a total changed mid-run. Each test feeds increments in milliseconds and reads the returned flag
 * and state; no Android runtime is needed.
 */
package deadly.gesture.models.characters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The timing rules the fight rests on, with the lengths that Character gives its cycles.
 */
public class CycleTest {

	@Test
	public void oneShotEndsAtItsTotalAndStaysFinishedUntilFiredAgain() {
		Cycle impact = new Cycle(250, false);
		impact.fire();
		// 200 of 250 ms is not yet done; the next 100 ms passes the end, and increment returns
		// true.
		assertFalse(impact.increment(200));
		assertTrue(impact.increment(100));
		// Held at the end, not zeroed, so the last frame keeps its pose.
		assertEquals(250f, impact.getCurrentValue(), 0f);
		assertEquals(1f, impact.getPercentDone(), 0f);
		assertFalse(impact.isFired());
		assertTrue(impact.isFinished());

		// Further increments leave a finished one-shot held at its total.
		impact.increment(100);
		assertTrue(impact.isFinished());
		assertEquals(250f, impact.getCurrentValue(), 0f);

		// A current value of exactly 0 marks the first frame after firing.
		impact.fire();
		assertEquals(0f, impact.getCurrentValue(), 0f);
		assertTrue(impact.isFired());
		assertFalse(impact.isFinished());
	}

	@Test
	public void zeroLengthOneShotEndsWithoutNaN() {
		Cycle latency = new Cycle(200, false);
		// With a total of 0, a percentage would be 0 / 0; it is reported as 1 instead.
		latency.setTotalTimeLength(0);
		latency.fire();
		assertTrue(latency.increment(16));
		assertTrue(latency.isFinished());
		assertEquals(1f, latency.getPercentDone(true), 0f);
	}

	@Test
	public void loopWrapsKeepingTheRemainderAndSaysSo() {
		Cycle spin = new Cycle(250, true);
		// 200 + 100 = 300 passes 250, wraps to 300 − 250 = 50, and returns true on the wrap.
		assertFalse(spin.increment(200));
		assertTrue(spin.increment(100));
		assertEquals(50f, spin.getCurrentValue(), 0f);
		assertFalse(spin.isFinished());
	}

	@Test
	public void pingPongTurnsBackAtItsTotalThenForwardAtZero() {
		Cycle quickAttack = new Cycle(400, true, true);
		quickAttack.fire();
		// 500 ms passes the 400 ms total, so the cycle turns back with its percentage at 1.
		quickAttack.increment(500);
		assertTrue(quickAttack.isBackwards());
		assertEquals(1f, quickAttack.getPercentDone(true), 0f);

		// 100 ms back from 400 gives 300 / 400 = 0.75.
		quickAttack.increment(100);
		assertTrue(quickAttack.isBackwards());
		assertEquals(.75f, quickAttack.getPercentDone(true), 0f);

		// 400 ms more reaches 0, where it turns forward again and stays fired.
		quickAttack.increment(400);
		assertFalse(quickAttack.isBackwards());
		assertEquals(0f, quickAttack.getCurrentValue(), 0f);
		assertTrue(quickAttack.isFired());
	}

	@Test
	public void setTotalTimeLengthExtendsARunningCycleWithoutRestarting() {
		Cycle turbo = new Cycle(200, false);
		turbo.fire();
		turbo.increment(120);
		// The total grows from 200 to 300 while the value stays at 120.
		turbo.setTotalTimeLength(300);
		assertEquals(120f, turbo.getCurrentValue(), 0f);
		assertTrue(turbo.isFired());

		// 120 + 100 = 220 is short of 300; 80 more reaches 300 and finishes.
		assertFalse(turbo.increment(100));
		assertFalse(turbo.isFinished());
		assertTrue(turbo.increment(80));
		assertTrue(turbo.isFinished());
	}
}
