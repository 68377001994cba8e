/*
 * Supplies the fixed settings for the character named Naomi by overriding the Character build
 * hooks and capability queries with constants. All three basic attacks build a Kick, and the
 * stretch is a uniform 0.25 across standing, crouched and air. The loop gesture builds a
 * ProjectileMove and the loop-down gesture builds a SpecialAirSideMove. The loop-up and 360
 * gestures yield null. buildBody derives the body's sword flag from buildIsSword().
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyNaomi;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;

public class Naomi extends Character {

	/**
	 * Passes both arguments to the inherited constructor and does nothing more.
	 */
	public Naomi(boolean isHuman, Context context) {
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Naomi";
	}

	@Override
	protected boolean buildGender() {
		return false;
	}
	
	@Override
	protected boolean buildIsSword() {
		return false;
	}

	/**
	 * Jump strength, walk speed and jump speed are all 1.
	 */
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
	 * The same 0.25 value is returned for the standing, crouched and air stretch.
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

	/**
	 * Slide length 3 matches Julia's; the other three characters here return 0.
	 */
	@Override
	protected float buildSlideLength() {
		return 3f;
	}

	/**
	 * Each basic attack builder returns its own new Kick, so the slots never share an instance.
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
	 * Returns null, so no Move is built for the 360 gesture.
	 */
	@Override
	protected Move buildSpecial360() {
		return null;
	}

	/**
	 * Returns null as Martin does, so the loop-up gesture has no move here.
	 */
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
		return new SpecialAirSideMove();
	}

	@Override
	protected int buildPortraitResourceId() {
		return R.drawable.portrait_naomi;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_naomi_defeat;
	}

	@Override
	protected boolean buildIsSideDoubleJump() {
		return true;
	}

	/**
	 * Returns true, the same as Julia; the other three characters return false.
	 */
	@Override
	public boolean isAllowTurboRepeat() {
		return true;
	}

	/**
	 * The sword flag given to the body is false, taken from buildIsSword(). The id is the one
	 * supplied by the caller.
	 */
	@Override
	protected Body buildBody(int swordId) {
		return new BodyNaomi(buildIsSword(), swordId);
	}

	/**
	 * Hop strength 0.54 is the lowest in this package, and it pairs with a cycle speed of 0.912.
	 */
	@Override
	protected float buildStandHopCycleStrength() {
		return 0.54f;
	}

	@Override
	protected float buildStandHopCycleSpeed() {
		return 0.912f;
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
	 * The twist kick is enabled and the reversed twist kick is not.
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
	 * Returns 1, the id reported by all five characters here.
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
