/*
 * Supplies the fixed settings for the character named Martin by overriding the Character build
 * hooks and capability queries with constants. The standing attack is a Punch, and the crouched
 * and air attacks are Kicks. Only two special gestures are filled: the loop gesture builds a
 * ProjectileMove and the loop-down gesture builds a SpecialAirDownMove. The loop-up gesture and
 * the 360 slot both yield null. buildBody derives the body's sword flag from buildIsSword().
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyMartin;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;

public class Martin extends Character {

	/**
	 * Forwards both arguments to the inherited constructor without further setup.
	 */
	public Martin(boolean isHuman, Context context)
	{
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Martin";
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
		return 1f;
	}
	
	/**
	 * Walk speed 1.1 and jump speed 1.1 are both at the top of this package's range.
	 */
	@Override
	protected float buildWalkSpeedMax() {
		return 1.1f;
	}

	@Override
	protected float buildJumpSpeed() {
		return 1.1f;
	}

	/**
	 * Standing reach 0.25 is longer than the 0.16 used for both crouched and air.
	 */
	@Override
	protected float buildLimbStretch() {
		return 0.25f;
	}

	@Override
	protected float buildLimbStretchCrouched() {
		return 0.16f;
	}

	@Override
	protected float buildLimbStretchAir() {
		return 0.16f;
	}

	/**
	 * Returns 0, so no slide distance is provided.
	 */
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
	 * Returns null, like every character here, so no Move is built for the 360 gesture.
	 */
	@Override
	protected Move buildSpecial360() {
		return null;
	}

	/**
	 * Also returns null, so Martin has no move for the loop-up gesture. Only Martin and Naomi
	 * leave this slot empty.
	 */
	@Override
	protected Move buildSpecialLoopUpGesture() {
		return null;
	}

	@Override
	protected Move buildSpecialLoopGesture() {
		return new ProjectileMove();
	}

	/**
	 * Creates a new instance on each call. It is the only special that reaches down among Martin's
	 * gestures.
	 */
	@Override
	protected Move buildSpecialLoopDownGesture() {
		return new SpecialAirDownMove();
	}

	@Override
	protected int buildPortraitResourceId() {
		return R.drawable.portrait_martin;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_martin_defeat;
	}

	@Override
	protected boolean buildIsSideDoubleJump() {
		return false;
	}

	@Override
	public boolean isAllowTurboRepeat() {
		return false;
	}

	/**
	 * The body's sword flag always comes out false, via buildIsSword(). swordId is passed through
	 * from the caller.
	 */
	@Override
	protected Body buildBody(int swordId) {
		return new BodyMartin(buildIsSword(), swordId);
	}

	/**
	 * Hop strength 1 with cycle speed 1.1.
	 */
	@Override
	protected float buildStandHopCycleStrength() {
		return 1f;
	}

	@Override
	protected float buildStandHopCycleSpeed() {
		return 1.1f;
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
	 * Returns true, although both twist kick queries return false.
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

	/**
	 * Returns 1, matching every other character in this package.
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
