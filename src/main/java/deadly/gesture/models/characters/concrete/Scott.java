/*
 * Supplies the fixed setup of an unarmed fighter by overriding the Character hook methods with
 * constant tuning numbers, Move objects for each attack and gesture, portrait drawables, a body
 * and attack switches. Each override returns a literal, a newly built object or null, and the
 * class keeps no fields. Two special gestures get no Move, and every attack switch is off.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodyScott;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.BothFeetHit;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.Punch;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;

public class Scott extends deadly.gesture.models.characters.Character{
	
	//PARAMETERS
	public Scott(boolean isHuman, Context context) {
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Scott";
	}
	
	@Override
	protected boolean buildGender(){
		return true;
	}

	/**
	 * No sword: buildBody passes this false into BodyScott, and the normal attack is a punch
	 * rather than a sword hit.
	 */
	@Override
	protected boolean buildIsSword() {
		return false;
	}
	
	@Override
	protected float buildJumpStrength(){
		return 1.0f;
	}
	
	@Override
	protected float buildWalkSpeedMax(){
		return 0.9f;
	}
	
	@Override
	protected float buildJumpSpeed() {
		return 0.9f;
	}

	/**
	 * Limb stretch is zero standing and in the air, and 0.27 only when crouched.
	 */
	@Override
	protected float buildLimbStretch() {
		return 0f;
	}

	@Override
	protected float buildLimbStretchCrouched() {
		return 0.27f;
	}
	
	@Override
	protected float buildLimbStretchAir() {
		return 0f;
	}

	/**
	 * Slide length is zero, the lowest of the three characters.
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
	 * The air attack is a both-feet hit, a Move no other character here uses.
	 */
	@Override
	protected Move buildAirAttack() {
		return new BothFeetHit();
	}

	/**
	 * Returns null, as does the plain loop gesture, so Scott gives no Move for those two gestures.
	 */
	@Override
	protected Move buildSpecial360() {
		return null;
	}

	/**
	 * The loop-up gesture builds the same SpecialAirDownMove type as the loop-down gesture, each
	 * call making its own instance.
	 */
	@Override
	protected Move buildSpecialLoopUpGesture() {
		return new SpecialAirDownMove();
	}

	@Override
	protected Move buildSpecialLoopGesture() {
		return null;
	}

	@Override
	protected Move buildSpecialLoopDownGesture() {
		return new SpecialAirDownMove();
	}

	@Override
	protected int buildPortraitResourceId() {
		return R.drawable.portrait_scott;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_scott_defeat;
	}

	/**
	 * Side double jump is false only for Scott; Nikita and Sars return true.
	 */
	@Override
	protected boolean buildIsSideDoubleJump() {
		return false;
	}

	@Override
	public boolean isAllowTurboRepeat() {
		return true;
	}
	
	@Override
	protected Body buildBody(int swordId){
		return new BodyScott(buildIsSword(), swordId);
	}

	@Override
	protected float buildStandHopCycleStrength() {
		return 1f;
	}

	/**
	 * The hop cycle speed of 0.5 is close to Nikita's 0.41 and far below Sars at 2, all with
	 * strength 1 or more.
	 */
	@Override
	protected float buildStandHopCycleSpeed() {
		return 0.5f;
	}

	@Override
	protected boolean buildIsHighProjectileAvoidableByCrouching() {
		return false;
	}

	@Override
	protected float buildLowProjectileHeight() {
		return -2f;
	}

	@Override
	protected float buildHighProjectileHeight() {
		return -4f;
	}

	/**
	 * This and every attack flag down to isTwistLimbSideAttack return false for Scott.
	 */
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

	/**
	 * Returns false, as Sars does, whereas Nikita kicks with the left leg.
	 */
	@Override
	protected boolean buildIsKickWithLeftLeg() {
		return false;
	}

	@Override
	public float getPermanentAdjustmentRatio() {
		return 1f;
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
