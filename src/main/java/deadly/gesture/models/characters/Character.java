/*
 * Holds the shared state of one fighter: per-character parameters, movement and jump values,
 * attack distances, health and damage, and a set of Cycle timers. The constructor calls the
 * abstract build hooks first and copies their results into fields. It then allocates the vectors
 * and cycles, creates the ProjectileInfo and AiManager, and builds the Body last, passing it the
 * sword id. Position, facing, joints and attack mode are not stored here; they are delegated to
 * that Body. Game code drives the character through the paired setters and getters, and reset()
 * returns the round-level state to its starting values.
 */
package deadly.gesture.models.characters;

import android.content.Context;

import deadly.gesture.controllers.ai.AiManager;
import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.input.gesture.GestureType;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.moves.Move;
import deadly.gesture.models.characters.projectiles.ProjectileInfo;
import deadly.gesture.models.levels.Level;
import deadly.gesture.models.math.VectorFloat;

/**
 * Subclasses supply every fixed trait through the protected build hooks and answer the public
 * abstract capability queries at the end of the class.
 */
public abstract class Character
{
	// cycles
	private Cycle standHopCycleArms,standHopCycleLegs,slideCycle,recoveryStandingCycle,
	judoCycle,walkCycle,blockBounceCycleAttacker,blockBounceCycleBlocker,
	turboRepeatCycle,turboRepeatSubCycle,projectileCycle,lowProjectileCycle,
	specialAirUpCycle,specialAirDownCycle,cpuQuickAttackCycle,
	cpuUnCrouchLatencyCycle,specialAirSideCycle,spinCycle,impactCycle,bloodCycle;
	
	// helpful defaults
	private boolean isHuman, isActive = true, isHighPitch = false, isTryCrouch = false,
		isTryJump = false, isTryJumpSide = false,isCurrentlyJumpSide = false, 
		isEnoughVelocityForDamage = false, isFlipHorizontalWhenBeginSlide, 
		isCurrentlyAllowPassiveAttack = true, isHitInvincibleUntilTouchesGound = false, 
		isBlockedInvincibleUntilTouchesGound = false,isBlocking = false,
		isDisableAttackUntiTouchesGround= false,isKickWithLeftLeg = false,
		isFlipHorizontalWhenImpactStart = false;
	
	/**
	 * Of these, only startJumpHeight and latestSkillAdjustmentForBalancingByStats have explicit
	 * initial values; the adjustment stays 1 until its setter is called, and the rest start at 0.
	 */
	private float jumpSpeed,walkSpeed,tryWalkSpeed,previousWalkSpeed,currentFallingSpeed,timeSinceJumpStart,
		startJumpX, startJumpHeight = 0, limbStretch,limbStretchCrouched,limbStretchAir,startCurrentFallingSpeed,
		walkSpeedMax, jumpStrength,trySideJumpWidthStrength, receivingDamage,startSlideX,
		slideLength, highProjectileHeight,lowProjectileHeight,currentAttackDistanceRatioToMax,
		standHopCycleStrength, standHopCycleSpeed, startBlockBounceX,latestFullDamageToReceive,
		latestSkillAdjustmentForBalancingByStats = 1;
	
	private int swordId;
	
	/**
	 * Bounds trySideJumpWidthStrength to the range -4..4 in setTrySideJumpWidthStrength.
	 */
	private static final float sideJumpWidthStrengthMax = 4;
	
	// params
	private String name;
	private boolean gender;
	private boolean isHighProjectileAvoidableByCrouching,isSword,isSideDoubleJump;
	private int portraitResourceId,portraitDefeatResourceId;
	/**
	 * Starts as GestureType.None, and reset() puts it back to None.
	 */
	private GestureType currentGesture = GestureType.None;
	
	// data
	private float health = 1;
	
	// Moves
	private VectorFloat currentAttackDistance, previousAttackDistance,currentImpactStartPosition;
	/**
	 * Each Move is built once in the constructor, and no code in this class reassigns it.
	 */
	private Move normalAttack,crouchedAttack,airAttack,special360,specialLoopUpGesture,
	specialLoopGesture,specialLoopDownGesture;
	
	
	// basketed controllers
	private Body body;
	private ProjectileInfo projectileInfo;
	/**
	 * Receives its parameters only through setAiParameters; nothing else here configures it.
	 */
	private AiManager aiManager;
		
	/**
	 * The build hooks run inside this super constructor, before any subclass field initializers
	 * have run, so a hook must not depend on subclass instance fields.
	 */
	public Character(boolean isHuman,Context context)
	{
		// Assigned before any hook is called, so a build hook may already read isHuman().
		this.isHuman = isHuman;
		name = buildName();
		gender = buildGender();
		isHighPitch = buildIsHighPitch();
		isSword = buildIsSword();
		isHighProjectileAvoidableByCrouching = buildIsHighProjectileAvoidableByCrouching();
		isKickWithLeftLeg = buildIsKickWithLeftLeg();
		jumpStrength = buildJumpStrength();
		walkSpeedMax = buildWalkSpeedMax();
		jumpSpeed = buildJumpSpeed();
		limbStretch = buildLimbStretch();
		limbStretchCrouched = buildLimbStretchCrouched();
		limbStretchAir = buildLimbStretchAir();
		// Must be built before slideCycle below, which takes its length from this value.
		slideLength = buildSlideLength();
		lowProjectileHeight = buildLowProjectileHeight();
		highProjectileHeight = buildHighProjectileHeight();
		// Kept for the buildBody call at the end of the constructor, which receives this id.
		swordId = buildSwordId();
		normalAttack = buildNormalAttack();
		crouchedAttack = buildCrouchedAttack();
		airAttack = buildAirAttack();
		special360 = buildSpecial360();
		specialLoopUpGesture = buildSpecialLoopUpGesture();
		specialLoopGesture = buildSpecialLoopGesture();
		specialLoopDownGesture = buildSpecialLoopDownGesture();
		isSideDoubleJump = buildIsSideDoubleJump();
		portraitResourceId = buildPortraitResourceId();
		portraitDefeatResourceId = buildPortraitDefeatResourceId();
		
		// These vectors are allocated once and then mutated in place by their setters, so a
		// reference obtained from a getter keeps seeing later updates.
		currentAttackDistance = new VectorFloat(0,0);
		previousAttackDistance = new VectorFloat(0,0);
		currentImpactStartPosition = new VectorFloat(0,0);
		
		// cycles
		standHopCycleArms = new Cycle(545,true,true);
		// The arms hop cycle is started immediately, so it is already running before the first
		// frame.
		standHopCycleArms.fire();
		
		standHopCycleLegs = new Cycle(455,true,true);
		// Unlike the two hop cycles, this one is created but not fired here.
		cpuQuickAttackCycle = new Cycle(400,true,true);
		standHopCycleLegs.fire();
		
		standHopCycleStrength = buildStandHopCycleStrength();
		standHopCycleSpeed = buildStandHopCycleSpeed();
		// Its length comes from the subclass's slideLength, so each character slides for its own
		// duration.
		slideCycle = new Cycle(slideLength,false);
		
		recoveryStandingCycle = new Cycle(300,false);
		judoCycle = new Cycle(300,false);
		walkCycle = new Cycle(1000,true,true);
		blockBounceCycleAttacker = new Cycle(250 ,false);
		blockBounceCycleBlocker = new Cycle(250 ,false);
		turboRepeatCycle = new Cycle(200,false);
		turboRepeatSubCycle = new Cycle(100,false);
		projectileCycle = new Cycle(1250,false);
		lowProjectileCycle = new Cycle(1250,false);
		specialAirUpCycle = new Cycle(250,false);
		specialAirDownCycle = new Cycle(750,false);
		cpuUnCrouchLatencyCycle = new Cycle(200,false);
		specialAirSideCycle = new Cycle(1000,false);
		spinCycle = new Cycle(250,true);
		impactCycle = new Cycle(250,false);
		bloodCycle = new Cycle(1000,false);
		
		// internal
		projectileInfo =  new ProjectileInfo(this);
		// ProjectileInfo is handed this character on the line above while body is still null,
		// because the body is assigned only after this point.
		aiManager = new AiManager();
		
		// joints
		body = buildBody(swordId);
	}
	
	// general
	
	public boolean isHuman()
	{
		return isHuman;
	}
	
	public void setHealth(float health)
	{
		// Clamps health to 0..1; for example, 1.3 becomes 1 and -0.2 becomes 0.
		this.health = Math.min(1,Math.max(0,health));
	}
	
	public void setReceivingDamage(float receivingDamage)
	{
		// Stored as given, with no clamping, unlike health.
		this.receivingDamage = receivingDamage;
	}
	
	public float getHealth() 
	{
		return health;
	}
	
	public float getStartBlockBounceX()
	{
		return startBlockBounceX;
	}
	
	public float getLowProjectileHeight()
	{
		return lowProjectileHeight;
	}
	
	public float getHighProjectileHeight()
	{
		return highProjectileHeight;
	}

	public float getHealthAfterDamageComplete()
	{
		// Neither value is clamped against the other, so the result can go below 0; for example,
		// health 0.3 with receivingDamage 0.5 gives -0.2.
		return health - receivingDamage;
	}
	
	public int getPortraitResourceId()
	{
		return portraitResourceId;
	}
	
	public int getPortraitDefeatResourceId() {
		return portraitDefeatResourceId;
	}
	
	public String getName()
	{
		return name;
	}
	
	public boolean getGender()
	{
		return gender;
	}
	
	// Joint methods
	
	public void setDefaultJointPosition()
	{
		body.setDefaultJointPosition();
	}
	
	/**
	 * The edge checks compare against Level's bounds, but the snapped position is a fixed 21.5 or
	 * -21.5 whatever those bounds return. Walking also stops, so the character does not keep
	 * pushing outward.
	 */
	public void setX(float x) {

		// out of bounds: stop walking and snap to a fixed edge position
		if (x > Level.getRightBoundForPlayer()) {
			walkSpeed = 0;
			x = 21.5f;
		} else if (x < Level.getLeftBoundForPlayer()) {
			walkSpeed = 0;
			x = -21.5f;
		}

		// The horizontal position lives only in the Body; this class has no x field of its own.
		body.setX(x);
	}
	
	public void setFeetY(float yFeet)
	{
		body.setFeetY(yFeet);
	}
	
	public float getX()
	{
		return body.getX();
	}
	
	public float getFeetY()
	{
		return body.getFeetY();
	}
	
	/**
	 * This setter shares the name of the getter below and differs only by its parameter; it
	 * forwards to the Body.
	 */
	public void isFlipHorizontal(boolean isFlipHorizontal)
	{
		body.isFlipHorizontal(isFlipHorizontal); 
	}
	
	public boolean isFlipHorizontal()
	{
		return body.isFlipHorizontal(); 
	}

	public void updateLimbsFromJoints()
	{
		body.updateLimbsFromJoints(); 
	}
	
	public boolean isBlocking()
	{
		return isBlocking;
	}
	
	// Accessors
	
	public Body getBody()
	{
		return body;
	}
	
	public Cycle getStandHopCycleArms() {
		return standHopCycleArms;
	}

	public Cycle getStandHopCycleLegs() {
		return standHopCycleLegs;
	}

	public Cycle getProjectileCycle() {
		return projectileCycle;
	}
	
	public Cycle getLowProjectileCycle() {
		return lowProjectileCycle;
	}

	public Cycle getSpecialAirUpCycle() {
		return specialAirUpCycle;
	}

	public Cycle getSpecialAirDownCycle() {
		return specialAirDownCycle;
	}

	public Cycle getSpecialAirSideCycle() {
		return specialAirSideCycle;
	}

	public Cycle getBlockBounceCycleAttacker()
	{
		return blockBounceCycleAttacker;
	}

	public Cycle getBlockBounceCycleBlocker() {
		return blockBounceCycleBlocker;
	}
	
	public Cycle getWalkCycle() {
		return walkCycle;
	}

	public Cycle getSlideCycle() {
		return slideCycle;
	}
	
	public Cycle getRecoveryStandingCycle()
	{
		return recoveryStandingCycle;
	}

	public Cycle getJudoCycle() {
		return judoCycle;
	}

	public Cycle getCpuQuickAttackCycle() {
		return cpuQuickAttackCycle;
	}

	public Cycle getTurboRepeatCycle() {
		return turboRepeatCycle;
	}
	
	public Cycle getTurboRepeatSubCycle() {
		return turboRepeatSubCycle;
	}
	
	public Cycle getCpuUnCrouchLatencyCycle() {
		return cpuUnCrouchLatencyCycle;
	}
	
	public Cycle getSpinCycle() {
		return spinCycle;
	}

	public Cycle getImpactCycle() {
		return impactCycle;
	}

	public Cycle getBloodCycle() {
		return bloodCycle;
	}

	public ProjectileInfo getProjectileInfo()
	{
		return projectileInfo;
	}
	
	public float getStandHopCycleStrength() {
		return standHopCycleStrength;
	}

	public float getStandHopCycleSpeed() {
		return standHopCycleSpeed;
	}

	public float getCurrentWalkSpeed() {
		return walkSpeed;
	}
	
	public float getSlideLength() {
		return slideLength;
	}

	// Setters
	
	public void setCurrentWalkSpeed(float desiredWalkSpeed) {
		
		// Limits speed in either direction to walkSpeedMax; for example, with a max of 3, a
		// desired 5 becomes 3 and a desired -5 becomes -3.
		if(desiredWalkSpeed > walkSpeedMax)
		{
			desiredWalkSpeed = walkSpeedMax;
		}
		else if(desiredWalkSpeed < walkSpeedMax * -1f)
		{
			desiredWalkSpeed = walkSpeedMax * -1f;
		}
		
		walkSpeed = desiredWalkSpeed;
	}

	public void setTryWalkSpeed(float tryWalkSpeed) {
		this.tryWalkSpeed = tryWalkSpeed;
	}
	
	public void setPreviousWalkSpeed(float speed)
	{
		previousWalkSpeed = speed;
	}

	public float getPreviousX() {
		return body.getPreviousX();
	}
	
	public void isTryCrouch(boolean isTryCrouch)
	{
		this.isTryCrouch = isTryCrouch;
	}
	
	public void isTryJump(boolean isTryJump)
	{
		this.isTryJump = isTryJump;
	}
	
	public void isTryJumpSide(boolean isTryJumpSide)
	{
		this.isTryJumpSide = isTryJumpSide;
	}
	
	public void isCurrentlyJumpSide(boolean isCurrentlyJumpSide)
	{
		this.isCurrentlyJumpSide = isCurrentlyJumpSide;
	}

	public void isAttackMode(boolean isAttackMode)
	{
		body.isAttackMode(isAttackMode);
	}
	
	public void setTrySideJumpWidthStrength(float trySideJumpWidthStrength)
	{
		// Clamps to plus or minus sideJumpWidthStrengthMax; for example, 6 becomes 4 and -7
		// becomes -4.
		this.trySideJumpWidthStrength = 
				Math.min(sideJumpWidthStrengthMax, Math.max(sideJumpWidthStrengthMax * -1f, trySideJumpWidthStrength));
	}
	
	public void setCurrentFallingSpeed(float currentFallingSpeed)
	{
		this.currentFallingSpeed = currentFallingSpeed;
	}
	
	public void setStartJumpHeight(float startJumpHeight)
	{
		this.startJumpHeight = startJumpHeight;
	}
	
	// Getters
	
	public boolean isTryCrouch()
	{
		return isTryCrouch;
	}
	
	public boolean isTryJump()
	{
		return isTryJump;
	}
	
	public boolean isTryJumpSide()
	{
		return isTryJumpSide;
	}
	
	public boolean isSideDoubleJump()
	{
		return isSideDoubleJump;
	}
	
	public boolean isCurrentlyJumpSide()
	{
		return isCurrentlyJumpSide;
	}
	
	public boolean isAttackMode()
	{
		return body.isAttackMode();
	}

	public boolean isEnoughVelocityForDamage()
	{
		return isEnoughVelocityForDamage;
	}
	
	public boolean isInAir()
	{
		// Ground level is feet Y 0, which reset() restores, so any negative Y counts as airborne,
		// meaning upward is negative.
		return body.getFeetY() < 0;
	}
	
	public boolean isFlipHorizontalWhenBeginSlide()
	{
		return isFlipHorizontalWhenBeginSlide;
	}
	
	public boolean isCurrentlyAllowPassiveAttack()
	{
		return isCurrentlyAllowPassiveAttack;
	}

	public boolean isHitInvincibleUntilTouchesGound()
	{
		return isHitInvincibleUntilTouchesGound;
	}
	
	public boolean isBlockedInvincibleUntilTouchesGound()
	{
		return isBlockedInvincibleUntilTouchesGound;
	}
	
	public boolean isJudoCycleFired() {
		return judoCycle.isFired();
	}
	
	public boolean isHighProjectileAvoidableByCrouching() {
		return isHighProjectileAvoidableByCrouching;
	}

	public boolean isDisableAttackUntiTouchesGround()
	{
		return isDisableAttackUntiTouchesGround;
	}

	public float getJumpSpeed() {
		return jumpSpeed;
	}
	
	public float getJumpStrength() {
		return jumpStrength;
	}
	
	public float getTrySideJumpWidthStrength()
	{
		return trySideJumpWidthStrength;
	}

	public float getWalkSpeedMax() {
		return walkSpeedMax;
	}

	public float getTryWalkSpeed() {
		return tryWalkSpeed;
	}
	
	public float getPreviousWalkSpeed()
	{
		return previousWalkSpeed;
	}

	public float getCurrentFallingSpeed()
	{
		return currentFallingSpeed;
	}
	
	public float getTimeSinceJumpStart()
	{
		return timeSinceJumpStart;
	}

	public float getStartJumpHeight()
	{
		return startJumpHeight;
	}

	public float getStartJumpX()
	{
		return startJumpX;
	}

	public float getCurrentAttackDistanceRatioToMax()
	{
		return currentAttackDistanceRatioToMax;
	}
	
	public float getReceivingDamage()
	{
		return receivingDamage;
	}
	
	public float getLatestFullDamageToReceive()
	{
		return latestFullDamageToReceive;
	}
	
	public float getStartSlideX()
	{
		return startSlideX;
	}

	public float getLimbStretch()
	{
		return limbStretch;
	}
	
	public float getLimbStretchCrouched()
	{
		return limbStretchCrouched;
	}

	public float getLimbStretchAir()
	{
		return limbStretchAir;
	}

	public float getStartCurrentFallingSpeed()
	{
		return startCurrentFallingSpeed;
	}

	public void setCurrentAttackDistance(float x, float y)
	{
		// The old values are copied before being overwritten, so previous always lags one call
		// behind; for example, calls with (1,2) and then (3,4) leave previous at (1,2) and current
		// at (3,4).
		previousAttackDistance.x = currentAttackDistance.x;
		previousAttackDistance.y = currentAttackDistance.y;

		currentAttackDistance.x = x;
		currentAttackDistance.y = y;
	}

	public void setTimeSinceJumpStart(float timeSinceJump)
	{
		this.timeSinceJumpStart = timeSinceJump;
	}
	
	public void setStartJumpX(float xJump)
	{
		startJumpX = xJump;
	}
	
	public void setCurrentAttackDistanceRatioToMax(float currentAttackDistanceRatioToMax)
	{
		this.currentAttackDistanceRatioToMax = currentAttackDistanceRatioToMax;
	}
	
	public void setLatestFullDamageToReceive(float latestFullDamageToReceive)
	{
		this.latestFullDamageToReceive = latestFullDamageToReceive;
	}

	public void isEnoughVelocityForDamage(boolean isEnoughVelocityForDamage)
	{
		this.isEnoughVelocityForDamage = isEnoughVelocityForDamage;
	}
	
	public void isFlipHorizontalWhenBeginSlide(boolean isFlipHorizontalWhenBeginSlide)
	{
		this.isFlipHorizontalWhenBeginSlide = isFlipHorizontalWhenBeginSlide;
	}
	
	public void setStartSlideX(float startSlideX)
	{
		this.startSlideX = startSlideX;
	}
	
	public void isCurrentlyAllowPassiveAttack(boolean isCurrentlyAllowPassiveAttack)
	{
		this.isCurrentlyAllowPassiveAttack = isCurrentlyAllowPassiveAttack;
	}
	
	public void isHitInvincibleUntilTouchesGound(boolean isHitInvincibleUntilTouchesGound)
  {
    this.isHitInvincibleUntilTouchesGound = isHitInvincibleUntilTouchesGound;
  }

	public void isBlockedInvincibleUntilTouchesGound(boolean isBlockedInvincibleUntilTouchesGound)
  {
    this.isBlockedInvincibleUntilTouchesGound = isBlockedInvincibleUntilTouchesGound;
  }
	
	public void setStartCurrentFallingSpeed(float startCurrentFallingSpeed)
	{
		this.startCurrentFallingSpeed = startCurrentFallingSpeed;
	}
	
	public void setAiParameters(AiParameters parameters){
		// AiManager keeps the parameters; this class only forwards them.
		aiManager.setAiParameters(parameters);
	}
	
	public void isBlocking(boolean isBlocking)
	{
		this.isBlocking = isBlocking;
	}
	
	public void isDisableAttackUntiTouchesGround(boolean disableUntilGrounded)
  {
    this.isDisableAttackUntiTouchesGround = disableUntilGrounded;
  }
	
	// Accessors
	
	public VectorFloat getCurrentAttackDistance() {
		return currentAttackDistance;
	}
	
	public VectorFloat getPreviousAttackDistance() {
		return previousAttackDistance;
	}

	public Move getAirAttack() {
		return airAttack;
	}

	public Move getCrouchedAttack() {
		return crouchedAttack;
	}
	
	public Move getNormalAttack() {
		return normalAttack;
	}

	public Move getSpecial360() {
		return special360;
	}

	public Move getSpecialLoopGesture() {
		return specialLoopGesture;
	}

	public Move getSpecialLoopUpGesture() {
		return specialLoopUpGesture;
	}

	public Move getSpecialLoopDownGesture() {
		return specialLoopDownGesture;
	}

	public GestureType getCurrentGesture() {
		return currentGesture;
	}

	// BUILDER METHODS
	protected abstract String buildName();
	protected abstract boolean buildGender();
	protected abstract boolean buildIsSword();
	protected abstract boolean buildIsHighPitch();
	protected abstract boolean buildIsHighProjectileAvoidableByCrouching();
	protected abstract boolean buildIsKickWithLeftLeg();
	protected abstract float buildJumpStrength();
	protected abstract float buildWalkSpeedMax();
	protected abstract float buildJumpSpeed();
	protected abstract float buildLimbStretch();
	protected abstract float buildLimbStretchCrouched();
	protected abstract float buildLimbStretchAir();
	protected abstract float buildSlideLength();
	protected abstract float buildLowProjectileHeight();
	protected abstract float buildHighProjectileHeight();
	protected abstract int buildSwordId();
	protected abstract Move buildSpecialLoopGesture();
	protected abstract Move buildSpecial360();
	protected abstract Move buildSpecialLoopDownGesture();
	protected abstract Move buildSpecialLoopUpGesture();
	protected abstract Move buildNormalAttack();
	protected abstract Move buildCrouchedAttack();
	protected abstract Move buildAirAttack();
	
	protected abstract boolean buildIsSideDoubleJump();
	protected abstract int buildPortraitResourceId();
	protected abstract int buildPortraitDefeatResourceId();
	protected abstract Body buildBody(int swordType);
	protected abstract float buildStandHopCycleSpeed();
	protected abstract float buildStandHopCycleStrength();
	
	public abstract float getPermanentAdjustmentRatio();
	
	public abstract boolean isAllowTurboRepeat();
	
	public abstract boolean isAngelJump();
	
	public abstract boolean isBodyHitDown();
	
	public abstract boolean isElbowSideAttack();
	
	public abstract boolean isKickDownAttack();
	
	public abstract boolean isReversedTwistKick();
	
	public abstract boolean isSpecialAirKick();
	
	public abstract boolean isSpinAttack();
	
	public abstract boolean isTwistKick();
	
	public abstract boolean isTwistLimbSideAttack();
	
	/**
	 * Restores the start-of-round state in place without rebuilding the character, so the Moves,
	 * Body and cycle objects stay the same instances.
	 */
	public void reset()
	{
		setTryWalkSpeed(0);
		isTryCrouch(false);
		isTryJump(false);
		isTryJumpSide(false);
		setCurrentFallingSpeed(0);
		setTimeSinceJumpStart(0);
		setStartJumpHeight(0);
		// Clears the side-jump strength held by the Body, which is separate from this class's
		// trySideJumpWidthStrength.
		getBody().setCurrentSideJumpWidthStrength(0);
		// setHealth clamps, so this always yields exactly 1.
		setHealth(1);
		// Joints go back to their defaults and the feet are grounded before updateLimbsFromJoints,
		// so the limbs are rebuilt from the reset pose.
		setDefaultJointPosition();
		setFeetY(0);
		isAttackMode(false);
		// The first call zeroes current; the second copies those zeros into previous, so both
		// vectors end at (0,0).
		setCurrentAttackDistance(0,0);
		setCurrentAttackDistance(0,0);
		setCurrentAttackDistanceRatioToMax(0);
		setCurrentAttackDistanceRatioToMax(0);
		updateLimbsFromJoints();
		setReceivingDamage(0);
		// Slide and the timed states below are stopped, so none of them carries over into the new
		// round.
		getSlideCycle().stopAndReset();
		isCurrentlyAllowPassiveAttack(true);
		isHitInvincibleUntilTouchesGound(false);
		isBlockedInvincibleUntilTouchesGound(false);
		recoveryStandingCycle.stopAndReset();
		judoCycle.stopAndReset();
		blockBounceCycleAttacker.stopAndReset();
		blockBounceCycleBlocker.stopAndReset();
		turboRepeatCycle.stopAndReset();
		turboRepeatSubCycle.stopAndReset();
		currentGesture = GestureType.None;
		projectileCycle.stopAndReset();
		lowProjectileCycle.stopAndReset();
		// Deactivates any projectile still in flight along with its two cycles.
		projectileInfo.isActive(false);
		cpuUnCrouchLatencyCycle.stopAndReset();
		specialAirUpCycle.stopAndReset();
		specialAirSideCycle.stopAndReset();
		specialAirDownCycle.stopAndReset();
		// These two fields are written directly rather than through their setters.
		isDisableAttackUntiTouchesGround = false;
		isActive = true;
	}
 
	public void setStartBlockBounceX(float startBlockBounceX) 
	{
		this.startBlockBounceX = startBlockBounceX;
	}

	public void setCurrentGesture(GestureType gestureType)
	{
		this.currentGesture = gestureType;
	}
	
	public AiManager getAiManager()
	{
		return aiManager;
	}

	public void setLatestSkillAdjustmentForBalancingByStats(
			float latestSkillAdjustmentForBalancingByStats) 
	{
		// Stored as given, with no range check.
		this.latestSkillAdjustmentForBalancingByStats = latestSkillAdjustmentForBalancingByStats;
		
	}

	public float getLatestSkillAdjustmentForBalancingByStats(){
		return latestSkillAdjustmentForBalancingByStats;
	}

	public boolean isActive() 
	{
		return isActive;
	}

	public void isActive(boolean isActive) 
	{
		this.isActive = isActive;
	}

	public boolean isFlipHorizontalWhenImpactStart() 
	{
		return isFlipHorizontalWhenImpactStart;
	}

	/**
	 * The parameter name differs, but the value is stored in isFlipHorizontalWhenImpactStart.
	 */
	public void isFlipHorizontalWhenImpactStart(boolean isFlipHorizontalWhenBloodStart) 
	{
		this.isFlipHorizontalWhenImpactStart = isFlipHorizontalWhenBloodStart;
	}

	public VectorFloat getCurrentImpactStartPosition() {
		return currentImpactStartPosition;
	}

	/**
	 * Mutates the existing vector rather than replacing it, so references from
	 * getCurrentImpactStartPosition stay valid.
	 */
	public void setCurrentImpactStartPosition(float x, float y) 
	{
		currentImpactStartPosition.x = x;
		currentImpactStartPosition.y = y;
	}

	public boolean isKickWithLeftLeg() 
	{
		return isKickWithLeftLeg;
	}
	
	public boolean isHighPitch()
	{
		// Set from buildIsHighPitch in the constructor, and there is no setter in this class.
		return isHighPitch;
	}
}
