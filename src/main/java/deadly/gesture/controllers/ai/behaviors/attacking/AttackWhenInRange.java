/*
 * Drives the computer player's quick attacks each frame and reports whether it took over the
 * frame. A running slide or quick-attack cycle is continued first. Otherwise, when the human is
 * attackable, it compares their distance against the stance-specific range from AiParameters and
 * may fire a new cycle. Starting a cycle also rerolls the random buffer, bounce speed and y ratio
 * in the shared AiParameters, which the following frames then read.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;

import java.util.Random;

public class AttackWhenInRange extends AiBehavior {
    private Random random = new Random();

    /**
     * Returns false when inactive, during a turbo repeat, or when the human cannot be hit. Returns
     * true in all other cases, including when nobody is in range and no attack starts.
     */
    public boolean updateIfActive(float deltaTime, Character cpuPlayer, AiParameters parameters, Character humanPlayer) {
        if (!isActive() || cpuPlayer.getTurboRepeatCycle().isFired())
            return false;

        Cycle cpuQuickAttackCycle = cpuPlayer.getCpuQuickAttackCycle();

        // While sliding, the attack is held at full extension forward, with the sign of x
        // following facing.
        if (cpuPlayer.getSlideCycle().isFired()) {
            cpuPlayer.isAttackMode(true);
            cpuPlayer.setCurrentAttackDistanceRatioToMax(1f);
            if (cpuPlayer.isFlipHorizontal())
                cpuPlayer.setCurrentAttackDistance(-10, .01f);
            else
                cpuPlayer.setCurrentAttackDistance(10, .01f);
            return true;
        }

        if (cpuQuickAttackCycle.isFired()) {
            if (!cpuQuickAttackCycle.isBackwards()) {
                cpuPlayer.isAttackMode(true);
                // A square root makes the extension rise fast early on. At 25% done the ratio is
                // 0.5, giving an x of 5 out of 10.
                float ratio = cpuQuickAttackCycle.getPercentDone(true);
                ratio = (float) Math.sqrt(ratio);
                float maxXDistance = 10;
                float xDistance = maxXDistance * ratio;
                float yDistance = 0.01f;
                cpuPlayer.setCurrentAttackDistanceRatioToMax(ratio);
                if (cpuPlayer.isFlipHorizontal())
                    xDistance *= -1;

                if (cpuPlayer.isInAir() || humanPlayer.isInAir() || cpuPlayer.getBody().isCrouched()
                        || humanPlayer.getBody().isCrouched()) {
                    // This branch runs only when exactly one of the two characters is airborne. It
                    // aims straight at the human: x becomes their horizontal offset, minus 1.5 for
                    // the right arm, minus the random ratio. For example, with the human at 8, the
                    // CPU at 2, not flipped, the right arm, and a ratio of 0.4, x is 6 - 1.5 - 0.4
                    // = 4.1. When both are airborne or one is crouched, the square-root x and a y
                    // of 0.01 stay.
                    if (!cpuPlayer.isInAir() && humanPlayer.isInAir()
                            || cpuPlayer.isInAir() && !humanPlayer.isInAir()) {
                        cpuPlayer.setCurrentAttackDistanceRatioToMax(1f);
                        xDistance = humanPlayer.getX() - cpuPlayer.getX();
                        if (cpuPlayer.getBody().getCurrentAttackingLimb() == cpuPlayer.getBody().getRightArm())
                            if (cpuPlayer.isFlipHorizontal())
                                xDistance += 1.5f;
                            else
                                xDistance -= 1.5f;
                        if (cpuPlayer.isFlipHorizontal())
                            xDistance += parameters.getYAttackDistanceRandomRatio();
                        else
                            xDistance -= parameters.getYAttackDistanceRandomRatio();

                        yDistance = humanPlayer.getFeetY() - cpuPlayer.getFeetY();
                    }
                } else {
                    // When both stand on the ground, the katana aims at a y in [0, 5) and other
                    // limbs at a y in [-5, 5), taken from the same random ratio.
                    if (cpuPlayer.getBody().getCurrentAttackingLimb() == cpuPlayer.getBody().getKatana())
                        yDistance = 5f * parameters.getYAttackDistanceRandomRatio();
                    else
                        yDistance = -5f + 10f * parameters.getYAttackDistanceRandomRatio();
                }

                cpuQuickAttackCycle.increment(deltaTime);
                cpuPlayer.setCurrentAttackDistance(xDistance, yDistance);
            } else {
                // During the backward phase, attack mode is kept only past two-thirds done. The
                // cycle advances at the random bounce-back speed and is stopped and reset once it
                // stops running backward.
                if (cpuQuickAttackCycle.getPercentDone(true) > .666f)
                    cpuPlayer.isAttackMode(true);
                cpuQuickAttackCycle.increment(parameters.getAttackBounceBackRandomSpeedRatio() * deltaTime);
                if (!cpuQuickAttackCycle.isBackwards())
                    cpuQuickAttackCycle.stopAndReset();
            }
            return true;
        }

        if (humanPlayer.isHitInvincibleUntilTouchesGound()
                || humanPlayer.isBlockedInvincibleUntilTouchesGound() || humanPlayer.getReceivingDamage() > 0)
            return false;

        float distance = Math.abs(cpuPlayer.getX() - humanPlayer.getX());

        // Each range is shrunk by a random buffer in [0, 1). For example, a normal-attack range of
        // 6 with a buffer of 0.3 requires a distance of 5.7 or less.
        if (cpuPlayer.isInAir()
                && distance <= parameters.getMaxDistanceAirAttack()
                - parameters.getRandomDistanceBufferAttackRange()) {
            startCpuAttack(cpuQuickAttackCycle, parameters);
        } else if (cpuPlayer.getBody().isCrouched()
                && humanPlayer.getBody().isCrouched()
                && distance <= parameters.getMaxDistanceCrouchedAttackCrouched()
                - parameters.getRandomDistanceBufferAttackRange()) {
            startCpuAttack(cpuQuickAttackCycle, parameters);
        } else if (cpuPlayer.getBody().isCrouched()
                && !humanPlayer.getBody().isCrouched()
                && distance <= parameters.getMaxDistanceCrouchedAttack()
                - parameters.getRandomDistanceBufferAttackRange()) {
            startCpuAttack(cpuQuickAttackCycle, parameters);
        } else if (!cpuPlayer.getBody().isCrouched()
                && !humanPlayer.getBody().isCrouched()
                && distance <= parameters.getMaxDistanceNormalAttack()
                - parameters.getRandomDistanceBufferAttackRange()) {
            startCpuAttack(cpuQuickAttackCycle, parameters);
        }
        return true;
    }

    private void startCpuAttack(Cycle cpuQuickAttackCycle, AiParameters parameters) {
        // Gives the cycle a length of 50 to 150, and a bounce-back speed ratio in [0.05, 0.5).
        float timeLengthInFrames = 50 + 100 * random.nextFloat();
        parameters.setRandomDistanceBufferAttackRange(random.nextFloat());
        float yRatio = random.nextFloat();
        float bounceBackSpeedRatio = .05f + random.nextFloat() * .45f;
        parameters.setAttackBounceBackRandomSpeedRatio(bounceBackSpeedRatio);
        parameters.setYAttackDistanceRandomRatio(yRatio);
        cpuQuickAttackCycle.setTotalTimeLength(timeLengthInFrames);
        cpuQuickAttackCycle.fire();
    }
}
