/*
 * Runs a rapid repeated attack for a character standing still on the ground. For a human, when the
 * shared TurboRepeatRateCalculator reports turbo repeat, the main cycle starts at 200 time units;
 * it is extended by 100 whenever fewer than 100 would remain after this tick, so it lasts as long
 * as the input continues. A sub-cycle drives each single jab: the attack ratio and attack x track
 * its progress, and it is refired with a new random angle each time it finishes, until the main
 * cycle ends. Moving, crouching or leaving the ground cancels the attack.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.controllers.input.TurboRepeatRateCalculator;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.math.VectorFloat;

import java.util.Random;

public class TurboRepeat {
    /**
     * Unit for the main cycle: it starts at twice this and grows by this much per extension.
     */
    public static final float halfCycleLength = 100f;
    private static Random random = new Random();

    public static void updateIfNeeded(float timeDelta, Character character, Body body, GameState gameState, SoundManager soundManager) {
        if (character.isAllowTurboRepeat() && !character.getSlideCycle().isFired()) {
            Cycle turboRepeatCycle = character.getTurboRepeatCycle();
            Cycle turboRepeatSubCycle = character.getTurboRepeatSubCycle();
            TurboRepeatRateCalculator turboRepeatRateCalculator = TurboRepeatRateCalculator.getLatestTurboRepeatRateCalculator();

            if (!character.isInAir() && !body.isCrouched() && character.getTryWalkSpeed() == 0) {

                if (character.isHuman()) {
                    // Locks the shared calculator while its state is read.
                    synchronized (turboRepeatRateCalculator) {
                        if (turboRepeatRateCalculator.isTurboRepeat()) {
                            if (!turboRepeatCycle.isFired()) {
                                turboRepeatCycle.setTotalTimeLength(halfCycleLength * 2);
                                randomizeAttackAngle(character);
                                turboRepeatCycle.fire();
                                turboRepeatSubCycle.fire();
                                TutorialMode.notifyTurboRepeatIfNeeded(character, gameState, soundManager);
                            } else if (turboRepeatCycle.getTotalTimeLength() - turboRepeatCycle.getCurrentValue() - timeDelta <= halfCycleLength) {
                                turboRepeatCycle.setTotalTimeLength(turboRepeatCycle.getTotalTimeLength() + halfCycleLength);
                            }
                        }
                    }
                }
                // Not gated on being human, so a cycle fired elsewhere also runs here.
                if (turboRepeatCycle.isFired()) {
                    character.isAttackMode(true);
                    turboRepeatCycle.increment(timeDelta);

                    turboRepeatSubCycle.increment(timeDelta);
                    float subCyclePercentDone = turboRepeatSubCycle.getPercentDone(true);
                    // Example: sub-cycle progress 0.5 gives an attack x of 7.5, or -7.5 when
                    // flipped.
                    character.setCurrentAttackDistanceRatioToMax(subCyclePercentDone);
                    setAttackPosition(character, subCyclePercentDone);
                    // A finished main cycle ends attack mode; otherwise a finished sub-cycle
                    // starts the next jab.
                    if (turboRepeatCycle.isFinished()) {
                        character.isAttackMode(false);
                    } else if (turboRepeatSubCycle.isFinished()) {
                        randomizeAttackAngle(character);
                        turboRepeatSubCycle.fire();
                    }
                }
            } else {
                if (turboRepeatCycle.isFired()) {
                    character.isAttackMode(false);
                    turboRepeatCycle.stopAndReset();
                }
            }
        }
    }

    /**
     * Keeps the attack y set by randomizeAttackAngle and scales x by progress, up to 15 toward the
     * facing side.
     */
    private static void setAttackPosition(Character character, float subCyclePercentDone) {
        VectorFloat attackPosition = character.getCurrentAttackDistance();
        if (character.isFlipHorizontal()) {
            character.setCurrentAttackDistance(-15 * subCyclePercentDone, attackPosition.y);
        } else {
            character.setCurrentAttackDistance(15 * subCyclePercentDone, attackPosition.y);
        }
    }

    /**
     * Sets x to 15 on the facing side; y is random in [0, 20) for the katana and in [-10, 10) for
     * any other limb.
     */
    public static void randomizeAttackAngle(deadly.gesture.models.characters.Character character) {
        if (character.getBody().getCurrentAttackingLimb() == character.getBody().getKatana()) {
            if (character.isFlipHorizontal()) {
                character.setCurrentAttackDistance(-15, random.nextFloat() * 20);
            } else {
                character.setCurrentAttackDistance(15, random.nextFloat() * 20);
            }
        } else {
            if (character.isFlipHorizontal()) {
                character.setCurrentAttackDistance(-15, random.nextFloat() * 20 - 10);
            } else {
                character.setCurrentAttackDistance(15, random.nextFloat() * 20 - 10);
            }
        }
    }
}
