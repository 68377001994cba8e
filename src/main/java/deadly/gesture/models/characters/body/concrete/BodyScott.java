/*
 * Supplies the fixed data one character's body needs by overriding the hooks of Body: a default
 * angle for each shoulder, hip, knee and elbow, the outline and joint anchors of each limb, the
 * sword drawables, and the victory, projectile-throw and judo poses. Each limb builder traces a
 * polygon in image pixels, adds its joint anchors and hands both to the limb constructor along
 * with a drawable and its shadow drawable. No method reads instance state, so every call returns
 * an equivalent new object. The structure matches BodySars, but with other numbers and other pose
 * classes.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePosition;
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

public class BodyScott extends Body {

    /**
     * Only isLaserSword and swordId vary per instance; the last two Body flags are always passed
     * as false, exactly as in BodySars.
     */
    public BodyScott(boolean isLaserSword, int swordId) {
        super(isLaserSword, swordId, false, false);
    }

    @Override
    protected float buildLeftShoulderDefaultAngle() {
        return -20.0F;
    }

    @Override
    protected float buildRightShoulderDefaultAngle() {
        return 25.0F;
    }

    @Override
    protected float buildLeftHipDefaultAngle() {
        return -5.0F;
    }

    @Override
    protected float buildRightHipDefaultAngle() {
        return 25.0F;
    }

    @Override
    protected float buildLeftKneeDefaultAngle() {
        return 340.0F;
    }

    @Override
    protected float buildRightKneeDefaultAngle() {
        return 335.0F;
    }

    @Override
    protected float buildLeftElbowDefaultAngle() {
        return 60.0F;
    }

    @Override
    protected float buildRightElbowDefaultAngle() {
        return 60.0F;
    }

    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis() {
        Polygon edge = new Polygon();
            // The trace starts at the bottom of the figure (322, 1019) and runs around the outline
            // in order; reordering points changes the shape.
            edge.addPoint(322, 1019);
            edge.addPoint(62, 854);
            edge.addPoint(124, 754);
            edge.addPoint(101, 539);
            edge.addPoint(74, 478);
            edge.addPoint(47, 472);
            edge.addPoint(4, 445);
            edge.addPoint(4, 392);
            edge.addPoint(41, 332);
            edge.addPoint(127, 280);
            edge.addPoint(194, 247);
            edge.addPoint(209, 110);
            edge.addPoint(268, 31);
            edge.addPoint(332, 4);
            edge.addPoint(415, 28);
            edge.addPoint(425, 151);
            edge.addPoint(413, 251);
            edge.addPoint(533, 344);
            edge.addPoint(563, 380);
            edge.addPoint(575, 412);
            edge.addPoint(559, 457);
            edge.addPoint(512, 484);
            edge.addPoint(484, 530);
            edge.addPoint(517, 824);
            edge.addPoint(487, 826);
            edge.addPoint(434, 859);
            edge.addPoint(398, 967);
        // The right hip is 60 rows lower than the left (937 against 877), while both shoulders
        // share y 398 and sit 461 apart; the left joint has the smaller x in each pair.
        VectorFloat leftHip = new VectorFloat(154, 877);
        VectorFloat rightHip = new VectorFloat(373, 937);
        VectorFloat leftShoulder = new VectorFloat(44, 398);
        VectorFloat rightShoulder = new VectorFloat(505, 398);
        return new HeadTorsoPelvis(580, 1024, 2.5f, 4.375f, R.drawable.limb_head_torso_pelvis_scott, R.drawable.limb_head_torso_pelvis_scott_shadow, edge, leftHip, rightHip, leftShoulder, rightShoulder);
    }

    @Override
    protected Humerus buildHumerus() {
        Polygon edge = new Polygon();
            edge.addPoint(52, 1);
            edge.addPoint(72, 11);
            edge.addPoint(83, 27);
            edge.addPoint(87, 55);
            edge.addPoint(85, 79);
            edge.addPoint(79, 95);
            edge.addPoint(90, 114);
            edge.addPoint(92, 142);
            edge.addPoint(86, 168);
            edge.addPoint(77, 182);
            edge.addPoint(59, 243);
            edge.addPoint(41, 254);
            edge.addPoint(32, 254);
            edge.addPoint(16, 217);
            edge.addPoint(11, 167);
            edge.addPoint(6, 160);
            edge.addPoint(10, 106);
            edge.addPoint(2, 79);
            edge.addPoint(5, 44);
            edge.addPoint(27, 9);
        VectorFloat shoulderPosition = new VectorFloat(47, 52);
        VectorFloat elbowPosition = new VectorFloat(44, 236);
        return new Humerus(94, 256, 0.625f, 1.6875f, R.drawable.limb_humerus_scott, R.drawable.limb_humerus_scott_shadow, edge, shoulderPosition, elbowPosition);
    }

    @Override
    protected Arm buildArm() {
        Polygon edge = new Polygon();
            edge.addPoint(29, 250);
            edge.addPoint(13, 215);
            edge.addPoint(37, 146);
            edge.addPoint(34, 68);
            edge.addPoint(2, 35);
            edge.addPoint(4, 21);
            edge.addPoint(34, 2);
            edge.addPoint(80, 13);
            edge.addPoint(85, 28);
            edge.addPoint(74, 62);
            edge.addPoint(82, 93);
            edge.addPoint(81, 236);
            edge.addPoint(48, 255);
        VectorFloat elbowPosition = new VectorFloat(47, 239);
        VectorFloat handPosition = new VectorFloat(52, 35);
        return new Arm(87, 256, 0.6875f, 2, R.drawable.limb_arm_scott, R.drawable.limb_arm_scott_shadow, edge, elbowPosition, handPosition);
    }

    @Override
    protected Leg buildLeg() {
        Polygon edge = new Polygon();
            edge.addPoint(75, 0);
            edge.addPoint(107, 30);
            edge.addPoint(119, 53);
            edge.addPoint(105, 156);
            edge.addPoint(110, 196);
            edge.addPoint(97, 219);
            edge.addPoint(86, 223);
            edge.addPoint(99, 258);
            edge.addPoint(145, 277);
            edge.addPoint(154, 295);
            edge.addPoint(151, 309);
            edge.addPoint(77, 316);
            edge.addPoint(62, 306);
            edge.addPoint(52, 313);
            edge.addPoint(13, 293);
            edge.addPoint(37, 219);
            edge.addPoint(15, 201);
            edge.addPoint(14, 114);
            edge.addPoint(0, 64);
            edge.addPoint(44, 9);
        VectorFloat kneePosition = new VectorFloat(71, 35);
        return new Leg(157, 320, 1.3125f, 2.625f, R.drawable.limb_leg_scott, R.drawable.limb_leg_scott_shadow, edge, kneePosition);
    }

    @Override
    protected Tight buildTight() {
        Polygon edge = new Polygon();
            edge.addPoint(67, 2);
            edge.addPoint(107, 3);
            edge.addPoint(167, 38);
            edge.addPoint(168, 161);
            edge.addPoint(137, 301);
            edge.addPoint(94, 318);
            edge.addPoint(46, 303);
            edge.addPoint(25, 266);
            edge.addPoint(21, 172);
            edge.addPoint(15, 119);
            edge.addPoint(2, 76);
            edge.addPoint(15, 47);
        VectorFloat hipPosition = new VectorFloat(50, 77);
        VectorFloat kneePosition = new VectorFloat(98, 277);
        return new Tight(172, 320, 1.125f, 2.125f, R.drawable.limb_tight_scott, R.drawable.limb_tight_scott_shadow, edge, hipPosition, kneePosition);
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
        return new ThrowProjectilePosition(joints);
    }

    @Override
    protected JudoPosition buildJudoPosition(ArrayList<Joint> joints) {
        return new UraNagePosition(joints);
    }
}
