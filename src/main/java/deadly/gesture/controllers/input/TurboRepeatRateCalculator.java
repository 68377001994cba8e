package deadly.gesture.controllers.input;

/**
 * Keeps the times and gaps of the last three taps in a ring buffer.
 */
public class TurboRepeatRateCalculator {

	private static final int bufferSize = 3;
	//tempo limite tra un touch e l'altro entro cui si evento della sequenza
	private static final int maxTimeIntervalForTurboRepeat = 400;
	private static final int maximumAverageIntervalTime = 400;
	
	private int index = 0;
	private long previousTime = -1;
	private long[] timeList = new long[bufferSize];
	private int[] timeIntervalList = new int[bufferSize];
	
	
	private static TurboRepeatRateCalculator latestTurboRepeatRateCalculator;
	
	
	
	public TurboRepeatRateCalculator() {
		// Each new instance replaces the one returned by getLatestTurboRepeatRateCalculator.
		latestTurboRepeatRateCalculator = this;
	}
	
	
	
	//viene chiamato per registare il tempo corrente
	public void registerTap() {
		
		long currentTime = System.currentTimeMillis();
		
		// The first tap has no tap before it, so its gap counts as too long for turbo, as after a pause.
		int interval = previousTime == -1 ? maximumAverageIntervalTime * bufferSize : (int) (currentTime - previousTime);
		timeList[index] = currentTime;
		timeIntervalList[index] = interval;
		
		++index;
		if(index >= bufferSize) {
			index = 0;
		}
		
		previousTime = currentTime;
	}
	
	
	public boolean isTurboRepeat() {
		boolean isTurboRepeat = false;
		// Turbo needs all three stored taps within 400 ms of now and an average gap under 400 ms.
		// Slots never written hold time 0, so fewer than three taps give false. Taps at 0, 150 and
		// 300 ms checked at 350 ms pass the age test.
		if(previousTime != -1) {
			
			long currentTime = System.currentTimeMillis();		
			
			for(int i=0; i<bufferSize; i++) {				
				long interval = Math.abs(currentTime - timeList[i]);			
				if(interval > maxTimeIntervalForTurboRepeat) {
					return(isTurboRepeat);
				}
			}
			
			//se arrivo a questo punto vuol dire che non c'è stato nessun tap 
			//da troppo tempo
			if(getAverageInterval() < maximumAverageIntervalTime) {
				isTurboRepeat = true;
			}

			return(isTurboRepeat);
			
		} else {
			
			//nessun turbo repeat
			return(isTurboRepeat);
			
		}
	}
	
	
	
	
	private long getAverageInterval() {
		int totalTime = 0;
		for(int i=0; i<bufferSize; i++) {
			totalTime += timeIntervalList[i];
		}
		// Integer division truncates, so gaps of 150, 150 and 151 average to 150.
		return(totalTime / bufferSize);
	}
	
	
	
	
	public static TurboRepeatRateCalculator getLatestTurboRepeatRateCalculator() {
		return latestTurboRepeatRateCalculator;
	}
	
	
}
