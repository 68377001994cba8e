/*
 * Supplies the fixed settings for the character named Larry by overriding the Character build
 * hooks and capability queries with constants. Movement is slower than the others in this package:
 * walk speed 0.85, jump speed 0.8, and no slide. Crouched reach is longer than standing reach. The
 * air attack is a HeadHit. SpecialAirDownMove fills both the loop-up and loop-down gestures, and
 * SpecialAirSideMove fills the plain loop. buildBody derives the body's sword flag from
 * buildIsSword().
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyLarry;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.HeadHit;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;

public class Larry extends Character {

	/**
	 * Forwards both arguments unchanged to the inherited constructor.
	 */
	public Larry(boolean isHuman, Context context) {
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Larry";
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
	 * Jump strength 0.85 is the only value below 1 among the five characters here.
	 */
	@Override
	protected float buildJumpStrength() {
		return 0.85f;
	}

	@Override
	protected float buildWalkSpeedMax() {
		return 0.85f;
	}

	@Override
	protected float buildJumpSpeed() {
		return 0.80f;
	}

	@Override
	protected float buildLimbStretch() {
		return 0.2f;
	}

	/**
	 * Crouched stretch 0.4 is double the standing 0.2 and the largest stretch in this package. Air
	 * stretch stays at 0.15.
	 */
	@Override
	protected float buildLimbStretchCrouched() {
		return 0.4f;
	}

	@Override
	protected float buildLimbStretchAir() {
		return 0.15f;
	}

	/**
	 * Returns 0, so unlike Julia and Naomi this character gets no slide distance.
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

	/**
	 * The only air attack in this package that is not a Kick.
	 */
	@Override
	protected Move buildAirAttack() {
		return new HeadHit();
	}

	/**
	 * Returns null, so no Move is built for the 360 gesture.
	 */
	@Override
	protected Move buildSpecial360() {
		return null;
	}

	/**
	 * Builds the same type as the loop-down gesture. Because each call constructs a new instance,
	 * the slots hold separate objects.
	 */
	@Override
	protected Move buildSpecialLoopUpGesture() {
		return new SpecialAirDownMove();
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
		return R.drawable.portrait_larry;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_larry_defeat;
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
	 * The sword flag passed to the body is always false, because buildIsSword() returns false. The
	 * id comes from the caller.
	 */
	@Override
	protected Body buildBody(int swordId) {
		return new BodyLarry(buildIsSword(), swordId);
	}

	/**
	 * Hop strength 1.15 pairs with a slow cycle speed of 0.63, the lowest speed in this package.
	 */
	@Override
	protected float buildStandHopCycleStrength() {
		return 1.15f;
	}

	@Override
	protected float buildStandHopCycleSpeed() {
		return 0.63f;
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
	 * Larry is the only character here for which both the twist kick and the reversed twist kick
	 * queries return true.
	 */
	@Override
	public boolean isTwistKick() {
		return true;
	}

	@Override
	public boolean isReversedTwistKick() {
		return true;
	}

	@Override
	public boolean isElbowSideAttack() {
		return false;
	}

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
	 * Returns 1, the same id every character in this package reports.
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
