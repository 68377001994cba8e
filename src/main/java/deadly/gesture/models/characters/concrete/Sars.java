/*
 * Supplies the fixed setup of a sword-carrying fighter by overriding the Character hook methods
 * with constant tuning numbers, new Move objects for each attack and gesture, portrait drawables,
 * a body and attack switches. No override reads any state; each returns a literal or a newly built
 * object. Of the three characters, only this one gives a Move to every special gesture and turns
 * on the spin attack.
 */
package deadly.gesture.models.characters.concrete;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.concrete.BodySars;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.moves.limbmoves.Kick;
import deadly.gesture.models.characters.moves.limbmoves.SwordHit;
import deadly.gesture.models.characters.moves.specialmoves.ProjectileMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirDownMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirSideMove;
import deadly.gesture.models.characters.moves.specialmoves.SpecialAirUpMove;

public class Sars extends deadly.gesture.models.characters.Character{
	
	//PARAMETERS
	public Sars(boolean isHuman, Context context) {
		super(isHuman, context);
	}

	@Override
	protected String buildName() {
		return "Sars";
	}
	
	@Override
	protected boolean buildGender(){
		return true;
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
		return 1.2f;
	}
	
	@Override
	protected float buildJumpSpeed() {
		return 1.2f;
	}

	/**
	 * Limb stretch is 0.1 standing but 0.27 crouched and in the air; the crouched value is the
	 * same one Scott uses.
	 */
	@Override
	protected float buildLimbStretch() {
		return 0.1f;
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
	 * A slide length of 0.4 sits between Scott at 0 and Nikita at 5.
	 */
	@Override
	protected float buildSlideLength() {
		return 0.4f;
	}

	@Override
	protected Move buildNormalAttack() {
		return new SwordHit();
	}

	@Override
	protected Move buildCrouchedAttack() {
		return new Kick();
	}

	/**
	 * The air attack is also a sword hit, so the standing and air attacks both use SwordHit and
	 * only the crouched attack is a kick.
	 */
	@Override
	protected Move buildAirAttack() {
		return new SwordHit();
	}

	/**
	 * All four special gesture builders return a new Move here and none returns null, while Nikita
	 * and Scott each leave at least one gesture null.
	 */
	@Override
	protected Move buildSpecial360() {
		return new SpecialAirSideMove();
	}

	@Override
	protected Move buildSpecialLoopUpGesture() {
		return new SpecialAirUpMove();
	}

	@Override
	protected Move buildSpecialLoopGesture() {
		return new ProjectileMove();
	}

	@Override
	protected Move buildSpecialLoopDownGesture() {
		return new SpecialAirDownMove();
	}

	@Override
	protected int buildPortraitResourceId() {
		return R.drawable.portrait_sars;
	}

	@Override
	protected int buildPortraitDefeatResourceId() {
		return R.drawable.portrait_sars_defeat;
	}

	@Override
	protected boolean buildIsSideDoubleJump() {
		return true;
	}

	/**
	 * Turbo repeat is on, as for Scott but not Nikita.
	 */
	@Override
	public boolean isAllowTurboRepeat() {
		return true;
	}
	
	/**
	 * The body receives the result of buildIsSword, true here, along with the sword id passed in
	 * by the caller.
	 */
	@Override
	protected Body buildBody(int swordId){
		return new BodySars(buildIsSword(), swordId);
	}

	/**
	 * The hop cycle has strength 1 and speed 2, against Nikita's stronger but slower 1.8 and 0.41.
	 */
	@Override
	protected float buildStandHopCycleStrength() {
		return 1f;
	}

	@Override
	protected float buildStandHopCycleSpeed() {
		return 2f;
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
	 * Sars has the spin attack turned on.
	 */
	@Override
	public boolean isSpinAttack() {
		return true;
	}

	/**
	 * Apart from isSpinAttack above, this and every other attack flag down to
	 * isTwistLimbSideAttack return false.
	 */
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
	 * Returns false, whereas Nikita returns true for kicking with the left leg.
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

	/**
	 * Among the three characters, only Sars returns true for high pitch.
	 */
	@Override
	protected boolean buildIsHighPitch() {
		return true;
	}
	
}
