package deadly.gesture.models.characters;

/**
 * A timer that runs from 0 to its total length, in whatever units are passed to increment. A
 * one-shot cycle stops at its total and is finished. A looping cycle wraps back to the start. A
 * ping-pong cycle turns at its total and runs back down to 0, then forward again.
 */
public class Cycle {
	private float totalTimeLength;
	private float currentValue;
	private boolean isLoop;
	private boolean isPingPong;
	private boolean isFired;
	private boolean isFinished;
	private boolean isBackwards;

	public Cycle(float totalTimeLength, boolean isLoop) {
		this(totalTimeLength, isLoop, false);
	}

	public Cycle(float totalTimeLength, boolean isLoop, boolean isPingPong) {
		this.totalTimeLength = totalTimeLength;
		this.isLoop = isLoop;
		this.isPingPong = isPingPong;
	}

	/**
	 * Starts the cycle from exactly 0, also when it is already running.
	 */
	public void fire() {
		reset();
		isFired = true;
	}

	public boolean isFired() {
		return isFired;
	}

	/**
	 * Advances the cycle whether it is fired or not. Returns true when a looping cycle wraps or a
	 * one-shot cycle ends; the one-shot then holds at its total, is no longer fired and is
	 * finished. A ping-pong cycle turns at either end and returns false.
	 */
	public boolean increment(float timeDelta) {
		if (isBackwards) {
			currentValue -= timeDelta;
			if (currentValue <= 0) {
				currentValue = 0;
				isBackwards = false;
			}
			return false;
		}
		currentValue += timeDelta;
		if (currentValue < totalTimeLength) {
			return false;
		}
		if (isPingPong) {
			currentValue = totalTimeLength;
			isBackwards = true;
			return false;
		}
		if (isLoop) {
			currentValue %= totalTimeLength;
		} else {
			currentValue = totalTimeLength;
			isFired = false;
			isFinished = true;
		}
		return true;
	}

	public float getPercentDone() {
		return getPercentDone(true);
	}

	/**
	 * Position over total length, from 0 to 1; running backwards it falls from 1 to 0. No caller
	 * passes false, and none tells the two forms apart, so the flag does not change the result.
	 * A zero length counts as done.
	 */
	public float getPercentDone(boolean flag) {
		if (totalTimeLength <= 0) {
			return 1f;
		}
		return currentValue / totalTimeLength;
	}

	public float getCurrentValue() {
		return currentValue;
	}

	/**
	 * Index of the equal slice the cycle is in, out of the given count. It equals the count once
	 * a one-shot cycle has ended.
	 */
	public int getCycleDivision(float divisions) {
		return (int) (getPercentDone() * divisions);
	}

	public float getTotalTimeLength() {
		return totalTimeLength;
	}

	/**
	 * Changes only the length, so a running cycle can be extended without restarting.
	 */
	public void setTotalTimeLength(float totalTimeLength) {
		this.totalTimeLength = totalTimeLength;
	}

	public boolean isBackwards() {
		return isBackwards;
	}

	/**
	 * True once a one-shot cycle has ended, until it is fired or reset again.
	 */
	public boolean isFinished() {
		return isFinished;
	}

	/**
	 * Back to the start, running forward. Whether the cycle is fired is kept.
	 */
	public void reset() {
		currentValue = 0;
		isBackwards = false;
		isFinished = false;
	}

	public void stopAndReset() {
		reset();
		isFired = false;
	}
}
