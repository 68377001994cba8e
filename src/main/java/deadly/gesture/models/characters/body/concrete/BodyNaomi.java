/*
 * Supplies the Body base class with one character's fixed data: rest values for each shoulder,
 * hip, knee and elbow, and for each of the five body pieces an outline, an image, a shadow image
 * and attachment points. It also names the katana images and the victory, throw and judo pose
 * classes to use. Each override only returns constants or a fresh object and keeps no state here,
 * so the base class alone decides when they run. Every outline and attachment point has x no
 * larger than the first number and y no larger than the second number passed to that piece's
 * constructor.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePositionBlow;
import deadly.gesture.models.characters.body.positions.VictoryPositionFistUp;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.body.positions.judo.TomoeNagePosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

public class BodyNaomi extends Body {

    /**
     * Forwards the sword choice unchanged and fixes both remaining base-class flags at false;
     * BodyNikita passes true for the first of them, which is the only constructor difference
     * between the two bodies.
     */
    public BodyNaomi(boolean isLaserSword, int swordId) {
        super(isLaserSword, swordId, false, false);
    }

    @Override
    protected float buildLeftShoulderDefaultAngle() {
        return -10;
    }

    @Override
    protected float buildRightShoulderDefaultAngle() {
        return 10;
    }

    @Override
    protected float buildLeftHipDefaultAngle() {
        return -15;
    }

    @Override
    protected float buildRightHipDefaultAngle() {
        return 10;
    }

    @Override
    protected float buildLeftKneeDefaultAngle() {
        return 345;
    }

    @Override
    protected float buildRightKneeDefaultAngle() {
        return 330;
    }

    @Override
    protected float buildLeftElbowDefaultAngle() {
        return 120;
    }

    @Override
    protected float buildRightElbowDefaultAngle() {
        return 100;
    }

    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis() {
        final Polygon shape = new Polygon();
        shape.addPoint(20, 974);
        shape.addPoint(14, 913);
        shape.addPoint(28, 869);
        shape.addPoint(48, 842);
        shape.addPoint(64, 801);
        shape.addPoint(60, 771);
        shape.addPoint(97, 665);
        shape.addPoint(31, 346);
        shape.addPoint(36, 307);
        shape.addPoint(60, 298);
        shape.addPoint(148, 302);
        shape.addPoint(154, 279);
        shape.addPoint(130, 186);
        shape.addPoint(121, 101);
        shape.addPoint(133, 41);
        shape.addPoint(174, 10);
        shape.addPoint(220, 3);
        shape.addPoint(265, 16);
        shape.addPoint(291, 45);
        shape.addPoint(299, 155);
        shape.addPoint(289, 192);
        shape.addPoint(264, 242);
        shape.addPoint(278, 307);
        shape.addPoint(358, 360);
        shape.addPoint(381, 396);
        shape.addPoint(389, 445);
        shape.addPoint(372, 483);
        shape.addPoint(354, 531);
        shape.addPoint(357, 601);
        shape.addPoint(348, 608);
        shape.addPoint(330, 677);
        shape.addPoint(337, 714);
        shape.addPoint(369, 765);
        shape.addPoint(380, 795);
        shape.addPoint(389, 839);
        shape.addPoint(388, 991);

        final VectorFloat leftHipPosition = new VectorFloat(151, 907);
        final VectorFloat rightHipPosition = new VectorFloat(295, 917);
        final VectorFloat leftShoulderPosition = new VectorFloat(42, 319);
        final VectorFloat rightShoulderPosition = new VectorFloat(348, 329);

        // The body image and its shadow are separate drawables. Replacing the picture means
        // supplying both and redrawing the outline and attachment points to match it.
        return new HeadTorsoPelvis(429, 1024, 1.625f, 3.9375f, R.drawable.limb_head_torso_pelvis_naomi, R.drawable.limb_head_torso_pelvis_naomi_shadow, shape,
                leftHipPosition, rightHipPosition, leftShoulderPosition, rightShoulderPosition);
    }

    @Override
    protected Humerus buildHumerus() {
        final Polygon shape = new Polygon();
        shape.addPoint(8, 24);
        shape.addPoint(30, 3);
        shape.addPoint(45, 2);
        shape.addPoint(59, 18);
        shape.addPoint(66, 40);
        shape.addPoint(67, 109);
        shape.addPoint(70, 161);
        shape.addPoint(70, 205);
        shape.addPoint(65, 232);
        shape.addPoint(52, 250);
        shape.addPoint(23, 244);
        shape.addPoint(6, 220);
        shape.addPoint(4, 189);
        shape.addPoint(3, 111);

        final VectorFloat shoulderPosition = new VectorFloat(32, 16);
        final VectorFloat elbowPosition = new VectorFloat(34, 230);

        return new Humerus(73, 256, 0.375f, 1.375f, R.drawable.limb_humerus_naomi, R.drawable.limb_humerus_naomi_shadow, shape, shoulderPosition, elbowPosition);
    }

    @Override
    protected Arm buildArm() {
        final Polygon shape = new Polygon();
        shape.addPoint(3, 43);
        shape.addPoint(3, 31);
        shape.addPoint(17, 9);
        shape.addPoint(37, 1);
        shape.addPoint(48, 6);
        shape.addPoint(78, 37);
        shape.addPoint(70, 57);
        shape.addPoint(67, 76);
        shape.addPoint(57, 91);
        shape.addPoint(67, 156);
        shape.addPoint(68, 193);
        shape.addPoint(64, 231);
        shape.addPoint(55, 252);
        shape.addPoint(32, 254);
        shape.addPoint(12, 235);
        shape.addPoint(1, 209);
        shape.addPoint(15, 121);
        shape.addPoint(15, 67);

        final VectorFloat elbowPosition = new VectorFloat(38, 231);
        final VectorFloat handDefaultPosition = new VectorFloat(37, 49);

        return new Arm(80, 256, 0.4375f, 1.4375f, R.drawable.limb_arm_naomi, R.drawable.limb_arm_naomi_shadow, shape, elbowPosition, handDefaultPosition);
    }

    @Override
    protected Leg buildLeg() {
        final Polygon shape = new Polygon();
        shape.addPoint(51, 0);
        shape.addPoint(73, 14);
        shape.addPoint(59, 244);
        shape.addPoint(65, 269);
        shape.addPoint(75, 289);
        shape.addPoint(90, 301);
        shape.addPoint(94, 317);
        shape.addPoint(41, 315);
        shape.addPoint(35, 304);
        shape.addPoint(24, 309);
        shape.addPoint(2, 252);
        shape.addPoint(19, 217);
        shape.addPoint(2, 89);
        shape.addPoint(8, 53);
        shape.addPoint(5, 25);

        final VectorFloat kneePosition = new VectorFloat(37, 24);

        return new Leg(97, 320, 0.6875f, 2.1875f, R.drawable.limb_leg_naomi, R.drawable.limb_leg_naomi_shadow, shape, kneePosition);
    }

    @Override
    protected Tight buildTight() {
        final Polygon shape = new Polygon();
        shape.addPoint(129, 11);
        shape.addPoint(149, 95);
        shape.addPoint(122, 242);
        shape.addPoint(120, 311);
        shape.addPoint(91, 319);
        shape.addPoint(47, 313);
        shape.addPoint(41, 160);
        shape.addPoint(40, 136);
        shape.addPoint(26, 117);
        shape.addPoint(14, 41);

        final VectorFloat hipPosition = new VectorFloat(85, 44);
        final VectorFloat kneePosition = new VectorFloat(84, 299);

        return new Tight(167, 320, 1.0f, 1.9375f, R.drawable.limb_tight_naomi, R.drawable.limb_tight_naomi_shadow, shape, hipPosition, kneePosition);
    }

    @Override
    protected int getKatanaResourceId() {
        return R.drawable.sword1;
    }

    @Override
    protected int getKatanaShadowResourceId() {
        return R.drawable.sword1shadow;
    }

    @Override
    protected Position buildVictoryPosition(ArrayList<Joint> joints) {
        return new VictoryPositionFistUp(joints);
    }

    @Override
    protected Position buildThrowProjectilePosition(ArrayList<Joint> joints) {
        return new ThrowProjectilePositionBlow(joints);
    }

    @Override
    protected JudoPosition buildJudoPosition(ArrayList<Joint> joints) {
        return new TomoeNagePosition(joints);
    }
}
