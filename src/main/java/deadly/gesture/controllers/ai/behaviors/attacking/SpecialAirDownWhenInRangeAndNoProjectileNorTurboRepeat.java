/*
 * Occasionally starts a special air-down move when the human is grounded and in reach. The human
 * must also be open: not invincible, not in turbo repeat, with no active projectile, and the
 * computer player must not be frozen. The reach grows with the computer player's height. The
 * random buffer in AiParameters is rerolled only when a move starts.
 */
package deadly.gesture.controllers.ai.behaviors.attacking;

import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.ai.behaviors.AiBehavior;
import deadly.gesture.controllers.phenomena.FrozenCharacter;
import deadly.gesture.controllers.phenomena.StartStopSpecialMoves;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;

import java.util.Random;

public class SpecialAirDownWhenInRangeAndNoProjectileNorTurboRepeat extends AiBehavior {
    private Random random = new Random();
    public void updateIfActive(Character cpuPlayer, AiParameters parameters, Character humanPlayer) {
        if (!isActive()
                || humanPlayer.isHitInvincibleUntilTouchesGound()
                || humanPlayer.isBlockedInvincibleUntilTouchesGound()
                || FrozenCharacter.isPlayerFrozenForNow(cpuPlayer)
                || humanPlayer.getTurboRepeatCycle().isFired()
                || humanPlayer.getProjectileInfo().isActive()
                || humanPlayer.isInAir())
            return;
        float distance = Math.abs(cpuPlayer.getX() - humanPlayer.getX());
        // Height raises the reach. Feet at y -2 give 3 units, plus the buffer.
        float maxDistanceAirDown = 1.5f * Math.abs(cpuPlayer.getFeetY());

        if (distance < parameters.getBufferMaxDistanceSpecialMoveDown() + maxDistanceAirDown){
            // There is a 0.5% chance per call while in range, so an attempt is spread over many
            // frames.
            if (random.nextFloat() < .005f){
                Move move = tryGetSpecialMoveDown(cpuPlayer);
                if (move != null) {
                    StartStopSpecialMoves.beginSpecialMove(cpuPlayer, move);
                    parameters.randomizeBufferMaxDistanceSpecialMoveDown();
                }
            }
        }
    }

    /**
     * Checks the special 360, loop, loop-up and loop-down gestures in that order and returns the
     * first SpecialAirDownMove. It returns null if none is one.
     */
    private Move tryGetSpecialMoveDown(Character character) {
        Move move = character.getSpecial360();
        Move loop = character.getSpecialLoopGesture();
        Move loopUp = character.getSpecialLoopUpGesture();
        Move loopDown = character.getSpecialLoopDownGesture();
        if (move instanceof SpecialAirDownMove)
            return move;
        else if (loop instanceof SpecialAirDownMove)
            return loop;
        else if (loopUp instanceof SpecialAirDownMove)
            return loopUp;
        else if (loopDown instanceof SpecialAirDownMove)
            return loopDown;
        return null;
    }
}
