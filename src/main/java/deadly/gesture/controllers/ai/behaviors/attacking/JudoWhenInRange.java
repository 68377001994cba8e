package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.Judo;
import deadly.gesture.models.characters.Character;

/**
 * Triggers a judo attack when both characters stand on the ground within reach. It returns true
 * only when it set up the attack, so a caller can tell whether it acted this frame.
 */
public class JudoWhenInRange extends AiBehavior {
    public boolean updateIfActive(Character cpuPlayer, AiParameters parameters, Character humanPlayer) {
        if (!isActive() || cpuPlayer.getTurboRepeatCycle().isFired())
            return false;
        // The allowed distance is two-thirds of Judo.judoRange plus 2. For example, a judoRange of
        // 6 allows a distance up to 6.
        if (cpuPlayer.isInAir() || humanPlayer.isInAir() || cpuPlayer.getBody().isCrouched()
                || humanPlayer.getBody().isCrouched())
            return false;
        else if (Math.abs(cpuPlayer.getX() - humanPlayer.getX()) > Judo.judoRange * .666f + 2f)
            return false;

        // The x sign here is opposite to the one AttackWhenInRange uses for the same facing. The
        // attack is first zeroed before the new value is set.
        cpuPlayer.setCurrentAttackDistance(0f, 0f);
        if (cpuPlayer.isFlipHorizontal())
            cpuPlayer.setCurrentAttackDistance(10f, .01f);
        else
            cpuPlayer.setCurrentAttackDistance(-10f, .01f);
        cpuPlayer.isAttackMode(true);
        return true;
    }
}
