/*
 * Supplies the fixed settings for the character named Julia by overriding the Character build
 * hooks and capability queries with constant values. No fields are declared here, so everything
 * the class contributes comes from these return values. Standing attacks build a Punch, crouched
 * and air attacks build a Kick, and both the loop-up and loop-down gestures build a
 * SpecialAirUpMove. The 360 special builds nothing. buildBody takes its sword flag from
 * buildIsSword(), so the body and the reported flag agree.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyJulia;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

public class Julia extends Character {

	/**
	 * Passes both arguments to the inherited constructor and does no setup of its own.
	 */
	public Julia(boolean isHuman, Context context) {
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Julia";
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
		return 1.1f;
	}

	@Override
	protected float buildJumpSpeed() {
		return 0.9f;
	}

	/**
	 * Standing, crouched and air stretch all return 0.15, so reach is the same in all three
	 * states.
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
	 * Slide length 3 matches Naomi's; the other characters in this package return 0.
	 */
	@Override
	protected float buildSlideLength() {
		return 3f;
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
	 * Returns null instead of a Move, so any code reading this slot gets null for the 360 gesture.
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
	 * Builds the same move type as the loop-up gesture. Each call creates a new instance, so the
	 * two slots never share one object.
	 */
	@Override
	protected Move buildSpecialLoopDownGesture() {
		return new SpecialAirUpMove();
	}

	@Override
	protected int buildPortraitResourceId() {
		return R.drawable.portrait_julia;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_julia_defeat;
	}

	@Override
	protected boolean buildIsSideDoubleJump() {
		return true;
	}

	/**
	 * Returns true, as Naomi does; Larry, Maiha and Martin return false.
	 */
	@Override
	public boolean isAllowTurboRepeat() {
		return true;
	}

	/**
	 * The sword flag comes from buildIsSword(), so it is false here. swordId is whatever the
	 * caller passes; it is not necessarily buildSwordId()'s value of 1.
	 */
	@Override
	protected Body buildBody(int swordId) {
		return new BodyJulia(buildIsSword(), swordId);
	}

	@Override
	protected float buildStandHopCycleStrength() {
		return 1f;
	}

	@Override
	protected float buildStandHopCycleSpeed() {
		return 0.83f;
	}

	@Override
	protected boolean buildIsHighProjectileAvoidableByCrouching() {
		return false;
	}

	/**
	 * Low -2 and high -4 are the same pair that every character in this package returns.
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

	/**
	 * Julia is the only character here whose special air kick query returns true.
	 */
	@Override
	public boolean isSpecialAirKick() {
		return true;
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
	 * Returns true, like Larry and Martin; Maiha and Naomi return false.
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
		return false;
	}

}
