/*
 * Keeps the CPU player crouching for a while after the human stands: each update resets the CPU's
 * latency cycle once the human stops crouching, and while the cycle still runs it advances it by
 * the frame time and requests a crouch.
 */
package deadly.gesture.controllers.ai.behaviors.crouching;

import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

import java.util.Random;

public class CrouchByUnCrouchLatency
{
  private static Random random = new Random();

  /**
   * Scales a uniform value in [0, 1) to [0, 1000); for example 0.25 gives 250.
   */
  public static float getRandomCycleLenght()
  {
    return random.nextFloat() * 1000;
  }
  
  public void update(float timeDelta, Character cpuPlayer, Character humanPlayer)
  {
    Cycle cpuUnCrouchLatencyCycle = cpuPlayer.getCpuUnCrouchLatencyCycle();
    if (!humanPlayer.getBody().isCrouched())
    {
      cpuUnCrouchLatencyCycle.stopAndReset();
    }
    if (cpuUnCrouchLatencyCycle.isFired())
    {
      cpuUnCrouchLatencyCycle.increment(timeDelta);
      cpuPlayer.isTryCrouch(true);
    }
  }
}
