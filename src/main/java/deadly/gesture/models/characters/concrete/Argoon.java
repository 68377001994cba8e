/*
 * Configures a fighter by overriding the build and is methods of Character, each returning a fixed
 * stat, a new move instance, a portrait drawable or a flag. buildBody combines buildIsSword with
 * the given sword id to create a BodyArgoon. The loop-up and loop-down builders return null. The
 * nine methods from isSpinAttack to isTwistLimbSideAttack all return false.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyArgoon;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;

/**
 * Argoon has no sword, punch and kick attacks, a projectile on the loop gesture, and a stand hop
 * strength of 2.0.
 */
public class Argoon extends deadly.gesture.models.characters.Character {

    public Argoon(boolean isHuman, Context context) {
        super(isHuman, context);
    }

    @Override
    protected String buildName() {
        return "Argoon";
    }

    @Override
    protected boolean buildGender() {
        return true;
    }

    @Override
    protected boolean buildIsSword() {
        return false;
    }

    @Override
    protected float buildJumpStrength() {
        return 1.0f;
    }

    @Override
    protected float buildWalkSpeedMax() {
        return 1.0f;
    }

    @Override
    protected float buildJumpSpeed() {
        return 1.0f;
    }

    /**
     * Standing limb stretch is 0.0, while the crouched and air builders below both return 0.5, so
     * only the standing value differs.
     */
    @Override
    protected float buildLimbStretch() {
        return 0.0f;
    }

    @Override
    protected float buildLimbStretchCrouched() {
        return 0.5f;
    }

    @Override
    protected float buildLimbStretchAir() {
        return 0.5f;
    }

    @Override
    protected float buildSlideLength() {
        return 0f;
    }

    /**
     * The normal attack is a Punch, while the crouched and air attacks each get their own new Kick
     * instance.
     */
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
     * The 360 gesture maps to SpecialAirSideMove, the same class Dantura and Joyce use for their
     * plain loop gesture.
     */
    @Override
    protected Move buildSpecial360() {
        return new SpecialAirSideMove();
    }

    @Override
    protected Move buildSpecialLoopUpGesture() {
        return null;
    }

    @Override
    protected Move buildSpecialLoopGesture() {
        return new ProjectileMove();
    }

    @Override
    protected Move buildSpecialLoopDownGesture() {
        return null;
    }

    @Override
    protected int buildPortraitResourceId() {
        return R.drawable.portrait_argoon;
    }

    @Override
    protected int buildPortraitDefeatResourceId() {
        return R.drawable.portrait_argoon_defeat;
    }

    @Override
    protected boolean buildIsSideDoubleJump() {
        return false;
    }

    /**
     * Turbo repeat is allowed here and for Dantura, but not for Guan Yu or Joyce.
     */
    @Override
    public boolean isAllowTurboRepeat() {
        return true;
    }

    /**
     * The sword flag comes from buildIsSword, so BodyArgoon receives false here alongside whatever
     * sword id the caller passes.
     */
    @Override
    protected Body buildBody(int swordId) {
        return new BodyArgoon(buildIsSword(), swordId);
    }

    /**
     * A hop strength of 2.0 is the highest of the four characters shown, and it is paired with a
     * cycle speed of 1.112.
     */
    @Override
    protected float buildStandHopCycleStrength() {
        return 2.0f;
    }

    @Override
    protected float buildStandHopCycleSpeed() {
        return 1.112f;
    }

    /**
     * High projectiles cannot be ducked by crouching.
     */
    @Override
    protected boolean buildIsHighProjectileAvoidableByCrouching() {
        return false;
    }

    /**
     * Low and high projectile heights are -2 and -4, two units apart. Dantura and Joyce use the
     * same pair, while Guan Yu's high value is -5.5.
     */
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
        return false;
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

    @Override
    public boolean isKickDownAttack() {
        return false;
    }

    @Override
    public boolean isAngelJump() {
        return false;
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

    /**
     * A ratio of 1 is returned by each of the four characters shown.
     */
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
        return false;
    }
}
