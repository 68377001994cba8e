/*
 * Gives the Body base class a second character's constants: rest values for the shoulders, hips,
 * knees and elbows, and for each body piece an outline, an image, a shadow image and attachment
 * points. It also chooses the katana images and which victory, throw and judo pose classes to
 * build. The overrides hold no state; each returns a constant or a new object whenever the base
 * class asks. Every point lies within the first two numbers passed to its piece's constructor, for
 * example x up to 356 and y up to 959 against 373 and 961 for the torso.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePositionBend;
import deadly.gesture.models.characters.body.positions.VictoryPositionFistUp;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.body.positions.judo.SeoiNagePosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

public class BodyNikita extends Body {

    /**
     * Passes true as the first fixed flag, where BodyNaomi passes false; the sword arguments go
     * through unchanged.
     */
    public BodyNikita(boolean isLaserSword, int swordId) {
        super(isLaserSword, swordId, true, false);
    }

    @Override
    protected float buildLeftShoulderDefaultAngle() {
        return -50;
    }

    @Override
    protected float buildRightShoulderDefaultAngle() {
        return 7;
    }

    @Override
    protected float buildLeftHipDefaultAngle() {
        return 5;
    }

    @Override
    protected float buildRightHipDefaultAngle() {
        return 35;
    }

    @Override
    protected float buildLeftKneeDefaultAngle() {
        return 330;
    }

    @Override
    protected float buildRightKneeDefaultAngle() {
        return 310;
    }

    @Override
    protected float buildLeftElbowDefaultAngle() {
        return 130;
    }

    @Override
    protected float buildRightElbowDefaultAngle() {
        return 110;
    }

    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis() {
        final Polygon shape = new Polygon();
        shape.addPoint(54, 427);
        shape.addPoint(30, 411);
        shape.addPoint(4, 365);
        shape.addPoint(12, 310);
        shape.addPoint(48, 290);
        shape.addPoint(130, 267);
        shape.addPoint(122, 153);
        shape.addPoint(127, 70);
        shape.addPoint(176, 20);
        shape.addPoint(244, 16);
        shape.addPoint(262, 27);
        shape.addPoint(287, 34);
        shape.addPoint(312, 79);
        shape.addPoint(302, 158);
        shape.addPoint(276, 225);
        shape.addPoint(241, 283);
        shape.addPoint(345, 375);
        shape.addPoint(356, 408);
        shape.addPoint(355, 451);
        shape.addPoint(337, 500);
        shape.addPoint(329, 710);
        shape.addPoint(340, 753);
        shape.addPoint(337, 795);
        shape.addPoint(212, 889);
        shape.addPoint(151, 947);
        shape.addPoint(97, 959);
        shape.addPoint(41, 926);
        shape.addPoint(11, 854);
        shape.addPoint(24, 749);
        shape.addPoint(45, 671);
        shape.addPoint(95, 590);
        shape.addPoint(75, 539);
        shape.addPoint(50, 497);

        final VectorFloat leftHipPosition = new VectorFloat(136, 835);
        final VectorFloat rightHipPosition = new VectorFloat(251, 820);
        final VectorFloat leftShoulderPosition = new VectorFloat(58, 347);
        final VectorFloat rightShoulderPosition = new VectorFloat(295, 320);

        // The image and shadow drawables must agree with the outline and points above. Resizing
        // the image means reworking both numbers and every coordinate.
        return new HeadTorsoPelvis(373, 961, 1.5625f, 4.0625f, R.drawable.limb_head_torso_pelvis_nikita, R.drawable.limb_head_torso_pelvis_nikita_shadow, shape,
                leftHipPosition, rightHipPosition, leftShoulderPosition, rightShoulderPosition);
    }

    @Override
    protected Humerus buildHumerus() {
        final Polygon shape = new Polygon();
        shape.addPoint(48, 3);
        shape.addPoint(62, 17);
        shape.addPoint(71, 74);
        shape.addPoint(55, 244);
        shape.addPoint(31, 254);
        shape.addPoint(20, 253);
        shape.addPoint(10, 240);
        shape.addPoint(6, 139);
        shape.addPoint(1, 98);
        shape.addPoint(5, 42);
        shape.addPoint(18, 18);

        final VectorFloat shoulderPosition = new VectorFloat(54, 44);
        final VectorFloat elbowPosition = new VectorFloat(38, 229);

        return new Humerus(75, 256, 0.4375f, 1.5625f, R.drawable.limb_humerus_nikita, R.drawable.limb_humerus_nikita_shadow, shape, shoulderPosition, elbowPosition);
    }

    @Override
    protected Arm buildArm() {
        final Polygon shape = new Polygon();
        shape.addPoint(11, 206);
        shape.addPoint(30, 91);
        shape.addPoint(3, 49);
        shape.addPoint(6, 24);
        shape.addPoint(18, 6);
        shape.addPoint(31, 2);
        shape.addPoint(65, 29);
        shape.addPoint(64, 44);
        shape.addPoint(72, 61);
        shape.addPoint(74, 182);
        shape.addPoint(62, 240);
        shape.addPoint(35, 252);
        shape.addPoint(20, 246);

        final VectorFloat elbowPosition = new VectorFloat(32, 223);
        final VectorFloat handDefaultPosition = new VectorFloat(37, 50);

        return new Arm(78, 256, 0.4375f, 1.5f, R.drawable.limb_arm_nikita, R.drawable.limb_arm_nikita_shadow, shape, elbowPosition, handDefaultPosition);
    }

    @Override
    protected Leg buildLeg() {
        final Polygon shape = new Polygon();
        shape.addPoint(67, 13);
        shape.addPoint(67, 81);
        shape.addPoint(56, 226);
        shape.addPoint(86, 273);
        shape.addPoint(119, 292);
        shape.addPoint(117, 307);
        shape.addPoint(86, 317);
        shape.addPoint(54, 312);
        shape.addPoint(36, 289);
        shape.addPoint(31, 300);
        shape.addPoint(5, 260);
        shape.addPoint(7, 230);
        shape.addPoint(14, 220);
        shape.addPoint(0, 112);
        shape.addPoint(1, 34);

        final VectorFloat kneePosition = new VectorFloat(36, 36);

        return new Leg(123, 320, 0.9375f, 2.375f, R.drawable.limb_leg_nikita, R.drawable.limb_leg_nikita_shadow, shape, kneePosition);
    }

    @Override
    protected Tight buildTight() {
        final Polygon shape = new Polygon();
        shape.addPoint(125, 46);
        shape.addPoint(134, 81);
        shape.addPoint(116, 172);
        shape.addPoint(112, 234);
        shape.addPoint(102, 296);
        shape.addPoint(66, 313);
        shape.addPoint(35, 303);
        shape.addPoint(25, 285);
        shape.addPoint(23, 217);
        shape.addPoint(16, 139);
        shape.addPoint(0, 85);
        shape.addPoint(1, 53);
        shape.addPoint(9, 14);
        shape.addPoint(30, 1);

        final VectorFloat hipPosition = new VectorFloat(84, 58);
        final VectorFloat kneePosition = new VectorFloat(62, 266);

        return new Tight(138, 320, 0.9375f, 2.125f, R.drawable.limb_tight_nikita, R.drawable.limb_tight_nikita_shadow, shape, hipPosition, kneePosition);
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
        return new ThrowProjectilePositionBend(joints);
    }

    @Override
    protected JudoPosition buildJudoPosition(ArrayList<Joint> joints) {
        return new SeoiNagePosition(joints);
    }
}
