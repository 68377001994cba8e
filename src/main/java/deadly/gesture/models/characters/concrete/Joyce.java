/*
 * Configures a sword-carrying fighter by overriding the build and is methods of Character with
 * fixed stats, new move instances, portrait drawables and flags. buildBody passes buildIsSword,
 * which returns true here, with the given sword id to BodyJoyce; the other characters shown return
 * 1 from buildSwordId. Each special gesture gets a move, and the 360 and plain loop gestures both
 * use SpecialAirSideMove.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyJoyce;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

/**
 * Joyce uses a sword, with sword id 3. She has a walk speed and jump strength of 1.2 and a side
 * double jump.
 */
public class Joyce extends deadly.gesture.models.characters.Character {

    public Joyce(boolean isHuman, Context context) {
        super(isHuman, context);
    }

    @Override
    protected String buildName() {
        return "Joyce";
    }

    @Override
    protected boolean buildGender() {
        return false;
    }

    @Override
    protected boolean buildIsSword() {
        return true;
    }

    @Override
    protected float buildJumpStrength() {
        return 1.2f;
    }

    @Override
    protected float buildWalkSpeedMax() {
        return 1.2f;
    }

    /**
     * Jump speed is 1.1, slightly under the 1.2 given to walk speed and jump strength.
     */
    @Override
    protected float buildJumpSpeed() {
        return 1.1f;
    }

    /**
     * Limb stretch is 0.15 in every state, between Argoon's standing 0.0 and Guan Yu's 0.25.
     */
    @Override
    protected float buildLimbStretch() {
        return 0.15f;
    }

    @Override
    protected float buildLimbStretchCrouched() {
        return 0.15f;
    }

    @Override
    protected float buildLimbStretchAir() {
        return 0.15f;
    }

    /**
     * A slide length of 0.5 is non-zero but only a tenth of Dantura's 5.
     */
    @Override
    protected float buildSlideLength() {
        return 0.5f;
    }

    @Override
    protected Move buildNormalAttack() {
        return new Punch();
    }

    @Override
    protected Move buildCrouchedAttack() {
        return new Kick();
    }

    @Override
    protected Move buildAirAttack() {
        return new Kick();
    }

    /**
     * The 360 gesture and the plain loop gesture each build their own separate SpecialAirSideMove
     * instance.
     */
    @Override
    protected Move buildSpecial360() {
        return new SpecialAirSideMove();
    }

    @Override
    protected Move buildSpecialLoopUpGesture() {
        return new SpecialAirUpMove();
    }

    @Override
    protected Move buildSpecialLoopGesture() {
        return new SpecialAirSideMove();
    }

    @Override
    protected Move buildSpecialLoopDownGesture() {
        return new SpecialAirDownMove();
    }

    @Override
    protected int buildPortraitResourceId() {
        return R.drawable.portrait_joyce;
    }

    @Override
    protected int buildPortraitDefeatResourceId() {
        return R.drawable.portrait_joyce_defeat;
    }

    @Override
    protected boolean buildIsSideDoubleJump() {
        return true;
    }

    /**
     * Turbo repeat is disabled, as for Guan Yu.
     */
    @Override
    public boolean isAllowTurboRepeat() {
        return false;
    }

    @Override
    protected Body buildBody(int swordId) {
        return new BodyJoyce(buildIsSword(), swordId);
    }

    /**
     * A hop strength of 1.00 is the lowest of the four characters shown, while its cycle speed is
     * the highest.
     */
    @Override
    protected float buildStandHopCycleStrength() {
        return 1.00f;
    }

    @Override
    protected float buildStandHopCycleSpeed() {
        // A hop cycle speed of 1.40, paired with a strength of 1.00.
        return 1.40f;
    }

    /**
     * Crouching does not avoid high projectiles, whose height of -4 sits two units below the low
     * height of -2.
     */
    @Override
    protected boolean buildIsHighProjectileAvoidableByCrouching() {
        return false;
    }

    @Override
    protected float buildLowProjectileHeight() {
        return -2;
    }

    @Override
    protected float buildHighProjectileHeight() {
        return -4;
    }

    @Override
    public boolean isSpinAttack() {
        // Joyce has the spin attack, kick-down attack and twist limb side attack enabled.
        return true;
    }

    @Override
    public boolean isSpecialAirKick() {
        return false;
    }

    @Override
    public boolean isTwistKick() {
        return false;
    }

    @Override
    public boolean isReversedTwistKick() {
        return false;
    }

    @Override
    public boolean isElbowSideAttack() {
        return false;
    }

    /**
     * Among the four characters shown, none of the other three enables the kick-down attack.
     */
    @Override
    public boolean isKickDownAttack() {
        return true;
    }

    @Override
    public boolean isAngelJump() {
        return false;
    }

    @Override
    public boolean isBodyHitDown() {
        return false;
    }

    /**
     * Among the four characters shown, the twist limb side attack is likewise enabled only for
     * this character.
     */
    @Override
    public boolean isTwistLimbSideAttack() {
        return true;
    }

    @Override
    protected boolean buildIsKickWithLeftLeg() {
        return false;
    }

    @Override
    public float getPermanentAdjustmentRatio() {
        return 1;
    }

    @Override
    protected int buildSwordId() {
        return 3;
    }

    @Override
    protected boolean buildIsHighPitch() {
        return false;
    }
}
