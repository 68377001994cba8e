/*
 * Supplies the fixed setup of one fighter by overriding the Character hook methods: its name and
 * flags, movement tuning numbers, the Move objects tied to each attack and gesture, its portrait
 * drawables, its body and the switches for individual attacks. Every override returns a literal or
 * a newly built object, and the class keeps no fields. The constructor only forwards its arguments
 * to the superclass.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyNikita;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.SwordHit;
import deadly.gesture.models.characters.moves.specialmoves.LowProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

public class Nikita extends deadly.gesture.models.characters.Character{
	
	//PARAMETERS
	public Nikita(boolean isHuman, Context context) {
		// Only forwards both arguments; every value this character adds comes from the overrides
		// below, not from constructor parameters.
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Nikita";
	}
	
	@Override
	protected boolean buildGender(){
		return false;
	}

	@Override
	protected boolean buildIsSword() {
		return true;
	}
	
	@Override
	protected float buildJumpStrength(){
		return 1.0f;
	}
	
	@Override
	protected float buildWalkSpeedMax(){
		return 0.8f;
	}
	
	@Override
	protected float buildJumpSpeed() {
		return 1.0f;
	}

	/**
	 * Standing, crouched and air limb stretch are all 0.4 here, while Sars and Scott use a
	 * different value for at least one stance.
	 */
	@Override
	protected float buildLimbStretch() {
		return 0.4f;
	}

	@Override
	protected float buildLimbStretchCrouched() {
		return 0.4f;
	}
	
	@Override
	protected float buildLimbStretchAir() {
		return 0.4f;
	}

	/**
	 * A slide length of 5 is far above Sars at 0.4 and Scott at 0.
	 */
	@Override
	protected float buildSlideLength() {
		return 5f;
	}
	
	/**
	 * Each Move builder creates a new instance on every call, so no Move object is shared between
	 * calls; the sword hit matches buildIsSword returning true, while the crouched and air attacks
	 * are both kicks.
	 */
	@Override
	protected Move buildNormalAttack() {
		return new SwordHit();
	}

	@Override
	protected Move buildCrouchedAttack() {
		return new Kick();
	}

	@Override
	protected Move buildAirAttack() {
		return new Kick();
	}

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
		return new ProjectileMove();
	}

	/**
	 * Returns null, so no Move object is given for the loop-down gesture, unlike the other three
	 * special gestures here.
	 */
	@Override
	protected Move buildSpecialLoopDownGesture() {
		return null;
	}

	@Override
	protected int buildPortraitResourceId() {
		return R.drawable.portrait_nikita;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_nikita_defeat;
	}

	@Override
	protected boolean buildIsSideDoubleJump() {
		return true;
	}

	/**
	 * Turbo repeat is off for Nikita, while Sars and Scott return true.
	 */
	@Override
	public boolean isAllowTurboRepeat() {
		return false;
	}
	
	/**
	 * The body gets its sword flag by calling buildIsSword, so changing that override also changes
	 * the body; the sword id arrives as a parameter rather than from buildSwordId.
	 */
	@Override
	protected Body buildBody(int swordId){
		return new BodyNikita(buildIsSword(), swordId);
	}

	@Override
	protected float buildStandHopCycleStrength() {
		return 1.8f;
	}

	@Override
	protected float buildStandHopCycleSpeed() {
		return 0.41f;
	}

	@Override
	protected boolean buildIsHighProjectileAvoidableByCrouching() {
		return false;
	}

	/**
	 * The high projectile height is the more negative of the pair, -4 against -2, and all three
	 * characters use this same pair.
	 */
	@Override
	protected float buildLowProjectileHeight() {
		return -2f;
	}

	@Override
	protected float buildHighProjectileHeight() {
		return -4f;
	}

	@Override
	public boolean isSpinAttack() {
		return false;
	}

	/**
	 * Of the attack flags from isSpinAttack to isTwistLimbSideAttack, this is the only one that
	 * returns true for Nikita.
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
		return true;
	}

	@Override
	public float getPermanentAdjustmentRatio() {
		return 1f;
	}

	@Override
	protected int buildSwordId() {
		return 4;
	}

	@Override
	protected boolean buildIsHighPitch() {
		return false;
	}
	
}
