/*
 * Configures a fighter by overriding each build and is method of Character with a fixed value, a
 * new move instance, a portrait drawable or a flag. buildBody wraps buildIsSword and the given
 * sword id in a BodyDantura. The 360 gesture gets a LowProjectileMove, and the up, plain and down
 * loop gestures get SpecialAirUpMove, SpecialAirSideMove and SpecialAirDownMove. Of the nine flags
 * from isSpinAttack to isTwistLimbSideAttack, only isBodyHitDown returns true.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyDantura;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.BothFeetHit;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.LowProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

/**
 * Dantura has a jump speed of 0.8, a slide of 5, a both-feet air
 * attack, and a move for every special gesture.
 */
public class Dantura extends deadly.gesture.models.characters.Character {

    public Dantura(boolean isHuman, Context context) {
        super(isHuman, context);
    }

    @Override
    protected String buildName() {
        return "Dantura";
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
        return 0.8f;
    }

    @Override
    protected float buildLimbStretch() {
        return 0.0f;
    }

    /**
     * Limb stretch is 0.2 when crouched and 0.0 both standing and in the air, unlike Argoon, whose
     * crouched and air values are both 0.5.
     */
    @Override
    protected float buildLimbStretchCrouched() {
        return 0.2f;
    }

    @Override
    protected float buildLimbStretchAir() {
        return 0.0f;
    }

    /**
     * A slide length of 5 is the longest of the four characters shown: Argoon and Guan Yu return
     * 0, and Joyce returns 0.5.
     */
    @Override
    protected float buildSlideLength() {
        return 5f;
    }

    @Override
    protected Move buildNormalAttack() {
        return new Punch();
    }

    @Override
    protected Move buildCrouchedAttack() {
        return new Kick();
    }

    /**
     * Among the four characters shown, this is the only air attack that is not a Kick; the normal
     * and crouched attacks remain Punch and Kick.
     */
    @Override
    protected Move buildAirAttack() {
        return new BothFeetHit();
    }

    /**
     * Unlike Argoon's 360 gesture, which builds a SpecialAirSideMove, this one builds a low
     * projectile move.
     */
    @Override
    protected Move buildSpecial360() {
        return new LowProjectileMove();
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
        return R.drawable.portrait_dantura;
    }

    @Override
    protected int buildPortraitDefeatResourceId() {
        return R.drawable.portrait_dantura_defeat;
    }

    @Override
    protected boolean buildIsSideDoubleJump() {
        return false;
    }

    /**
     * Turbo repeat is allowed, matching Argoon.
     */
    @Override
    public boolean isAllowTurboRepeat() {
        return true;
    }

    /**
     * buildIsSword returns false, so BodyDantura receives false as its sword flag, whatever sword
     * id is passed.
     */
    @Override
    protected Body buildBody(int swordId) {
        return new BodyDantura(buildIsSword(), swordId);
    }

    /**
     * A hop strength of 1.50 equals Guan Yu's, but its cycle speed of 0.5 is the lowest of the
     * four characters shown.
     */
    @Override
    protected float buildStandHopCycleStrength() {
        return 1.50f;
    }

    @Override
    protected float buildStandHopCycleSpeed() {
        // A hop cycle speed of 0.5, paired with a strength of 1.5.
        return 0.5f;
    }

    /**
     * Crouching does not avoid high projectiles here, the same as Argoon and Joyce; only Guan Yu
     * returns true.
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
        return true;
    }

    @Override
    public boolean isTwistLimbSideAttack() {
        return false;
    }

    @Override
    protected boolean buildIsKickWithLeftLeg() {
        // Dantura kicks with the left leg.
        return true;
    }

    @Override
    public float getPermanentAdjustmentRatio() {
        return 1;
    }

    @Override
    protected int buildSwordId() {
        return 1;
    }

    /**
     * High pitch is off here; among the four characters shown, only Guan Yu returns true.
     */
    @Override
    protected boolean buildIsHighPitch() {
        return false;
    }
}
