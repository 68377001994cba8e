/*
 * Starts and runs a slide when an attack is made while crouched and moving fast enough. The first
 * call that meets the start conditions fires the character's slide cycle and records the start X
 * and facing. Later calls advance the cycle, keep the body crouched and set X to the start plus or
 * minus the cycle value. The slide keeps its original direction even if facing changes.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.audio.SoundManager;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.Cycle;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.math.VectorFloat;

/**
 * Slide attack if continue pressing crouch or other down direction during moving fast
 */
public class SlidingAttack {

    public static void updateIfNeeded(float timeDelta, Character character, Body body,
                                      SoundManager soundManager) {
        Cycle slideCycle = character.getSlideCycle();
        VectorFloat attackDistance = character.getCurrentAttackDistance();
        // The attack's horizontal direction must match facing: a negative X distance only counts
        // when the character is flipped horizontally.
        if (character.isAttackMode()
                && character.getSlideLength() > 0
                && character.isEnoughVelocityForDamage()
                && (attackDistance.x < 0) == character.isFlipHorizontal()
                && body.isCrouched()
                && !slideCycle.isFired()) {
            // make slide animation, some moves are allowed according to direction
            VectorFloat currentAttackDistance = character.getCurrentAttackDistance();
            boolean isKickButPunchInstead = Math.abs(currentAttackDistance.y)
                    > Math.abs(currentAttackDistance.x)
                    && currentAttackDistance.y < 0;
            // check if this is special move, so it mustn't be replaced by sliding
            isKickButPunchInstead |= Math.abs(currentAttackDistance.y)
                    > Math.abs(currentAttackDistance.x * 2)
                    && currentAttackDistance.y < 0;
            // This third test is the loosest, since either earlier test implies it. So a slide is
            // skipped whenever y < 0 and |y| > |x| / 2: x 4, y -3 skips it, while x 4, y -1
            // slides.
            isKickButPunchInstead |= Math.abs(currentAttackDistance.y)
                    > Math.abs(currentAttackDistance.x / 2)
                    && currentAttackDistance.y < 0;
            if (!isKickButPunchInstead) {
                slideCycle.fire();
                character.setStartSlideX(character.getX());
                character.isFlipHorizontalWhenBeginSlide(character.isFlipHorizontal());
            }
        } else if (slideCycle.isFired()) {
            boolean wasLargerThanHalf = slideCycle.getPercentDone() > 0.5f;
            slideCycle.increment(timeDelta / 90f);
            body.isCrouched(true);
            if (character.isFlipHorizontalWhenBeginSlide()) {
                character.setX(character.getStartSlideX() - slideCycle.getCurrentValue());
            } else {
                character.setX(character.getStartSlideX() + slideCycle.getCurrentValue());
            }
            boolean largerThanHalfNow = slideCycle.getPercentDone() > 0.5f;
            // Plays the slide sound once, on the frame when progress crosses half.
            if (!wasLargerThanHalf && largerThanHalfNow) {
                soundManager.playSlide();
            }
        }
    }
}
