/*
 * Configures a fighter by overriding the build and is methods of Character with fixed stats, new
 * move instances, portrait drawables and flags. buildBody wraps buildIsSword and the given sword
 * id in a BodyGuanYu. buildSpecial360 returns null, while the three loop gestures get the up, side
 * and down special air moves. Special air kick, twist kick and angel jump are the flags it turns
 * on.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyGuanYu;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

public class GuanYu extends deadly.gesture.models.characters.Character {

    public GuanYu(boolean isHuman, Context context) {
        super(isHuman, context);
    }

    @Override
    protected String buildName() {
        return "Guan Yu";
    }

    @Override
    protected boolean buildGender() {
        return true;
    }

    @Override
    protected boolean buildIsSword() {
        return false;
    }

    /**
     * Jump strength, maximum walk speed and jump speed all return 1.1, above Argoon's 1.0 for
     * each.
     */
    @Override
    protected float buildJumpStrength() {
        return 1.1f;
    }

    @Override
    protected float buildWalkSpeedMax() {
        return 1.1f;
    }

    @Override
    protected float buildJumpSpeed() {
        return 1.1f;
    }

    /**
     * All three limb stretch values are 0.25, so the value is the same standing, crouched and in
     * the air. It is also the largest standing stretch among the characters shown.
     */
    @Override
    protected float buildLimbStretch() {
        return 0.25f;
    }

    @Override
    protected float buildLimbStretchCrouched() {
        return 0.25f;
    }

    @Override
    protected float buildLimbStretchAir() {
        return 0.25f;
    }

    @Override
    protected float buildSlideLength() {
        return 0f;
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
     * Returns null for the 360 gesture, whereas Argoon returns null for the loop-up and loop-down
     * gestures instead.
     */
    @Override
    protected Move buildSpecial360() {
        return null;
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
        return R.drawable.portrait_guan_yu;
    }

    @Override
    protected int buildPortraitDefeatResourceId() {
        return R.drawable.portrait_guan_yu_defeat;
    }

    /**
     * Side double jump is enabled here and for Joyce, while Argoon and Dantura return false.
     */
    @Override
    protected boolean buildIsSideDoubleJump() {
        return true;
    }

    /**
     * Turbo repeat is disabled, as for Joyce.
     */
    @Override
    public boolean isAllowTurboRepeat() {
        return false;
    }

    @Override
    protected Body buildBody(int swordId) {
        return new BodyGuanYu(buildIsSword(), swordId);
    }

    @Override
    protected float buildStandHopCycleStrength() {
        return 1.50f;
    }

    /**
     * A cycle speed of 0.71 is paired with a strength of 1.50, the same strength as Dantura but
     * with a faster cycle.
     */
    @Override
    protected float buildStandHopCycleSpeed() {
        return 0.71f;
    }

    /**
     * Among the four characters shown, only this one lets crouching avoid high projectiles. Its
     * high projectile height of -5.5 is also lower than the -4 the others use.
     */
    @Override
    protected boolean buildIsHighProjectileAvoidableByCrouching() {
        return true;
    }

    @Override
    protected float buildLowProjectileHeight() {
        return -2;
    }

    @Override
    protected float buildHighProjectileHeight() {
        return -5.5f;
    }

    @Override
    public boolean isSpinAttack() {
        return false;
    }

    /**
     * Special air kick and twist kick are enabled, but reversed twist kick is not.
     */
    @Override
    public boolean isSpecialAirKick() {
        return true;
    }

    @Override
    public boolean isTwistKick() {
        return true;
    }

    @Override
    public boolean isReversedTwistKick() {
        return false;
    }

    @Override
    public boolean isElbowSideAttack() {
        return false;
    }

    @Override
    public boolean isKickDownAttack() {
        return false;
    }

    /**
     * Among the four characters shown, angel jump is enabled only here.
     */
    @Override
    public boolean isAngelJump() {
        return true;
    }

    @Override
    public boolean isBodyHitDown() {
        return false;
    }

    @Override
    public boolean isTwistLimbSideAttack() {
        return false;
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
        return 1;
    }

    @Override
    protected boolean buildIsHighPitch() {
        return true;
    }
}
