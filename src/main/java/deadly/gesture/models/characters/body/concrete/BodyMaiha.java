/*
 * Supplies the Maiha character's rig and art to the Body base class. It sets a default angle for
 * each shoulder, hip, knee and elbow. It gives each limb image an outline polygon and the anchor
 * points where its joints sit. It also picks the sword drawables and the pose classes used for
 * victory, projectile throw and judo throw. The class has no fields and no hook reads another's
 * result, so the order in which Body calls these overrides doesn't change what they return.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePosition;
import deadly.gesture.models.characters.body.positions.VictoryPositionFlip;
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

/**
 * Every override builds its result only from literals, so a new body can copy this class and
 * change just the numbers and drawables.
 */
public class BodyMaiha extends Body
{
    /**
     * isLaserSword and swordId go straight to Body; the two trailing flags are fixed for this
     * body, and the second is false where BodyMartin passes true.
     */
    public BodyMaiha(boolean isLaserSword, int swordId)
    {
        super(isLaserSword, swordId, true, false);
    }


    /**
     * The eight default-angle hooks give Body each joint's starting value; the left and right
     * shoulders here start 35 apart (-5 and 30).
     */
    @Override
    protected float buildLeftShoulderDefaultAngle()
    {
        return -5;
    }


    @Override
    protected float buildRightShoulderDefaultAngle()
    {
        return 30;
    }


    @Override
    protected float buildLeftHipDefaultAngle()
    {
        // The hips start 15 apart (-4 and 11), much less than the shoulders.
        return -4;
    }


    @Override
    protected float buildRightHipDefaultAngle()
    {
        return 11;
    }


    @Override
    protected float buildLeftKneeDefaultAngle()
    {
        // Both knees start at the same value, 330, unlike the hips and the elbows (110 and 80).
        return 330;
    }


    @Override
    protected float buildRightKneeDefaultAngle()
    {
        return 330;
    }


    @Override
    protected float buildLeftElbowDefaultAngle()
    {
        return 110;
    }


    @Override
    protected float buildRightElbowDefaultAngle()
    {
        return 80;
    }


    /**
     * Builds the one-piece head, torso and pelvis: an outline plus four anchors for the arms and
     * legs. All of them share the 511 by 1024 space named by the first two arguments; every point
     * has x below 511 and y below 1024.
     */
    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis()
    {
        Polygon polygon = new Polygon();

        // Vertices run in sequence from the lower left (59, 926), up the left side to the top of
        // the head near (283, 1), and down the right side to (448, 1010), so a new point must be
        // inserted where it falls along that path.
        polygon.addPoint(59, 926);
        polygon.addPoint(112, 737);
        polygon.addPoint(122, 700);

        polygon.addPoint(145, 646);
        polygon.addPoint(178, 616);
        polygon.addPoint(181, 583);
        polygon.addPoint(148, 494);
        polygon.addPoint(119, 422);
        polygon.addPoint(107, 356);
        polygon.addPoint(109, 295);

        polygon.addPoint(134, 275);
        polygon.addPoint(181, 277);
        polygon.addPoint(209, 263);
        polygon.addPoint(227, 239);
        polygon.addPoint(230, 190);

        polygon.addPoint(214, 109);
        polygon.addPoint(220, 56);
        polygon.addPoint(244, 20);
        polygon.addPoint(283, 1);
        polygon.addPoint(349, 9);

        polygon.addPoint(353, 22);
        polygon.addPoint(383, 44);
        polygon.addPoint(400, 76);
        polygon.addPoint(407, 118);
        polygon.addPoint(377, 239);
        polygon.addPoint(373, 277);
        polygon.addPoint(376, 307);
        polygon.addPoint(395, 322);
        polygon.addPoint(403, 368);
        polygon.addPoint(428, 407);
        polygon.addPoint(431, 442);
        polygon.addPoint(416, 475);
        polygon.addPoint(391, 509);
        polygon.addPoint(371, 590);
        polygon.addPoint(373, 643);
        polygon.addPoint(401, 689);
        polygon.addPoint(391, 695);
        polygon.addPoint(410, 740);
        polygon.addPoint(395, 767);
        polygon.addPoint(401, 793);
        polygon.addPoint(448, 1010);

        // The hip anchors are 183 apart in x (361 - 178) and the shoulder anchors 237 apart (377 -
        // 140); each right anchor sits lower, with a larger y, than its left one.
        final VectorFloat leftHip = new VectorFloat(178, 862);
        final VectorFloat rightHip = new VectorFloat(361, 886);
        final VectorFloat leftShoulder = new VectorFloat(140, 317);
        final VectorFloat rightShoulder = new VectorFloat(377, 328);

        // The polygon and anchors are coordinates in the same space as this drawable, so replacing
        // the image means re-tracing them to match.
        return(new HeadTorsoPelvis(511, 1024, 2.0625f, 4.1875f, R.drawable.limb_head_torso_pelvis_maiha, R.drawable.limb_head_torso_pelvis_maiha_shadow, polygon, leftHip, rightHip, leftShoulder, rightShoulder));
    }


    /**
     * shoulderPosition (55, 30) and elbowPosition (55, 228) share x, so the joint-to-joint line is
     * vertical and 198 long (228 - 30) in the 93 by 256 space.
     */
    @Override
    protected Humerus buildHumerus()
    {
        Polygon polygon = new Polygon();

        polygon.addPoint(27, 252);
        polygon.addPoint(1, 120);
        polygon.addPoint(8, 55);
        polygon.addPoint(18, 21);

        polygon.addPoint(39, 4);
        polygon.addPoint(66, 1);
        polygon.addPoint(77, 12);
        polygon.addPoint(86, 44);
        polygon.addPoint(88, 204);
        polygon.addPoint(92, 231);
        polygon.addPoint(51, 255);

        final VectorFloat shoulderPosition = new VectorFloat(55, 30);
        final VectorFloat elbowPosition = new VectorFloat(55, 228);

        return(new Humerus(93, 256, 0.375f, 1.0625f, R.drawable.limb_humerus_maiha, R.drawable.limb_humerus_maiha_shadow, polygon, shoulderPosition, elbowPosition));
    }


    /**
     * This piece is oriented opposite to the humerus: the elbow anchor (32, 237) is near the
     * bottom and the hand anchor (30, 34) near the top, 203 apart in y.
     */
    @Override
    protected Arm buildArm()
    {
        Polygon polygon = new Polygon();

        polygon.addPoint(6, 244);
        polygon.addPoint(0, 185);
        polygon.addPoint(9, 122);
        polygon.addPoint(16, 84);
        polygon.addPoint(9, 65);
        polygon.addPoint(3, 38);
        polygon.addPoint(7, 8);
        polygon.addPoint(14, 2);
        polygon.addPoint(36, 2);

        polygon.addPoint(55, 22);
        polygon.addPoint(59, 51);
        polygon.addPoint(52, 60);
        polygon.addPoint(51, 79);
        polygon.addPoint(45, 83);
        polygon.addPoint(47, 148);
        polygon.addPoint(59, 227);
        polygon.addPoint(45, 247);
        polygon.addPoint(33, 255);

        final VectorFloat elbowPosition = new VectorFloat(32, 237);
        final VectorFloat handPosition = new VectorFloat(30, 34);

        return(new Arm(60, 256, 0.375f, 1.5625f, R.drawable.limb_arm_maiha, R.drawable.limb_arm_maiha_shadow, polygon, elbowPosition, handPosition));
    }


    /**
     * Only a knee anchor is given, at (63, 13) near the top; the outline widens toward the far
     * end, reaching x 154 around y 303.
     */
    @Override
    protected Leg buildLeg()
    {
        Polygon polygon = new Polygon();

        polygon.addPoint(154, 303);
        polygon.addPoint(119, 317);
        polygon.addPoint(6, 314);
        polygon.addPoint(0, 291);
        polygon.addPoint(14, 172);

        polygon.addPoint(6, 44);
        polygon.addPoint(20, 19);
        polygon.addPoint(14, 6);
        polygon.addPoint(30, 0);
        polygon.addPoint(91, 12);

        polygon.addPoint(86, 37);
        polygon.addPoint(90, 42);
        polygon.addPoint(65, 176);
        polygon.addPoint(79, 228);
        polygon.addPoint(104, 256);
        polygon.addPoint(130, 257);
        polygon.addPoint(137, 264);

        polygon.addPoint(140, 275);
        polygon.addPoint(147, 275);

        final VectorFloat kneePosition = new VectorFloat(63, 13);

        return(new Leg(156, 320, 1.125f, 2.125f, R.drawable.limb_leg_maiha, R.drawable.limb_leg_maiha_shadow, polygon, kneePosition));
    }


    /**
     * Links the hip (77, 33) to the knee (80, 289), 256 apart in y, in a 167 by 320 space. Its
     * knee anchor and the Leg's knee anchor are separate points, each in its own space.
     */
    @Override
    protected Tight buildTight()
    {
        Polygon polygon = new Polygon();

        polygon.addPoint(111, 2);
        polygon.addPoint(124, 131);
        polygon.addPoint(112, 233);
        polygon.addPoint(112, 288);
        polygon.addPoint(95, 312);
        polygon.addPoint(81, 318);
        polygon.addPoint(52, 316);
        polygon.addPoint(26, 288);
        polygon.addPoint(31, 280);
        polygon.addPoint(29, 244);
        polygon.addPoint(1, 108);
        polygon.addPoint(16, 30);
        polygon.addPoint(33, 0);

        final VectorFloat hipPosition = new VectorFloat(77, 33);
        final VectorFloat kneePosition = new VectorFloat(80, 289);

        return(new Tight(167, 320, 1.0f, 1.875f, R.drawable.limb_tight_maiha, R.drawable.limb_tight_maiha_shadow, polygon, hipPosition, kneePosition));
    }


    /**
     * Returns the same drawable whatever swordId was passed to the constructor; that id is not
     * read in this class.
     */
    @Override
    protected int getKatanaResourceId()
    {
        return R.drawable.sword1;
    }


    @Override
    protected int getKatanaShadowResourceId()
    {
        return R.drawable.sword1shadow;
    }


    /**
     * Each pose hook hands Body's joint list object itself to the new pose. This body uses the
     * flip victory pose and the Tomoe-nage judo pose; ThrowProjectilePosition is also used by
     * BodyMartin.
     */
    @Override
    protected Position buildVictoryPosition(ArrayList<Joint> jointList)
    {
        return new VictoryPositionFlip(jointList);
    }


    @Override
    protected Position buildThrowProjectilePosition(ArrayList<Joint> jointList)
    {
        return new ThrowProjectilePosition(jointList);
    }


    @Override
    protected JudoPosition buildJudoPosition(ArrayList<Joint> jointList)
    {
        return new TomoeNagePosition(jointList);
    }
}
