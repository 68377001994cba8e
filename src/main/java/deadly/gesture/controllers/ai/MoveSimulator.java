/*
 * Finds how far apart two characters can stand for an attack to just reach, by building a frozen
 * pose rather than running the game. simulateAttackGetMaxDistance resets both characters, faces
 * them toward each other 32 units apart on the ground, and uses positionAttacker to set up the
 * chosen stance and a full-length attack. It then runs one zero-time hop, crouch and attack update
 * and measures the gap between the attacking limb and the target's nearest edge. The caller must
 * pass characters it does not mind being reset, because both are reset again before returning.
 */
package deadly.gesture.controllers.ai;

import deadly.gesture.controllers.phenomena.Attacking;
import deadly.gesture.controllers.phenomena.ChangeGravityCenterXLimb;
import deadly.gesture.controllers.phenomena.Crouching;
import deadly.gesture.controllers.phenomena.StandHop;
import deadly.gesture.controllers.phenomena.UnStretch;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.concrete.Argoon;
import deadly.gesture.models.characters.concrete.Martin;
import deadly.gesture.models.characters.concrete.Naomi;
import deadly.gesture.models.characters.limbs.Limb;
import deadly.gesture.models.characters.limbs.Sword;

public class MoveSimulator {
    /**
     * The reach comes out as 32 minus the measured gap. For example, if the attacking limb's right
     * edge is at 10 and the target's left edge is at 14, the gap is 4 and the result is 28. With a
     * negative gap (overlap), the result grows above 32.
     */
    public static float simulateAttackGetMaxDistance(Character attacker, Character attacked, SimulatedMoveType type,
                                                     boolean crouchAttacked) {
        // Both characters are reset here and again before the return, so the measured pose is
        // bracketed by resets.
        attacker.reset();
        attacked.reset();
        UnStretch.update(attacker, attacker.getBody());
        UnStretch.update(attacked, attacked.getBody());
        ChangeGravityCenterXLimb.setGravityCenterLimb(attacker.getBody(), attacker.getBody().getHeadTorsoPelvis());
        ChangeGravityCenterXLimb.setGravityCenterLimb(attacked.getBody(), attacked.getBody().getHeadTorsoPelvis());
        // The attacker always faces right and the target left, so the attacker's right bound and
        // the target's left bound are the facing edges.
        attacker.isFlipHorizontal(false);
        attacked.isFlipHorizontal(true);
        attacker.setFeetY(0);
        attacked.setFeetY(0);

        float distance = 32f;

        // A crouched attack with a slide starts the attacker slideLength further right. The actual
        // separation is then 32 - slideLength, while the baseline stays 32. The slide length
        // therefore ends up added to the returned reach.
        if (type == SimulatedMoveType.CrouchedAttack && attacker.getSlideLength() > 0)
            attacker.setX(attacker.getSlideLength() + (-distance / 2));
        else
            attacker.setX(-distance / 2);
        attacked.setX(distance / 2);

        attacker.isAttackMode(false);
        attacker.isTryCrouch(false);

        attacked.isAttackMode(false);
        attacked.isTryCrouch(crouchAttacked);
        attacked.getBody().isCrouched(crouchAttacked);

        // positionAttacker runs before and after the hop and crouch updates, so its crouch, height
        // and attack settings are in place again when Attacking.update runs.
        positionAttacker(attacker, type);
        StandHop.update(0f, attacked, attacked.getBody());
        Crouching.updateIfNeeded(0f, attacker, attacker.getBody());
        Crouching.updateIfNeeded(0f, attacked, attacked.getBody());
        positionAttacker(attacker, type);
        Attacking.update(0f, attacker, attacker.getBody(), null);
        attacker.getBody().updateLimbsFromJoints();
        attacked.getBody().updateLimbsFromJoints();

        float attackerRightBound = getRightBoundAttacker(attacker.getBody());
        float attackedLeftBound = getLeftBoundAttacked(attacker.getBody(), attacked.getBody(), type, crouchAttacked);

        float collisionEpsilon = attackedLeftBound - attackerRightBound;

        distance -= collisionEpsilon;

        // This places the target at the computed reach, but it is followed by a reset, so only the
        // returned number carries the result out.
        attacked.setX(attacker.getX() + distance);
        attacked.getBody().updateLimbsFromJoints();

        attacker.reset();
        attacked.reset();

        return distance;
    }

    /**
     * Picks which edge of the target counts as the contact point. A sword attack that is not
     * crouched uses the head-torso-pelvis left bound. A crouched non-sword attack against a
     * standing target uses the leftmost leg or thigh. Every other case uses the leftmost non-sword
     * limb.
     */
    private static float getLeftBoundAttacked(Body attackerBody, Body attackedBody, SimulatedMoveType attackType,
                                              boolean crouchAttacked) {
        float result;
        boolean isNormalAttackUsingSword = attackerBody.getCurrentAttackingLimb() == attackerBody.getKatana()
                && attackType != SimulatedMoveType.CrouchedAttack;
        if (isNormalAttackUsingSword) {
            result = attackedBody.getHeadTorsoPelvis().getLeftBound();
        } else if (attackType == SimulatedMoveType.CrouchedAttack
                && !attackedBody.isCrouched()
                && attackerBody.getCurrentAttackingLimb() != attackerBody.getKatana()
                && !crouchAttacked) {
            result = Math.min(
                    Math.min(attackedBody.getRightLeg().getLeftBound(), attackedBody.getLeftLeg().getLeftBound()),
                    Math.min(attackedBody.getRightTight().getLeftBound(), attackedBody.getLeftTight().getLeftBound()));
        } else {
            // If the body has no limbs other than swords, the result stays Float.MAX_VALUE.
            result = Float.MAX_VALUE;
            for (int i = 0, length = attackedBody.limbCount(); i < length; ++i) {
                Limb limb = attackedBody.getLimb(i);
                if (limb instanceof Sword)
                    continue;
                float left = limb.getLeftBound();
                if (left < result)
                    result = left;
            }
        }
        return result;
    }

    private static float getRightBoundAttacker(Body body) {
        return body.getCurrentAttackingLimb().getRightBound();
    }

    /**
     * Sets an x reach of 10 toward the target, with a stance-specific y, and pins the extension
     * ratio at 1.0 so the limb is measured at full stretch.
     */
    private static void positionAttacker(Character attacker, SimulatedMoveType type) {
        if (type == SimulatedMoveType.CrouchedAttack) {
            attacker.isTryCrouch(true);
            attacker.getBody().isCrouched(true);
        } else if (type == SimulatedMoveType.AirAttack)
            attacker.setFeetY(-0.5f);
        attacker.isAttackMode(true);

        // Argoon always gets a y of 3.5. Naomi and Martin get 3.5 only when standing on the
        // ground. Every other case gets -0.01.
        if (attacker instanceof Argoon) {
            attacker.setCurrentAttackDistance(10f, 3.5f);
            attacker.setCurrentAttackDistance(10f, 3.5f);
        } else if (attacker instanceof Naomi && !attacker.getBody().isCrouched() && !attacker.isInAir()) {
            attacker.setCurrentAttackDistance(10f, 3.5f);
            attacker.setCurrentAttackDistance(10f, 3.5f);
        } else if (attacker instanceof Martin && !attacker.getBody().isCrouched() && !attacker.isInAir()) {
            attacker.setCurrentAttackDistance(10f, 3.5f);
            attacker.setCurrentAttackDistance(10f, 3.5f);
        } else {
            attacker.setCurrentAttackDistance(10f, -.01f);
            attacker.setCurrentAttackDistance(10f, -.01f);
        }

        attacker.setCurrentAttackDistanceRatioToMax(1.0f);
    }
}
