/*
 * Builds a one-line match result from the winner's name, the loser's name and the balancing ratio,
 * then prints it to standard output; the Context argument is never read.
 */
package deadly.gesture.stats;

import android.content.Context;

public class StatsLog {

	public static void log(Context context,
			deadly.gesture.models.characters.Character winner,
			deadly.gesture.models.characters.Character loser,
			float balancingRatio)
	{
		StringBuilder builder = new StringBuilder();
		
		builder.append(winner.getName());
		builder.append(" defeated ");
		builder.append(loser.getName());
		builder.append(". Ratio: ");
		builder.append(Float.toString(balancingRatio));				
		builder.append("\r\n");
		
		System.out.println(builder.toString());
	}	
	
}
