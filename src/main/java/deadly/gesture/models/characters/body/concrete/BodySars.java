/*
 * Supplies the fixed data one character's body needs by overriding the hooks of Body: a default
 * angle for each shoulder, hip, knee and elbow, the outline and joint anchors of each limb, the
 * sword drawables, and the victory, projectile-throw and judo poses. Each limb builder traces an
 * outline polygon and pairs it with joint anchors and a drawable plus its shadow drawable. Every
 * call builds fresh objects and reads no instance state, so the result is the same whenever Body
 * calls it. BodyScott fills the same hooks with its own numbers.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePositionHand;
import deadly.gesture.models.characters.body.positions.VictoryPositionMeditation;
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

public class BodySars extends Body {

    /**
     * Only isLaserSword and swordId vary per instance; the last two Body flags are always passed
     * as false, as in BodyScott.
     */
    public BodySars(boolean isLaserSword, int swordId) {
        super(isLaserSword, swordId, false, false);
    }

    /**
     * The shoulder defaults are equal and opposite (-30 and 30), while the hips (0 and 30), knees
     * (340 and 315) and elbows (110 and 100) differ per side.
     */
    @Override
    protected float buildLeftShoulderDefaultAngle() {
        return -30.0F;
    }

    @Override
    protected float buildRightShoulderDefaultAngle() {
        return 30.0F;
    }

    @Override
    protected float buildLeftHipDefaultAngle() {
        return 0.0F;
    }

    @Override
    protected float buildRightHipDefaultAngle() {
        return 30.0F;
    }

    @Override
    protected float buildLeftKneeDefaultAngle() {
        return 340.0F;
    }

    @Override
    protected float buildRightKneeDefaultAngle() {
        return 315.0F;
    }

    @Override
    protected float buildLeftElbowDefaultAngle() {
        return 110.0F;
    }

    @Override
    protected float buildRightElbowDefaultAngle() {
        return 100.0F;
    }

    /**
     * Every outline point fits inside the first two arguments (x below 476, y below 1024). The
     * float pair keeps about the same ratio (2.3125 / 5 ≈ 0.46 against 476 / 1024 ≈ 0.46), so
     * changing one pair without the other distorts that proportion.
     */
    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis() {
        Polygon edge = new Polygon();
            // Points are listed in order around the outline, starting at the left shoulder area;
            // inserting or reordering them changes the traced shape.
            edge.addPoint(5, 304);
            edge.addPoint(103, 226);
            edge.addPoint(170, 209);
            edge.addPoint(185, 95);
            edge.addPoint(214, 23);
            edge.addPoint(293, 10);
            edge.addPoint(342, 86);
            edge.addPoint(341, 239);
            edge.addPoint(437, 262);
            edge.addPoint(464, 286);
            edge.addPoint(461, 340);
            edge.addPoint(396, 433);
            edge.addPoint(380, 586);
            edge.addPoint(360, 644);
            edge.addPoint(287, 839);
            edge.addPoint(187, 820);
            edge.addPoint(130, 778);
            edge.addPoint(82, 694);
            edge.addPoint(115, 631);
            edge.addPoint(89, 556);
            edge.addPoint(65, 440);
            edge.addPoint(67, 379);
        // Anchors use the same pixel space as the outline: the hips sit 120 apart near y 722 and
        // the shoulders 358 apart near y 304, with the left joint always at the smaller x.
        VectorFloat leftHip = new VectorFloat(197, 722);
        VectorFloat rightHip = new VectorFloat(317, 725);
        VectorFloat leftShoulder = new VectorFloat(58, 301);
        VectorFloat rightShoulder = new VectorFloat(416, 307);
        return new HeadTorsoPelvis(476, 1024, 2.3125f, 5f, R.drawable.limb_head_torso_pelvis_sars, R.drawable.limb_head_torso_pelvis_sars_shadow, edge, leftHip, rightHip, leftShoulder, rightShoulder);
    }

    @Override
    protected Humerus buildHumerus() {
        Polygon edge = new Polygon();
            edge.addPoint(75, 2);
            edge.addPoint(98, 14);
            edge.addPoint(119, 44);
            edge.addPoint(118, 102);
            edge.addPoint(120, 110);
            edge.addPoint(125, 174);
            edge.addPoint(120, 193);
            edge.addPoint(124, 215);
            edge.addPoint(109, 242);
            edge.addPoint(60, 255);
            edge.addPoint(15, 231);
            edge.addPoint(9, 189);
            edge.addPoint(2, 145);
            edge.addPoint(4, 74);
            edge.addPoint(20, 28);
            edge.addPoint(56, 4);
        VectorFloat shoulderPosition = new VectorFloat(72, 18);
        VectorFloat elbowPosition = new VectorFloat(74, 205);
        return new Humerus(127, 256, 0.5625f, 1.1875f, R.drawable.limb_humerus_sars, R.drawable.limb_humerus_sars_shadow, edge, shoulderPosition, elbowPosition);
    }

    @Override
    protected Arm buildArm() {
        Polygon edge = new Polygon();
            edge.addPoint(60, 16);
            edge.addPoint(62, 16);
            edge.addPoint(71, 126);
            edge.addPoint(74, 219);
            edge.addPoint(44, 254);
            edge.addPoint(5, 229);
            edge.addPoint(0, 184);
            edge.addPoint(28, 94);
            edge.addPoint(24, 63);
            edge.addPoint(9, 40);
            edge.addPoint(7, 13);
            edge.addPoint(23, 1);
            edge.addPoint(25, 9);
        VectorFloat elbowPosition = new VectorFloat(41, 226);
        VectorFloat handPosition = new VectorFloat(35, 37);
        return new Arm(77, 256, 0.625f, 2, R.drawable.limb_arm_sars, R.drawable.limb_arm_sars_shadow, edge, elbowPosition, handPosition);
    }

    @Override
    protected Leg buildLeg() {
        Polygon edge = new Polygon();
            edge.addPoint(61, 2);
            edge.addPoint(89, 24);
            edge.addPoint(57, 184);
            edge.addPoint(81, 214);
            edge.addPoint(129, 237);
            edge.addPoint(123, 249);
            edge.addPoint(78, 255);
            edge.addPoint(60, 245);
            edge.addPoint(30, 254);
            edge.addPoint(14, 251);
            edge.addPoint(20, 129);
            edge.addPoint(4, 30);
            edge.addPoint(31, 2);
        VectorFloat kneePosition = new VectorFloat(38, 25);
        return new Leg(133, 256, 1.1875f, 2.3125f, R.drawable.limb_leg_sars, R.drawable.limb_leg_sars_shadow, edge, kneePosition);
    }

    @Override
    protected Tight buildTight() {
        Polygon edge = new Polygon();
            edge.addPoint(53, 3);
            edge.addPoint(108, 6);
            edge.addPoint(134, 36);
            edge.addPoint(131, 148);
            edge.addPoint(133, 285);
            edge.addPoint(120, 311);
            edge.addPoint(72, 318);
            edge.addPoint(12, 273);
            edge.addPoint(12, 144);
            edge.addPoint(1, 109);
            edge.addPoint(8, 59);
            edge.addPoint(27, 18);
        VectorFloat hipPosition = new VectorFloat(77, 28);
        VectorFloat kneePosition = new VectorFloat(62, 280);
        return new Tight(137, 320, 1, 2.3125f, R.drawable.limb_tight_sars, R.drawable.limb_tight_sars_shadow, edge, hipPosition, kneePosition);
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
        return new VictoryPositionMeditation(joints);
    }

    @Override
    protected Position buildThrowProjectilePosition(ArrayList<Joint> joints) {
        return new ThrowProjectilePositionHand(joints);
    }

    @Override
    protected JudoPosition buildJudoPosition(ArrayList<Joint> joints) {
        return new SeoiNagePosition(joints);
    }
}
