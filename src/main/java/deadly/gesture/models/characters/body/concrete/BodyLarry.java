/*
 * Supplies a second fighter's fixed body data in the same shape as BodyJulia: default joint
 * angles, hitbox outlines and anchors for five limb pieces, sword drawables, and three poses. Body
 * calls each protected method and gets back either a constant or a new object. No method reads the
 * constructor arguments, which are passed on unchanged to Body together with two false flags. Each
 * limb's coordinates are local to its own frame, and the first two numbers given to each limb
 * constructor bound them.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePositionHand;
import deadly.gesture.models.characters.body.positions.VictoryPositionFistUp;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.body.positions.judo.UraNagePosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

public class BodyLarry extends Body {
    public BodyLarry(final boolean isLaserSword, final int swordId) {
        // Passes false as the third flag, where BodyJulia passes true.
        super(isLaserSword, swordId, false, false);
    }

    @Override
    protected float buildLeftShoulderDefaultAngle() {
        // The default angles here are smaller than BodyJulia's: shoulders -15 and 25, hips -5 and
        // 25. The knees are 355 and 340, so unlike Julia's they differ between sides. The elbows
        // are 95 and 85.
        return -15;
    }

    @Override
    protected float buildRightShoulderDefaultAngle() {
        return 25;
    }

    @Override
    protected float buildLeftHipDefaultAngle() {
        return -5;
    }

    @Override
    protected float buildRightHipDefaultAngle() {
        return 25;
    }

    @Override
    protected float buildLeftKneeDefaultAngle() {
        return 355;
    }

    @Override
    protected float buildRightKneeDefaultAngle() {
        return 340;
    }

    @Override
    protected float buildLeftElbowDefaultAngle() {
        return 95;
    }

    @Override
    protected float buildRightElbowDefaultAngle() {
        return 85;
    }

    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis() {
        // The points span x 0..381 and y 0..843 inside the 382 by 1024 bounds. No point lies below
        // y 843, so the lowest 181 rows of the frame fall outside the hitbox.
        final Polygon headTorsoPelvisHitbox = new Polygon();

        headTorsoPelvisHitbox.addPoint(13, 807);
        headTorsoPelvisHitbox.addPoint(23, 683);
        headTorsoPelvisHitbox.addPoint(34, 651);
        headTorsoPelvisHitbox.addPoint(46, 500);
        headTorsoPelvisHitbox.addPoint(0, 310);
        headTorsoPelvisHitbox.addPoint(0, 296);
        headTorsoPelvisHitbox.addPoint(23, 274);
        headTorsoPelvisHitbox.addPoint(59, 248);
        headTorsoPelvisHitbox.addPoint(133, 215);
        headTorsoPelvisHitbox.addPoint(137, 164);
        headTorsoPelvisHitbox.addPoint(126, 151);
        headTorsoPelvisHitbox.addPoint(112, 119);
        headTorsoPelvisHitbox.addPoint(113, 107);
        headTorsoPelvisHitbox.addPoint(117, 103);
        headTorsoPelvisHitbox.addPoint(117, 50);
        headTorsoPelvisHitbox.addPoint(145, 16);
        headTorsoPelvisHitbox.addPoint(181, 0);
        headTorsoPelvisHitbox.addPoint(218, 4);
        headTorsoPelvisHitbox.addPoint(245, 19);
        headTorsoPelvisHitbox.addPoint(258, 35);
        headTorsoPelvisHitbox.addPoint(259, 37);
        headTorsoPelvisHitbox.addPoint(269, 80);
        headTorsoPelvisHitbox.addPoint(268, 116);
        headTorsoPelvisHitbox.addPoint(248, 207);
        headTorsoPelvisHitbox.addPoint(252, 223);
        headTorsoPelvisHitbox.addPoint(342, 286);
        headTorsoPelvisHitbox.addPoint(381, 331);
        headTorsoPelvisHitbox.addPoint(352, 393);
        headTorsoPelvisHitbox.addPoint(337, 624);
        headTorsoPelvisHitbox.addPoint(365, 739);
        headTorsoPelvisHitbox.addPoint(373, 818);
        headTorsoPelvisHitbox.addPoint(57, 843);
        headTorsoPelvisHitbox.addPoint(54, 820);

        // The hips are at y 791 and 760 and the shoulders at y 321 and 310. Each left anchor has
        // the smaller x: 145 against 275, and 46 against 298.
        final VectorFloat leftHipPosition = new VectorFloat(145, 791);
        final VectorFloat rightHipPosition = new VectorFloat(275, 760);
        final VectorFloat leftShoulderPosition = new VectorFloat(46, 321);
        final VectorFloat rightShoulderPosition = new VectorFloat(298, 310);

        // Frame bounds, two float factors, image and shadow drawables, hitbox, then hips before
        // shoulders, left before right, in the same order BodyJulia uses.
        return new HeadTorsoPelvis(382, 1024, 2.125f, 5.625f, R.drawable.limb_head_torso_pelvis_larry, R.drawable.limb_head_torso_pelvis_larry_shadow, headTorsoPelvisHitbox, leftHipPosition, rightHipPosition, leftShoulderPosition, rightShoulderPosition);
    }

    @Override
    protected Humerus buildHumerus() {
        // The outline spans x 0..129 and y 1..254, inside the 130 by 256 bounds below.
        final Polygon humerusHitbox = new Polygon();
        humerusHitbox.addPoint(34, 250);
        humerusHitbox.addPoint(0, 224);
        humerusHitbox.addPoint(4, 83);
        humerusHitbox.addPoint(28, 16);
        humerusHitbox.addPoint(57, 3);
        humerusHitbox.addPoint(85, 1);
        humerusHitbox.addPoint(119, 35);
        humerusHitbox.addPoint(129, 120);
        humerusHitbox.addPoint(119, 229);
        humerusHitbox.addPoint(77, 254);

        // Only one shoulder point and one elbow point are given.
        final VectorFloat shoulderPosition = new VectorFloat(80, 30);
        final VectorFloat elbowPosition = new VectorFloat(57, 226);

        return new Humerus(130, 256, 0.6875f, 1.375f, R.drawable.limb_humerus_larry, R.drawable.limb_humerus_larry_shadow, humerusHitbox, shoulderPosition, elbowPosition);
    }

    @Override
    protected Arm buildArm() {
        // The forearm outline spans x 0..79 and y 1..255, which leaves a 10-unit strip unused at
        // the right of the 90-wide frame.
        final Polygon armHitbox = new Polygon();

        armHitbox.addPoint(9, 244);
        armHitbox.addPoint(0, 220);
        armHitbox.addPoint(11, 191);
        armHitbox.addPoint(27, 133);
        armHitbox.addPoint(26, 72);
        armHitbox.addPoint(10, 46);
        armHitbox.addPoint(12, 19);
        armHitbox.addPoint(22, 12);
        armHitbox.addPoint(23, 16);
        armHitbox.addPoint(33, 1);
        armHitbox.addPoint(52, 5);
        armHitbox.addPoint(60, 15);
        armHitbox.addPoint(60, 66);
        armHitbox.addPoint(72, 149);
        armHitbox.addPoint(79, 212);
        armHitbox.addPoint(70, 242);
        armHitbox.addPoint(54, 255);

        // The elbow is near the bottom and the hand near the top, matching BodyJulia's
        // orientation; the two points differ in x by only 3.
        final VectorFloat elbowPosition = new VectorFloat(41, 231);
        final VectorFloat handPosition = new VectorFloat(44, 43);

        return new Arm(90, 256, 0.8125f, 2.3125f, R.drawable.limb_arm_larry, R.drawable.limb_arm_larry_shadow, armHitbox, elbowPosition, handPosition);
    }

    @Override
    protected Leg buildLeg() {
        // The outline spans x 0..155 and y 0..318 within the 157 by 320 bounds.
        final Polygon legHitbox = new Polygon();

        legHitbox.addPoint(57, 0);
        legHitbox.addPoint(95, 10);
        legHitbox.addPoint(115, 31);
        legHitbox.addPoint(124, 81);
        legHitbox.addPoint(107, 196);
        legHitbox.addPoint(87, 205);
        legHitbox.addPoint(102, 261);
        legHitbox.addPoint(155, 309);
        legHitbox.addPoint(151, 318);
        legHitbox.addPoint(82, 298);
        legHitbox.addPoint(44, 287);
        legHitbox.addPoint(39, 272);
        legHitbox.addPoint(48, 248);
        legHitbox.addPoint(37, 200);
        legHitbox.addPoint(16, 192);
        legHitbox.addPoint(0, 112);
        legHitbox.addPoint(11, 35);
        legHitbox.addPoint(33, 10);

        // This is the only anchor given to Leg; it sits near the top of the frame at (77,30).
        final VectorFloat kneePosition = new VectorFloat(77, 30);

        return new Leg(157, 320, 1.125f, 2.25f, R.drawable.limb_leg_larry, R.drawable.limb_leg_larry_shadow, legHitbox, kneePosition);
    }

    @Override
    protected Tight buildTight() {
        // The outline spans x 1..174 and y 0..312 inside the 177 by 320 bounds, so this piece is
        // much wider than BodyJulia's 119.
        final Polygon tightHitbox = new Polygon();

        tightHitbox.addPoint(1, 54);
        tightHitbox.addPoint(33, 7);
        tightHitbox.addPoint(68, 0);
        tightHitbox.addPoint(101, 8);
        tightHitbox.addPoint(162, 56);
        tightHitbox.addPoint(174, 92);
        tightHitbox.addPoint(166, 116);
        tightHitbox.addPoint(167, 197);
        tightHitbox.addPoint(155, 278);
        tightHitbox.addPoint(102, 312);
        tightHitbox.addPoint(58, 296);
        tightHitbox.addPoint(25, 264);
        tightHitbox.addPoint(9, 128);
        tightHitbox.addPoint(7, 109);

        // Unlike BodyJulia, the hip and knee are not vertically aligned. The knee is 15 to the
        // left and 209 below the hip (98 - 113, 265 - 56).
        final VectorFloat hipPosition = new VectorFloat(113, 56);
        final VectorFloat kneePosition = new VectorFloat(98, 265);

        return new Tight(177, 320, 1.125f, 2, R.drawable.limb_tight_larry, R.drawable.limb_tight_larry_shadow, tightHitbox, hipPosition, kneePosition);
    }

    /**
     * Returns the same fixed sword ids as BodyJulia and ignores isLaserSword and swordId.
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
     * Returns a new fist-up victory pose built from the joint list that Body supplies.
     */
    @Override
    protected Position buildVictoryPosition(final ArrayList<Joint> jointList) {
        return new VictoryPositionFistUp(jointList);
    }

    /**
     * Uses the hand throw variant, where BodyJulia uses the bend variant.
     */
    @Override
    protected Position buildThrowProjectilePosition(final ArrayList<Joint> jointList) {
        return new ThrowProjectilePositionHand(jointList);
    }

    /**
     * Builds Larry's judo pose as an UraNagePosition over the given joints, a new object on each
     * call.
     */
    @Override
    protected JudoPosition buildJudoPosition(final ArrayList<Joint> jointList) {
        return new UraNagePosition(jointList);
    }
}
