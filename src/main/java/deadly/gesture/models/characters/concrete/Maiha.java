/*
 * Supplies the fixed settings for the character named Maiha by overriding the Character build
 * hooks and capability queries with constants. All three basic attacks (standing, crouched and
 * air) build a Kick, and no Punch is built anywhere. The three loop gestures each build a
 * different special: SpecialAirUpMove, ProjectileMove and SpecialAirSideMove. The 360 slot yields
 * null. buildBody derives the body's sword flag from buildIsSword().
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyMaiha;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

public class Maiha extends Character {

	/**
	 * Hands both arguments to the inherited constructor; nothing else is initialised here.
	 */
	public Maiha(boolean isHuman, Context context) {
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Maiha";
	}

	@Override
	protected boolean buildGender() {
		return false;
	}

	@Override
	protected boolean buildIsSword() {
		return false;
	}

	@Override
	protected float buildJumpStrength() {
		return 1f;
	}

	@Override
	protected float buildWalkSpeedMax() {
		return 1f;
	}

	@Override
	protected float buildJumpSpeed() {
		return 1f;
	}

	/**
	 * Standing reach is 0.25. Crouched and air reach are slightly longer at 0.27.
	 */
	@Override
	protected float buildLimbStretch() {
		return 0.25f;
	}

	@Override
	protected float buildLimbStretchCrouched() {
		return 0.27f;
	}

	@Override
	protected float buildLimbStretchAir() {
		return 0.27f;
	}

	/**
	 * Returns 0, so no slide distance is provided.
	 */
	@Override
	protected float buildSlideLength() {
		return 0f;
	}

	/**
	 * The standing, crouched and air builders each return a fresh Kick, so the three slots hold
	 * separate objects of the same type.
	 */
	@Override
	protected Move buildNormalAttack() {
		return new Kick();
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
	 * Returns null, leaving the 360 gesture without a Move.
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
		return new ProjectileMove();
	}

	/**
	 * Unlike Julia and Larry, the loop-down gesture builds a different move type from the loop-up
	 * gesture.
	 */
	@Override
	protected Move buildSpecialLoopDownGesture() {
		return new SpecialAirSideMove();
	}

	@Override
	protected int buildPortraitResourceId() {
		return R.drawable.portrait_maiha;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_maiha_defeat;
	}

	@Override
	protected boolean buildIsSideDoubleJump() {
		return true;
	}

	@Override
	public boolean isAllowTurboRepeat() {
		return false;
	}

	/**
	 * The sword flag comes from buildIsSword(), which is false. swordId is forwarded from the
	 * caller rather than taken from buildSwordId().
	 */
	@Override
	protected Body buildBody(int swordId) {
		return new BodyMaiha(buildIsSword(), swordId);
	}

	/**
	 * Hop strength 2 and cycle speed 1.21 are both the highest values among the five characters
	 * here.
	 */
	@Override
	protected float buildStandHopCycleStrength() {
		return 2f;
	}

	@Override
	protected float buildStandHopCycleSpeed() {
		return 1.21f;
	}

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

	/**
	 * Returns true for the twist kick but false for the reversed twist kick, the same pattern as
	 * Naomi.
	 */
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

	/**
	 * Returns false, like Naomi; Julia, Larry and Martin return true.
	 */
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

	@Override
	public float getPermanentAdjustmentRatio() {
		return 1;
	}

	/**
	 * Returns 1, which is the id each character in this package reports.
	 */
	@Override
	protected int buildSwordId() {
		return 1;
	}

	@Override
	protected boolean buildIsHighPitch() {
		return false;
	}

}
