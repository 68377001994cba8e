/*
 * Builds a jointed fighter figure from nine angle joints (plus a sword handle joint when a katana
 * is present) and a list of limbs, and turns the joint angles into placed limbs each time
 * updateLimbsFromJoints is called. Subclasses supply the default angles, the limb shapes and three
 * poses; the base class builds the rest of the named poses over the same joint list. Callers set
 * x, feetY, flip, crouch and gravity-centre state, change joint angles (directly or through a
 * pose), then call updateLimbsFromJoints. It rotates each limb from its chain of joint angles,
 * links the limbs at their joints and shifts the whole figure onto the feet line.
 */
package deadly.gesture.models.characters.body;

import deadly.gesture.models.characters.body.positions.BlockPosition;
import deadly.gesture.models.characters.body.positions.BodyAttackPosition;
import deadly.gesture.models.characters.body.positions.CrouchBlockPosition;
import deadly.gesture.models.characters.body.positions.CrouchedHitPosition;
import deadly.gesture.models.characters.body.positions.CrouchedPosition;
import deadly.gesture.models.characters.body.positions.DefaultPosition;
import deadly.gesture.models.characters.body.positions.DefeatPosition;
import deadly.gesture.models.characters.body.positions.HitPosition;
import deadly.gesture.models.characters.body.positions.JumpPosition;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.RandomPosition;
import deadly.gesture.models.characters.body.positions.ReversedTwistKickPosition;
import deadly.gesture.models.characters.body.positions.SpecialAirHeadPosition;
import deadly.gesture.models.characters.body.positions.SpecialAirKickPosition;
import deadly.gesture.models.characters.body.positions.SpecialAirUppercutPosition;
import deadly.gesture.models.characters.body.positions.SpecialAngelJumpPosition;
import deadly.gesture.models.characters.body.positions.SpecialElbowHitSidePosition;
import deadly.gesture.models.characters.body.positions.SpecialKickDownPosition;
import deadly.gesture.models.characters.body.positions.TwistKickPosition;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Limb;
import deadly.gesture.models.characters.limbs.Sword;
import deadly.gesture.models.characters.limbs.Tight;

import java.util.ArrayList;
import java.util.Random;

public abstract class Body {
    /**
     * Horizontal target for the head-torso-pelvis; updateLimbsFromJoints translates that limb so
     * its X equals this value before the others are attached.
     */
    private float x;
    /**
     * Holds the value x had before the latest setX call, so calling setX twice with the same value
     * makes both fields equal.
     */
    private float previousX;
    /**
     * Vertical line the figure is rested on: the lowest non-sword limb bottom, or the torso bottom
     * while crouched, is moved onto it.
     */
    private float feetY;
    /**
     * Only stored and returned here; nothing in this class reads it for placement.
     */
    private float currentSideJumpWidthStrength = 0f;
    private boolean isFlipHorizontal;
    private boolean isCrouched;

    private boolean isAttackMode = false;
    private Limb currentAttackingLimb;
    
    /**
     * These initializers run during Body construction, before any subclass field or constructor
     * body, so the abstract default-angle methods they call must not depend on subclass instance
     * state.
     */
    private Joint bodyRotationJoint = new Joint(0, Joint.joint_type_body_rotation);
    private Joint leftShoulderJoint = new Joint(buildLeftShoulderDefaultAngle(), Joint.joint_type_left_shoulder);
    private Joint rightShoulderJoint = new Joint(buildRightShoulderDefaultAngle(), Joint.joint_type_right_shoulder);
    private Joint leftHipJoint = new Joint(buildLeftHipDefaultAngle(), 0, 90, Joint.joint_type_left_hip);
    private Joint rightHipJoint = new Joint(buildRightHipDefaultAngle(), 0, 90, Joint.joint_type_right_hip);
    private Joint leftKneeJoint = new Joint(buildLeftKneeDefaultAngle(), 200, 359.9f, Joint.joint_type_left_knee);
    private Joint rightKneeJoint = new Joint(buildRightKneeDefaultAngle(), 200, 359.9f, Joint.joint_type_right_knee);
    private Joint leftElbowJoint = new Joint(buildLeftElbowDefaultAngle(), -30, 180, Joint.joint_type_left_elbow);
    private Joint rightElbowJoint = new Joint(buildRightElbowDefaultAngle(), -30, 180, Joint.joint_type_right_elbow);
    /**
     * Order of joints: body rotation, shoulders, hips, knees, elbows, and the handle joint last
     * when a katana exists.
     */
    private ArrayList<Joint> jointList = new ArrayList<Joint>();
    
    private HeadTorsoPelvis headTorsoPelvis;
    private Humerus leftHumerus, rightHumerus;
    private Arm leftArm, rightArm;
    private Tight leftTight, rightTight;
    private Leg leftLeg, rightLeg;
    
    /**
     * Limb whose X is kept where the torso would stand; it starts as the head-torso-pelvis, which
     * means no horizontal correction.
     */
    private Limb gravityCenterLimb;
    /**
     * Order matters: limbCount and getLimb expose limbs in this order, and the constructor's two
     * flags only swap neighbouring pairs in it.
     */
    private ArrayList<Limb> limbList;
    private Sword katana;
    private Joint handleJoint;
    
    private DefaultPosition defaultPosition;
    private CrouchedPosition crouchedPosition;
    private CrouchBlockPosition crouchBlockPosition;
    private JumpPosition jumpPosition;
    private BlockPosition blockPosition;
    private HitPosition hitPosition;
    private CrouchedHitPosition crouchedHitPosition;
    private DefeatPosition defeatPosition;
    private Position victoryPosition;
    private JudoPosition judoPosition;
    private Position throwProjectilePosition;
    private SpecialAirUppercutPosition specialAirUppercutPosition;
    private SpecialAirHeadPosition specialAirHeadPosition;
    private SpecialAirKickPosition specialAirKickPosition;
    private TwistKickPosition twistKickPosition;
    private ReversedTwistKickPosition reversedTwistKickPosition;
    private SpecialElbowHitSidePosition specialElbowHitSidePosition;
    private SpecialKickDownPosition specialKickDownPosition;
    private SpecialAngelJumpPosition specialAngelJumpPosition;
    private BodyAttackPosition bodyAttackPosition;
    /**
     * Eight randomly generated poses, created once per body from their own Random.
     */
    private Position[] dancePositions;
    
    /**
     * Builds joints first, then limbs, then poses, so each pose is created after the joint list
     * already holds the handle joint when isKatana is true. The two flags change only the list
     * order: true puts the right arm before the right humerus, and the head-torso-pelvis before
     * the left thigh.
     */
    public Body(boolean isKatana, int swordId, boolean isShowLeftTightOverHeadTorsoPelvis,
                boolean isShowRightHumerusOverArm) {
        jointList.add(bodyRotationJoint);
        jointList.add(leftShoulderJoint);
        jointList.add(rightShoulderJoint);
        jointList.add(leftHipJoint);
        jointList.add(rightHipJoint);
        jointList.add(leftKneeJoint);
        jointList.add(rightKneeJoint);
        jointList.add(leftElbowJoint);
        jointList.add(rightElbowJoint);
        
        headTorsoPelvis = buildHeadTorsoPelvis();
        // Each side gets its own instance from the same factory, so the subclass must return a
        // fresh object on every call.
        leftHumerus = buildHumerus();
        rightHumerus = buildHumerus();
        leftArm = buildArm();
        rightArm = buildArm();
        leftTight = buildTight();
        rightTight = buildTight();
        leftLeg = buildLeg();
        rightLeg = buildLeg();
        
        // Defaulting to the torso means updateLimbsFromJoints adds no horizontal offset until
        // setGravityCenterLimb picks another limb.
        gravityCenterLimb = headTorsoPelvis;
        limbList = new ArrayList<Limb>();
        // Without a katana both katana and handleJoint stay null, and the update code checks
        // katana before touching either.
        if (isKatana) {
            katana = Sword.buildSword(swordId);
            limbList.add(katana);
            handleJoint = new Joint(270, 210, 270, Joint.joint_type_handle);
            jointList.add(handleJoint);
        }
        if (isShowRightHumerusOverArm) {
            limbList.add(rightArm);
            limbList.add(rightHumerus);            
        } else {
            limbList.add(rightHumerus);
            limbList.add(rightArm);
        }
        limbList.add(rightLeg);
        limbList.add(rightTight);
        limbList.add(leftLeg);
        if (isShowLeftTightOverHeadTorsoPelvis) {
            limbList.add(headTorsoPelvis);
            limbList.add(leftTight);
        } else {
            limbList.add(leftTight);
            limbList.add(headTorsoPelvis);            
        }
        limbList.add(leftHumerus);
        limbList.add(leftArm);
        
        // All poses receive the finished joint list, so they are created only after every joint,
        // including an optional handle, has been added.
        defaultPosition = new DefaultPosition(jointList);
        crouchedPosition = new CrouchedPosition(jointList);
        crouchBlockPosition = new CrouchBlockPosition(jointList);
        jumpPosition = new JumpPosition(jointList);
        blockPosition = new BlockPosition(jointList);
        hitPosition = new HitPosition(jointList);
        crouchedHitPosition = new CrouchedHitPosition(jointList);
        defeatPosition = new DefeatPosition(jointList);
        victoryPosition = buildVictoryPosition(jointList);
        judoPosition = buildJudoPosition(jointList);
        throwProjectilePosition = buildThrowProjectilePosition(jointList);
        specialAirUppercutPosition = new SpecialAirUppercutPosition(jointList);
        specialAirHeadPosition = new SpecialAirHeadPosition(jointList);
        specialAirKickPosition = new SpecialAirKickPosition(jointList);
        twistKickPosition = new TwistKickPosition(jointList);
        reversedTwistKickPosition = new ReversedTwistKickPosition(jointList);
        specialElbowHitSidePosition = new SpecialElbowHitSidePosition(jointList);
        specialKickDownPosition = new SpecialKickDownPosition(jointList);
        specialAngelJumpPosition = new SpecialAngelJumpPosition(jointList);
        bodyAttackPosition = new BodyAttackPosition(jointList);
        // Count fixed at 8; each RandomPosition draws from one shared Random instance created
        // here.
        dancePositions = buildDancePositions(jointList, new Random(), 8);
    }

    /**
     * Fills an array of howManyPositions random poses; a count of zero gives an empty array and a
     * negative count throws from the array allocation.
     */
    private Position[] buildDancePositions(ArrayList<Joint> jointList, Random random, int howManyPositions) {
        Position[] dancePositions = new Position[howManyPositions];
        for (int index = 0; index < howManyPositions; index++) {
            dancePositions[index] = new RandomPosition(jointList, random);
        }
        return dancePositions;
    }
    
    /**
     * Calls reset on every joint in the list, the handle joint included when present, so all
     * angles go back to whatever each Joint treats as its starting value.
     */
    public void setDefaultJointPosition() {
        for (int jointIndex = 0, jointCount = getJointList().size(); jointIndex < jointCount; jointIndex++) {
            Joint joint = getJointList().get(jointIndex);
            joint.reset();
        }
    }
    
    /**
     * Setter despite its name; the flag is read by updateLimbsFromJoints to mirror the limbs.
     */
    public void isFlipHorizontal(boolean isFlipHorizontal) {
        this.isFlipHorizontal = isFlipHorizontal;
    }
    
    public void setCurrentSideJumpWidthStrength(float currentSideJumpWidthStrength) {
        this.currentSideJumpWidthStrength = currentSideJumpWidthStrength;
    }
    
    public boolean isFlipHorizontal() {
        return isFlipHorizontal;
    }
    
    public boolean isAttackMode() {
        return isAttackMode;
    }
    
    public boolean isCrouched() {
        return isCrouched;
    }
    
    /**
     * Shifts the old value into previousX before storing the new one, so callers can compare the
     * last two positions.
     */
    public void setX(float x) {
        previousX = this.x;
        this.x = x;
    }
    
    public void setFeetY(float feetY) {
        this.feetY = feetY;
    }
    
    /**
     * Setter; while true updateLimbsFromJoints rests the torso bottom, not the lowest limb, on
     * feetY.
     */
    public void isCrouched(boolean isCrouch) {
        this.isCrouched = isCrouch;
    }
    
    public void isAttackMode(boolean isAttackMode) {
        this.isAttackMode = isAttackMode;
    }
    
    /**
     * The chosen limb is later shifted horizontally onto the torso's X; passing null would fail in
     * updateLimbsFromJoints when getX is called.
     */
    public void setGravityCenterLimb(Limb limb) {
        gravityCenterLimb = limb;
    }
    
    public void setCurrentAttackingLimb(Limb currentAttackingLimb) {
        this.currentAttackingLimb = currentAttackingLimb;
    }
    
    public float getX() {
        return x;
    }
    
    public float getFeetY() {
        return feetY;
    }
    
    // Rotates every limb from its joint angles, chains the joints together and places the body on the feet line.
    public void updateLimbsFromJoints() {
        // Every limb starts from reset so transforms from the previous frame never accumulate.
        int limbCount = limbList.size();
        for (int limbIndex = 0; limbIndex < limbCount; limbIndex++) {
            limbList.get(limbIndex).reset();
        }
        headTorsoPelvis.setRotate(bodyRotationJoint.getCurrentAngle());
        if (isFlipHorizontal) {
            headTorsoPelvis.postFlipHorizontal();
        }
        // Moves the torso so its X equals x; the other limbs are positioned relative to it later,
        // so they need no separate horizontal offset here.
        float xOffsetToAdd = x - headTorsoPelvis.getX();
        headTorsoPelvis.postTranslate(xOffsetToAdd, 0);
        
        // Angles build down each chain: shoulder and hip subtract their joint from the body angle,
        // elbows add their joint to the shoulder result, knees subtract theirs from the hip
        // result. For example, body 10 and left shoulder 30 give a humerus angle of -20, and a
        // left elbow of 45 then gives an arm angle of 25.
        float leftShoulderAngle = bodyRotationJoint.getCurrentAngle() - leftShoulderJoint.getCurrentAngle();
        leftHumerus.setRotate(leftShoulderAngle, leftHumerus.getCurrentShoulderJointPosition());
        float rightShoulderAngle = bodyRotationJoint.getCurrentAngle() - rightShoulderJoint.getCurrentAngle();
        rightHumerus.setRotate(rightShoulderAngle,
                               rightHumerus.getCurrentShoulderJointPosition());
        
        float leftElbowAngle = leftShoulderAngle + leftElbowJoint.getCurrentAngle();
        leftArm.setRotate(leftElbowAngle,
                          leftArm.getCurrentElbowJointPosition());
        float rightElbowAngle = rightShoulderAngle + rightElbowJoint.getCurrentAngle();
        rightArm.setRotate(rightElbowAngle,
                           rightArm.getCurrentElbowJointPosition());
        
        float leftHipAngle = bodyRotationJoint.getCurrentAngle() - leftHipJoint.getCurrentAngle();
        leftTight.setRotate(leftHipAngle, leftTight.getCurrentHipJointPosition());
        float rightHipAngle = bodyRotationJoint.getCurrentAngle() - rightHipJoint.getCurrentAngle();
        rightTight.setRotate(rightHipAngle, rightTight.getCurrentHipJointPosition());
        
        // Example: body 0 and hip 20 give a thigh angle of -20; a knee angle of 340 then gives a
        // leg angle of -360.
        float leftKneeAngle = leftHipAngle - leftKneeJoint.getCurrentAngle();
        leftLeg.setRotate(leftKneeAngle, leftLeg.getCurrentKneeJointPosition());
        float rightKneeAngle = rightHipAngle - rightKneeJoint.getCurrentAngle(); 
        rightLeg.setRotate(rightKneeAngle, rightLeg.getCurrentKneeJointPosition());
        
        if (katana != null) {
            // The blade follows the right forearm: a right elbow angle of 25 with a handle angle
            // of 270 rotates the sword to 295.
            float katanaAngle = rightElbowAngle + handleJoint.getCurrentAngle();
            katana.setRotate(katanaAngle, katana.getCurrentHandleJointPosition());
        }
        
        // Mirroring comes after all rotations but before stretching and joint matching, so the
        // linking below works on the mirrored shapes.
        if (isFlipHorizontal) {
            for (int limbIndex = 0; limbIndex < limbCount; limbIndex++) {
                Limb limb = limbList.get(limbIndex);
                // Already flip headTorsoPelvis
                if (limb != headTorsoPelvis) {
                    limb.postFlipHorizontal();
                }
            }
        }
        
        // A stretch s scales the limb's height by 1 + s, e.g. 0.25 gives 1.25; zero skips the
        // scale entirely. Only the right arm, right humerus and the four leg segments are checked
        // here.
        if (getRightArm().getCurrentStretch() != 0) {
            getRightArm().preScale(1f, 1f + getRightArm().getCurrentStretch()); 
        }
        if (getRightHumerus().getCurrentStretch() != 0) {
            getRightHumerus().preScale(1f, 1f + getRightHumerus().getCurrentStretch());
        }
        if (getRightLeg().getCurrentStretch() != 0) {
            getRightLeg().preScale(1f, 1f + getRightLeg().getCurrentStretch());
        }
        if (getRightTight().getCurrentStretch() != 0) {
            getRightTight().preScale(1f, 1f + getRightTight().getCurrentStretch());
        }
        if (getLeftLeg().getCurrentStretch() != 0) {
            getLeftLeg().preScale(1f, 1f + getLeftLeg().getCurrentStretch());
        }
        if (getLeftTight().getCurrentStretch() != 0) {
            getLeftTight().preScale(1f, 1f + getLeftTight().getCurrentStretch());
        }
        
        // Linking goes from parent to child: humeri to torso shoulders, arms to humerus elbows,
        // thighs to torso hips, legs to thigh knees, sword to the right arm handle. Each child
        // reads its parent's joint position after the parent moved, so reordering these calls
        // would attach a limb to a stale position.
        leftHumerus.matchJointPosition(leftHumerus.getCurrentShoulderJointPosition(),
                                       headTorsoPelvis.getCurrentLeftShoulderPosition());
        rightHumerus.matchJointPosition(rightHumerus.getCurrentShoulderJointPosition(),
                                        headTorsoPelvis.getCurrentRightShoulderPosition());
        
        leftArm.matchJointPosition(leftArm.getCurrentElbowJointPosition(),
                                   leftHumerus.getCurrentElbowJointPosition());
        rightArm.matchJointPosition(rightArm.getCurrentElbowJointPosition(),
                                    rightHumerus.getCurrentElbowJointPosition());
        
        leftTight.matchJointPosition(leftTight.getCurrentHipJointPosition(),
                                     headTorsoPelvis.getCurrentLeftHipJointPosition());
        rightTight.matchJointPosition(rightTight.getCurrentHipJointPosition(),
                                      headTorsoPelvis.getCurrentRightHipJointPosition());
        
        leftLeg.matchJointPosition(leftLeg.getCurrentKneeJointPosition(),
                                   leftTight.getCurrentKneeJointPosition());
        rightLeg.matchJointPosition(rightLeg.getCurrentKneeJointPosition(),
                                   rightTight.getCurrentKneeJointPosition());
        
        if (katana != null) {
            katana.matchJointPosition(katana.getCurrentHandleJointPosition(),
                                      rightArm.getCurrentHandleJointPosition());
        }
        
        // When another limb is the gravity centre, every limb shifts by torso X minus that limb's
        // X; e.g. torso at 100 and left leg at 80 move everything 20 to the right, putting the leg
        // where the torso stood.
        float xOffsetForGravityCenter = 0;
        if (gravityCenterLimb != headTorsoPelvis) {
            xOffsetForGravityCenter = headTorsoPelvis.getX() - gravityCenterLimb.getX();
        }
        float yOffsetToAdd;
        // Example: feetY 500 and a lowest bottom of 470 move every limb down by 30; a bottom below
        // the line gives a negative offset and moves the figure up.
        if (isCrouched()) {
            yOffsetToAdd = feetY - (getHeadTorsoPelvis().getBottom());
        } else {
            yOffsetToAdd = feetY - getBottomBound();
        }
        for (int limbIndex = 0; limbIndex < limbCount; limbIndex++) {
            Limb limb = limbList.get(limbIndex);
            limb.postTranslate(xOffsetForGravityCenter, yOffsetToAdd);
        }
    }

    public Joint getLeftKneeJoint() {
        return leftKneeJoint;
    }
    
    public Joint getRightKneeJoint() {
        return rightKneeJoint;
    }
    
    public Joint getLeftHipJoint() {
        return leftHipJoint;
    }
    
    public Joint getRightHipJoint() {
        return rightHipJoint;
    }
    
    public Joint getLeftShoulderJoint() {
        return leftShoulderJoint;
    }
    
    public Joint getRightShoulderJoint() {
        return rightShoulderJoint;
    }
    
    public Joint getLeftElbowJoint() {
        return leftElbowJoint;
    }
    
    public Joint getRightElbowJoint() {
        return rightElbowJoint;
    }
    
    public Joint getBodyRotationJoint() {
        return bodyRotationJoint;
    }
    
    /**
     * Null when the body was built without a katana.
     */
    public Joint getHandleJoint() {
        return handleJoint;
    }
    
    public float getPreviousX() {
        return previousX;
    }
    
    public CrouchedPosition getCrouchedPosition() {
        return crouchedPosition;
    }
    
    public DefaultPosition getDefaultPosition() {
        return defaultPosition;
    }
    
    public Position getJumpPosition() {
        return jumpPosition;
    }
    
    public Position getBlockPosition() {
        return blockPosition;
    }
    
    public Position getCrouchBlockPosition() {
        return crouchBlockPosition;
    }
    
    public Position getHitPosition() {
        return hitPosition;
    }
    
    public Position getCrouchedHitPosition() {
        return crouchedHitPosition;
    }

    public Position getVictoryPosition() {
        return victoryPosition;
    }
    
    public Position getDefeatPosition() {
        return defeatPosition;
    }
    
    public JudoPosition getJudoPosition() {
        return judoPosition;
    }
    
    public Position getThrowProjectilePosition() {
        return throwProjectilePosition;
    }

    public Position getSpecialAirUppercutPosition() {
        return specialAirUppercutPosition;
    }
    
    public Position getSpecialAirHeadPosition() {
        return specialAirHeadPosition;
    }
    
    public Position getSpecialAirKickPosition() {
        return specialAirKickPosition;
    }
    
    public Position getTwistKickPosition() {
        return twistKickPosition;
    }
    
    public Position getReversedTwistKickPosition() {
        return reversedTwistKickPosition;
    }
    
    public Position getSpecialElbowHitSidePosition() {
        return specialElbowHitSidePosition;
    }
    
    public Position getSpecialKickDownPosition() {
        return specialKickDownPosition;
    }
    
    public Position getSpecialAngelJumpPosition() {
        return specialAngelJumpPosition;
    }
    
    public Position getBodyAttackPosition() {
        return bodyAttackPosition;
    }
    
    public Position[] getDancePositions() {
        return dancePositions;
    }
    
    public ArrayList<Joint> getJointList() {
        return jointList;
    }
    
    /**
     * Returns the largest getBottom value among all limbs except the sword, so the blade never
     * decides where the feet line falls; the result depends on the limbs having been placed by the
     * latest update.
     */
    public float getBottomBound() {
        float bottomBound = Float.MIN_VALUE;
        int limbCount = limbList.size();
        for (int limbIndex = 0; limbIndex < limbCount; limbIndex++) {
            Limb limb = limbList.get(limbIndex);
            float currentBottomBound = limb.getBottom();
            if (currentBottomBound > bottomBound && limb != katana) {
                bottomBound = currentBottomBound;
            }
        }
        return bottomBound;
    }
    
    public float getCurrentSideJumpWidthStrength() {
        return currentSideJumpWidthStrength;
    }
    
    public Leg getRightLeg() {
        return rightLeg;
    }
    
    public Leg getLeftLeg() {
        return leftLeg;
    }
    
    public Arm getRightArm() {
        return rightArm;
    }
    
    public Arm getLeftArm() {
        return leftArm;
    }
    
    /**
     * Null when the body was built without a katana; updateLimbsFromJoints and getBottomBound both
     * handle that case.
     */
    public Sword getKatana() {
        return katana;
    }
    
    public HeadTorsoPelvis getHeadTorsoPelvis() {
        return headTorsoPelvis;
    }
    
    public Humerus getRightHumerus() {
        return rightHumerus;
    }
    
    public Humerus getLeftHumerus() {
        return leftHumerus;
    }
    
    public Tight getRightTight() {
        return rightTight;
    }
    
    public Tight getLeftTight() {
        return leftTight;
    }
    
    /**
     * Null until setCurrentAttackingLimb is called; this class only stores it.
     */
    public Limb getCurrentAttackingLimb() {
        return currentAttackingLimb;
    }
    
    public int limbCount() {
        return limbList.size();
    }
    
    /**
     * Index follows the list order built in the constructor, which the show-over flags can change;
     * an out-of-range index throws from ArrayList.
     */
    public Limb getLimb(int limbIndex) {
        return limbList.get(limbIndex);
    }
    
    /**
     * Called from field initializers, so implementations run before the subclass is constructed
     * and may only return constants or values computed without instance fields.
     */
    protected abstract float buildLeftShoulderDefaultAngle();

    protected abstract float buildRightShoulderDefaultAngle();

    protected abstract float buildLeftHipDefaultAngle();

    protected abstract float buildRightHipDefaultAngle();

    protected abstract float buildLeftKneeDefaultAngle();

    protected abstract float buildRightKneeDefaultAngle();

    protected abstract float buildLeftElbowDefaultAngle();

    protected abstract float buildRightElbowDefaultAngle();
    
    /**
     * Called once from the constructor with the complete joint list; the result is returned by
     * getVictoryPosition.
     */
    protected abstract Position buildVictoryPosition(ArrayList<Joint> jointList);

    protected abstract JudoPosition buildJudoPosition(ArrayList<Joint> jointList);

    protected abstract Position buildThrowProjectilePosition(ArrayList<Joint> jointList);

    /**
     * Called once per body; the result is both a limb in the list and the default gravity centre.
     */
    protected abstract HeadTorsoPelvis buildHeadTorsoPelvis();

    /**
     * Called twice per body, once per side, so each call must produce a separate limb.
     */
    protected abstract Humerus buildHumerus();

    protected abstract Tight buildTight();

    protected abstract Leg buildLeg();

    protected abstract Arm buildArm();
    
    protected abstract int getKatanaResourceId();
    
    protected abstract int getKatanaShadowResourceId();
}
