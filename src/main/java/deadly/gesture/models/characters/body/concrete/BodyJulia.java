/*
 * Supplies the fixed body data for one fighter: default joint angles, hitbox outlines and joint
 * anchors for five limb pieces, drawable ids, and the victory, throw and judo poses. Body calls
 * these protected build and get methods, and each returns a constant or a newly made object. The
 * constructor arguments go straight to Body's constructor, and no method here reads them.
 * Coordinates in each builder belong to that piece's own frame, and the first two arguments of
 * each limb constructor bound them. BodyLarry follows the same layout with different numbers.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePositionBend;
import deadly.gesture.models.characters.body.positions.VictoryPositionArched;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.body.positions.judo.UchiMataPosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

public class BodyJulia extends Body {
    /**
     * Passes true as Body's third flag, where BodyLarry passes false; the fourth flag is false in
     * both classes.
     */
    public BodyJulia(final boolean isLaserSword, final int swordId) {
        super(isLaserSword, swordId, true, false);
    }

    @Override
    protected float buildLeftShoulderDefaultAngle() {
        // The default angles are not kept in one range: shoulders here use -30 and 40, while both
        // knees use 320. Left and right values differ for the shoulders (-30/40), hips (0/40) and
        // elbows (110/65), so the default pose is asymmetric; only the knees match.
        return -30;
    }

    @Override
    protected float buildRightShoulderDefaultAngle() {
        return 40;
    }

    @Override
    protected float buildLeftHipDefaultAngle() {
        return 0;
    }

    @Override
    protected float buildRightHipDefaultAngle() {
        return 40;
    }

    @Override
    protected float buildLeftKneeDefaultAngle() {
        return 320;
    }

    @Override
    protected float buildRightKneeDefaultAngle() {
        return 320;
    }

    @Override
    protected float buildLeftElbowDefaultAngle() {
        return 110;
    }

    @Override
    protected float buildRightElbowDefaultAngle() {
        return 65;
    }

    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis() {
        // One polygon covers head, torso and pelvis together. Its points span x 3..429 and y
        // 3..1012, which fits inside the 435 by 1024 bounds passed to the constructor below.
        final Polygon headTorsoPelvisHitbox = new Polygon();

        headTorsoPelvisHitbox.addPoint(388, 665);
        headTorsoPelvisHitbox.addPoint(400, 745);
        headTorsoPelvisHitbox.addPoint(397, 763);
        headTorsoPelvisHitbox.addPoint(384, 946);
        headTorsoPelvisHitbox.addPoint(223, 1012);
        headTorsoPelvisHitbox.addPoint(204, 944);
        headTorsoPelvisHitbox.addPoint(136, 913);
        headTorsoPelvisHitbox.addPoint(3, 910);
        headTorsoPelvisHitbox.addPoint(39, 820);
        headTorsoPelvisHitbox.addPoint(81, 736);
        headTorsoPelvisHitbox.addPoint(96, 698);
        headTorsoPelvisHitbox.addPoint(124, 635);
        headTorsoPelvisHitbox.addPoint(147, 626);
        headTorsoPelvisHitbox.addPoint(105, 500);
        headTorsoPelvisHitbox.addPoint(57, 458);
        headTorsoPelvisHitbox.addPoint(45, 322);
        headTorsoPelvisHitbox.addPoint(105, 308);
        headTorsoPelvisHitbox.addPoint(141, 289);
        headTorsoPelvisHitbox.addPoint(165, 236);
        headTorsoPelvisHitbox.addPoint(160, 95);
        headTorsoPelvisHitbox.addPoint(192, 34);
        headTorsoPelvisHitbox.addPoint(262, 3);
        headTorsoPelvisHitbox.addPoint(316, 23);
        headTorsoPelvisHitbox.addPoint(354, 77);
        headTorsoPelvisHitbox.addPoint(361, 134);
        headTorsoPelvisHitbox.addPoint(354, 203);
        headTorsoPelvisHitbox.addPoint(318, 280);
        headTorsoPelvisHitbox.addPoint(396, 374);
        headTorsoPelvisHitbox.addPoint(426, 436);
        headTorsoPelvisHitbox.addPoint(429, 485);
        headTorsoPelvisHitbox.addPoint(394, 571);

        // The anchors use the same frame as the hitbox. The hips sit low (y 896 and 833) and the
        // shoulders high (y 374 and 356), and on each pair the left anchor has the smaller x (130
        // against 300, 48 against 322).
        final VectorFloat leftHipPosition = new VectorFloat(130, 896);
        final VectorFloat rightHipPosition = new VectorFloat(300, 833);
        final VectorFloat leftShoulderPosition = new VectorFloat(48, 374);
        final VectorFloat rightShoulderPosition = new VectorFloat(322, 356);

        // Joints follow the hitbox in the order hips then shoulders, left before right. Swapping
        // two VectorFloat arguments would still compile but would attach limbs at the wrong
        // anchors.
        return new HeadTorsoPelvis(435, 1024, 1.5625f, 3.75f, R.drawable.limb_head_torso_pelvis_julia, R.drawable.limb_head_torso_pelvis_julia_shadow, headTorsoPelvisHitbox, leftHipPosition, rightHipPosition, leftShoulderPosition, rightShoulderPosition);
    }

    @Override
    protected Humerus buildHumerus() {
        // The outline stays within x 2..90 and y 1..255, inside the 92 by 256 bounds given below.
        final Polygon humerusHitbox = new Polygon();

        humerusHitbox.addPoint(2, 117);
        humerusHitbox.addPoint(15, 25);
        humerusHitbox.addPoint(32, 8);
        humerusHitbox.addPoint(54, 1);
        humerusHitbox.addPoint(76, 8);
        humerusHitbox.addPoint(87, 40);
        humerusHitbox.addPoint(87, 203);
        humerusHitbox.addPoint(90, 229);
        humerusHitbox.addPoint(52, 255);
        humerusHitbox.addPoint(26, 252);

        // Only one shoulder point and one elbow point are given.
        final VectorFloat shoulderPosition = new VectorFloat(52, 30);
        final VectorFloat elbowPosition = new VectorFloat(47, 238);

        return new Humerus(92, 256, 0.4375f, 1.25f, R.drawable.limb_humerus_julia, R.drawable.limb_humerus_julia_shadow, humerusHitbox, shoulderPosition, elbowPosition);
    }

    @Override
    protected Arm buildArm() {
        // The forearm outline spans x 0..64 and y 1..254, inside the 65 by 256 bounds passed to
        // Arm.
        final Polygon armHitbox = new Polygon();

        armHitbox.addPoint(37, 254);
        armHitbox.addPoint(9, 243);
        armHitbox.addPoint(4, 189);
        armHitbox.addPoint(8, 129);
        armHitbox.addPoint(16, 84);
        armHitbox.addPoint(7, 67);
        armHitbox.addPoint(8, 53);
        armHitbox.addPoint(0, 40);
        armHitbox.addPoint(0, 25);
        armHitbox.addPoint(8, 4);
        armHitbox.addPoint(28, 1);
        armHitbox.addPoint(54, 21);
        armHitbox.addPoint(52, 55);
        armHitbox.addPoint(48, 79);
        armHitbox.addPoint(44, 81);
        armHitbox.addPoint(61, 197);
        armHitbox.addPoint(64, 227);
        armHitbox.addPoint(54, 242);

        // In this frame the elbow sits near the bottom and the hand near the top. This elbow
        // point, (43,239), is separate from the humerus elbow (47,238), because each one is
        // measured in its own piece's frame.
        final VectorFloat elbowPosition = new VectorFloat(43, 239);
        final VectorFloat handPosition = new VectorFloat(28, 33);

        return new Arm(65, 256, 0.375f, 1.5625f, R.drawable.limb_arm_julia, R.drawable.limb_arm_julia_shadow, armHitbox, elbowPosition, handPosition);
    }

    @Override
    protected Leg buildLeg() {
        // The outline spans x 2..155 and y 1..317 within the 156 by 320 bounds, and it widens near
        // the bottom, from about y 266 to 317.
        final Polygon legHitbox = new Polygon();

        legHitbox.addPoint(70, 1);
        legHitbox.addPoint(73, 16);
        legHitbox.addPoint(62, 51);
        legHitbox.addPoint(60, 50);
        legHitbox.addPoint(56, 112);
        legHitbox.addPoint(66, 119);
        legHitbox.addPoint(73, 235);
        legHitbox.addPoint(94, 266);
        legHitbox.addPoint(113, 279);
        legHitbox.addPoint(142, 282);
        legHitbox.addPoint(155, 304);
        legHitbox.addPoint(96, 317);
        legHitbox.addPoint(56, 304);
        legHitbox.addPoint(54, 313);
        legHitbox.addPoint(3, 308);
        legHitbox.addPoint(11, 234);
        legHitbox.addPoint(2, 118);
        legHitbox.addPoint(2, 87);
        legHitbox.addPoint(9, 48);
        legHitbox.addPoint(10, 20);

        // Leg receives only this one anchor, near the top of its frame; no second joint point is
        // passed.
        final VectorFloat kneePosition = new VectorFloat(39, 12);

        return new Leg(156, 320, 1.25f, 2.5625f, R.drawable.limb_leg_julia, R.drawable.limb_leg_julia_shadow, legHitbox, kneePosition);
    }

    @Override
    protected Tight buildTight() {
        // The outline spans x 2..117 and y 7..316, inside the 119 by 320 bounds passed to Tight.
        final Polygon tightHitbox = new Polygon();

        tightHitbox.addPoint(2, 67);
        tightHitbox.addPoint(12, 49);
        tightHitbox.addPoint(27, 48);
        tightHitbox.addPoint(97, 7);
        tightHitbox.addPoint(117, 16);
        tightHitbox.addPoint(113, 69);
        tightHitbox.addPoint(105, 108);
        tightHitbox.addPoint(105, 195);
        tightHitbox.addPoint(99, 257);
        tightHitbox.addPoint(98, 291);
        tightHitbox.addPoint(91, 309);
        tightHitbox.addPoint(73, 316);
        tightHitbox.addPoint(38, 308);
        tightHitbox.addPoint(18, 192);
        tightHitbox.addPoint(12, 101);

        // Both anchors share x 60, so in this frame the hip-to-knee line is vertical and 223 units
        // long (283 - 60).
        final VectorFloat hipPosition = new VectorFloat(60, 60);
        final VectorFloat kneePosition = new VectorFloat(60, 283);

        return new Tight(119, 320, 0.875f, 2.3125f, R.drawable.limb_tight_julia, R.drawable.limb_tight_julia_shadow, tightHitbox, hipPosition, kneePosition);
    }

    /**
     * Returns fixed ids, the same ones BodyLarry returns; isLaserSword and swordId play no part
     * here.
     */
    @Override
    protected int getKatanaResourceId() {
        return R.drawable.sword1;
    }

    @Override
    protected int getKatanaShadowResourceId() {
        return R.drawable.sword1shadow;
    }

    /**
     * Wraps the joint list from Body in a new arched victory pose. BodyLarry uses a fist-up pose
     * instead.
     */
    @Override
    protected Position buildVictoryPosition(final ArrayList<Joint> jointList) {
        return new VictoryPositionArched(jointList);
    }

    /**
     * Builds a new bend throw pose from the same joint list, where BodyLarry uses the hand
     * variant.
     */
    @Override
    protected Position buildThrowProjectilePosition(final ArrayList<Joint> jointList) {
        return new ThrowProjectilePositionBend(jointList);
    }

    /**
     * Julia's judo pose is UchiMataPosition, while BodyLarry's is UraNagePosition; both are built
     * from the given joints.
     */
    @Override
    protected JudoPosition buildJudoPosition(final ArrayList<Joint> jointList) {
        return new UchiMataPosition(jointList);
    }
}
