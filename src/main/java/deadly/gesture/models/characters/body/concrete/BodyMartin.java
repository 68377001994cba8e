/*
 * Supplies the Martin character's rig and art to the Body base class. It sets a default angle for
 * each shoulder, hip, knee and elbow. It gives each limb image an outline polygon and the anchor
 * points where its joints sit. It also picks the sword drawables and the pose classes used for
 * victory, projectile throw and judo throw. The class has no fields and each override builds its
 * result only from literals, so the order in which Body calls the overrides doesn't change what
 * they return.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePosition;
import deadly.gesture.models.characters.body.positions.VictoryPositionArched;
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

public class BodyMartin extends Body
{
    /**
     * isLaserSword and swordId go straight to Body; both trailing flags are true here, whereas
     * BodyMaiha passes false for the second.
     */
    public BodyMartin(boolean isLaserSword, int swordId)
    {
        super(isLaserSword, swordId, true, true);
    }


    /**
     * The left and right shoulders start 40 apart (-10 and 30).
     */
    @Override
    protected float buildLeftShoulderDefaultAngle()
    {
        return -10f;
    }


    @Override
    protected float buildRightShoulderDefaultAngle()
    {
        return 30;
    }


    @Override
    protected float buildLeftHipDefaultAngle()
    {
        // The hips start 10 apart (0 and 10).
        return 0;
    }


    @Override
    protected float buildRightHipDefaultAngle()
    {
        return 10;
    }


    @Override
    protected float buildLeftKneeDefaultAngle()
    {
        // Unlike BodyMaiha, the two knees start at different values (340 and 350).
        return 340;
    }


    @Override
    protected float buildRightKneeDefaultAngle()
    {
        return 350;
    }


    @Override
    protected float buildLeftElbowDefaultAngle()
    {
        // The elbows start 10 apart (90 and 80).
        return 90;
    }


    @Override
    protected float buildRightElbowDefaultAngle()
    {
        return 80;
    }


    /**
     * Builds the one-piece head, torso and pelvis: an outline plus four anchors for the arms and
     * legs. All of them share the 415 by 1024 space named by the first two arguments; every point
     * has x below 415 and y below 1024.
     */
    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis()
    {
        Polygon polygon = new Polygon();

        // Vertices run in sequence from (97, 683) on the left, up to the top of the head near
        // (302, 1), down the right side to the bottom near (292, 1022), and back up the left to
        // (107, 726), so a new point must be inserted where it falls along that path.
        polygon.addPoint(97, 683);
        polygon.addPoint(1, 411);
        polygon.addPoint(8, 368);
        polygon.addPoint(35, 334);

        polygon.addPoint(78, 306);
        polygon.addPoint(99, 272);
        polygon.addPoint(123, 257);
        polygon.addPoint(155, 245);
        polygon.addPoint(174, 203);
        polygon.addPoint(172, 68);

        polygon.addPoint(179, 42);
        polygon.addPoint(229, 6);
        polygon.addPoint(302, 1);
        polygon.addPoint(323, 15);
        polygon.addPoint(345, 39);

        polygon.addPoint(359, 68);
        polygon.addPoint(371, 111);
        polygon.addPoint(363, 136);
        polygon.addPoint(363, 186);
        polygon.addPoint(338, 259);
        polygon.addPoint(307, 263);
        polygon.addPoint(296, 328);
        polygon.addPoint(323, 349);

        polygon.addPoint(385, 433);
        polygon.addPoint(410, 494);
        polygon.addPoint(408, 557);
        polygon.addPoint(380, 580);
        polygon.addPoint(390, 631);
        polygon.addPoint(382, 653);

        polygon.addPoint(395, 763);
        polygon.addPoint(372, 838);
        polygon.addPoint(385, 879);
        polygon.addPoint(349, 942);
        polygon.addPoint(348, 988);
        polygon.addPoint(292, 1022);
        polygon.addPoint(238, 999);
        polygon.addPoint(201, 968);

        polygon.addPoint(74, 944);
        polygon.addPoint(44, 924);
        polygon.addPoint(51, 868);
        polygon.addPoint(92, 801);
        polygon.addPoint(108, 769);
        polygon.addPoint(107, 726);

        // The hip anchors are 140 apart in x (289 - 149) and the shoulder anchors 164 apart (281 -
        // 117); each right anchor has a larger y than its left one.
        final VectorFloat leftHip = new VectorFloat(149, 889);
        final VectorFloat rightHip = new VectorFloat(289, 909);
        final VectorFloat leftShoulder = new VectorFloat(117, 379);
        final VectorFloat rightShoulder = new VectorFloat(281, 389);

        // The polygon and anchors are coordinates in the same space as this drawable, so replacing
        // the image means re-tracing them to match.
        return(new HeadTorsoPelvis(415, 1024, 1.75f, 4.3125f, R.drawable.limb_head_torso_pelvis_martin, R.drawable.limb_head_torso_pelvis_martin_shadow, polygon, leftHip, rightHip, leftShoulder, rightShoulder));
    }


    @Override
    protected Humerus buildHumerus()
    {
        Polygon polygon = new Polygon();

        polygon.addPoint(28, 245);
        polygon.addPoint(26, 224);
        polygon.addPoint(5, 156);
        polygon.addPoint(3, 121);
        polygon.addPoint(6, 63);
        polygon.addPoint(0, 75);
        polygon.addPoint(11, 41);
        polygon.addPoint(28, 20);
        polygon.addPoint(51, 6);
        polygon.addPoint(72, 1);
        polygon.addPoint(97, 12);
        polygon.addPoint(119, 54);
        polygon.addPoint(118, 76);
        polygon.addPoint(100, 95);
        polygon.addPoint(106, 133);
        polygon.addPoint(106, 178);
        polygon.addPoint(99, 204);
        polygon.addPoint(69, 232);
        polygon.addPoint(37, 253);

        // The joint-to-joint line runs from shoulder (65, 53) to elbow (60, 231): 178 down in y
        // and 5 left in x, in a 121 by 256 space.
        final VectorFloat shoulderPosition = new VectorFloat(65, 53);
        final VectorFloat elbowPosition = new VectorFloat(60, 231);

        return(new Humerus(121, 256, 0.8125f, 1.75f, R.drawable.limb_humerus_martin, R.drawable.limb_humerus_martin_shadow, polygon, shoulderPosition, elbowPosition));
    }


    @Override
    protected Arm buildArm()
    {
        Polygon polygon = new Polygon();

        polygon.addPoint(19, 52);
        polygon.addPoint(9, 17);
        polygon.addPoint(14, 8);
        polygon.addPoint(66, 6);
        polygon.addPoint(75, 38);
        polygon.addPoint(70, 61);
        polygon.addPoint(86, 163);
        polygon.addPoint(80, 229);
        polygon.addPoint(76, 246);
        polygon.addPoint(55, 254);
        polygon.addPoint(27, 248);
        polygon.addPoint(2, 188);
        polygon.addPoint(30, 126);
        polygon.addPoint(30, 62);

        // The elbow anchor is near the bottom and the hand anchor near the top, 197 apart in y
        // (226 - 29), the reverse of the humerus layout.
        final VectorFloat elbowPosition = new VectorFloat(49, 226);
        final VectorFloat handPosition = new VectorFloat(44, 29);

        return(new Arm(89, 256, 0.6875f, 1.9375f, R.drawable.limb_arm_martin, R.drawable.limb_arm_martin_shadow, polygon, elbowPosition, handPosition));
    }


    @Override
    protected Leg buildLeg()
    {
        Polygon polygon = new Polygon();

        // The outline starts near the top, runs down the right side to the far-end extension at x
        // 132, and returns up the left side.
        polygon.addPoint(79, 16);
        polygon.addPoint(70, 262);
        polygon.addPoint(90, 292);

        polygon.addPoint(132, 305);
        polygon.addPoint(132, 316);
        polygon.addPoint(80, 315);
        polygon.addPoint(58, 303);
        polygon.addPoint(30, 301);
        polygon.addPoint(11, 292);
        polygon.addPoint(11, 278);

        polygon.addPoint(20, 260);
        polygon.addPoint(11, 250);
        polygon.addPoint(1, 55);
        polygon.addPoint(41, 1);
        polygon.addPoint(66, 4);

        // This is the only anchor, placed near the top at (43, 20) in the 139 by 320 space.
        final VectorFloat kneePosition = new VectorFloat(43, 20);

        return(new Leg(139, 320, 1.6f, 2.75f, R.drawable.limb_leg_martin, R.drawable.limb_leg_martin_shadow, polygon, kneePosition));
    }


    @Override
    protected Tight buildTight()
    {
        Polygon polygon = new Polygon();

        polygon.addPoint(7, 26);
        polygon.addPoint(85, 1);
        polygon.addPoint(133, 18);
        polygon.addPoint(158, 40);
        polygon.addPoint(165, 78);
        polygon.addPoint(151, 165);
        polygon.addPoint(136, 307);
        polygon.addPoint(95, 316);
        polygon.addPoint(41, 286);
        polygon.addPoint(19, 142);
        polygon.addPoint(3, 77);

        // Hip (91, 32) and knee (97, 274) are 242 apart in y in a 168 by 320 space; this knee
        // anchor is a separate point from the Leg's knee anchor.
        final VectorFloat hipPosition = new VectorFloat(91, 32);
        final VectorFloat kneePosition = new VectorFloat(97, 274);

        return(new Tight(168, 320, 1.0f, 2.48f, R.drawable.limb_tight_martin, R.drawable.limb_tight_martin_shadow, polygon, hipPosition, kneePosition));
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
     * arched victory pose and the Ura-nage judo pose, and ThrowProjectilePosition like BodyMaiha.
     */
    @Override
    protected Position buildVictoryPosition(ArrayList<Joint> jointList)
    {
        return new VictoryPositionArched(jointList);
    }


    @Override
    protected Position buildThrowProjectilePosition(ArrayList<Joint> jointList)
    {
        return new ThrowProjectilePosition(jointList);
    }


    @Override
    protected JudoPosition buildJudoPosition(ArrayList<Joint> jointList)
    {
        return new UraNagePosition(jointList);
    }
}
