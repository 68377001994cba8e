/*
 * Describes one fighter's body by overriding the hooks of Body. It supplies fixed default angles
 * for shoulders, hips, knees and elbows. Five builders each return a new limb object made from the
 * same ingredients: a pixel box, a size in tiles, a drawable with its matching shadow drawable, an
 * outline polygon and joint anchor points. The class also picks the sword drawable pair and the
 * victory, projectile-throw and judo pose classes, and each pose is built over the joint list it
 * is handed. No method keeps state of its own, so every call returns a fresh object.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePosition;
import deadly.gesture.models.characters.body.positions.VictoryPositionSplit;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.body.positions.judo.OSotoGariPosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

public class BodyGuanYu extends Body
{
    /**
     * Passes both sword options through unchanged and fixes the last two Body flags to false, the
     * same as BodyJoyce does.
     */
    public BodyGuanYu(boolean is_laser_sword, int sword_id)
    {
        super(is_laser_sword, sword_id, false, false);
    }

    @Override
    protected float buildLeftShoulderDefaultAngle()
    {
        // The two sides use different values, so the default stance is uneven: -15 on the left
        // against 25 here on the right, a gap of 40.
        return -15.0f;
    }

    @Override
    protected float buildRightShoulderDefaultAngle()
    {
        return 25.0f;
    }

    @Override
    protected float buildLeftHipDefaultAngle()
    {
        // The hip defaults differ by 25 between the sides (-5 on the left, 20 on the right), so
        // the legs start apart at rest.
        return -5.0f;
    }

    @Override
    protected float buildRightHipDefaultAngle()
    {
        return 20.0f;
    }

    @Override
    protected float buildLeftKneeDefaultAngle()
    {
        // Both knees use the same 340, so at rest the legs differ only through their hip angles.
        return 340.0f;
    }

    @Override
    protected float buildRightKneeDefaultAngle()
    {
        return 340.0f;
    }

    @Override
    protected float buildLeftElbowDefaultAngle()
    {
        // The elbow defaults differ by only 5 (85 on the left, 80 on the right), far closer to
        // symmetric than the shoulders.
        return 85.0f;
    }

    @Override
    protected float buildRightElbowDefaultAngle()
    {
        return 80.0f;
    }

    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis()
    {
        // The allocated size is the pixel box that the outline and joint points are given in;
        // every point added below lies inside 0..481 by 0..1024.
        float allocated_width = 481.0f;
        float allocated_height = 1024.0f;
        // Every limb size in this file is a whole sixteenth, so each is stored exactly as a
        // float. For example, 2.3125 = 37/16 and 4.875 = 78/16. New values on that grid avoid
        // rounding.
        float width_tiles = 2.3125f;
        float height_tiles = 4.875f;

        // Points are listed in order around the torso: they start at the lower left, go up over
        // the head near y 2 and come back down the right side, so a new point belongs between its
        // two neighbours on the outline.
        final Polygon shape = new Polygon();

        shape.addPoint(85.0f, 599.0f);
        shape.addPoint(84.0f, 528.0f);
        shape.addPoint(14.0f, 416.0f);
        shape.addPoint(10.0f, 354.0f);
        shape.addPoint(34.0f, 310.0f);
        shape.addPoint(82.0f, 276.0f);
        shape.addPoint(214.0f, 210.0f);
        shape.addPoint(208.0f, 188.0f);
        shape.addPoint(193.0f, 177.0f);
        shape.addPoint(181.0f, 152.0f);
        shape.addPoint(182.0f, 120.0f);
        shape.addPoint(196.0f, 124.0f);
        shape.addPoint(195.0f, 62.0f);
        shape.addPoint(205.0f, 38.0f);
        shape.addPoint(251.0f, 5.0f);
        shape.addPoint(292.0f, 2.0f);
        shape.addPoint(322.0f, 16.0f);
        shape.addPoint(348.0f, 39.0f);
        shape.addPoint(365.0f, 66.0f);
        shape.addPoint(366.0f, 104.0f);
        shape.addPoint(377.0f, 149.0f);
        shape.addPoint(375.0f, 180.0f);
        shape.addPoint(368.0f, 194.0f);
        shape.addPoint(435.0f, 212.0f);
        shape.addPoint(468.0f, 231.0f);
        shape.addPoint(415.0f, 357.0f);
        shape.addPoint(396.0f, 445.0f);
        shape.addPoint(386.0f, 650.0f);
        shape.addPoint(322.0f, 995.0f);
        shape.addPoint(211.0f, 1010.0f);
        shape.addPoint(109.0f, 796.0f);
        shape.addPoint(50.0f, 779.0f);
        shape.addPoint(31.0f, 769.0f);
        shape.addPoint(50.0f, 677.0f);

        // hip values:
        final VectorFloat hip_position_left = new VectorFloat(121.0f, 787.0f);
        // The hip anchors sit near the bottom of the box, 226 px apart in x (121 to 347) and
        // within 3 px of each other in height, so they are nearly level.
        final VectorFloat hip_position_right = new VectorFloat(347.0f, 784.0f);

        // related shoulder position values:
        final VectorFloat shoulder_position_left = new VectorFloat(55.0f, 337.0f);
        // The right shoulder anchor is 77 px higher than the left (y 260 against 337) and 348 px
        // to its right, which matches the uneven shoulder angles above.
        final VectorFloat shoulder_position_right = new VectorFloat(403.0f, 260.0f);

        // The main and shadow drawables are passed as a pair, so replacing this art means changing
        // both ids together.
        return new HeadTorsoPelvis(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_head_torso_pelvis_guan_yu,
                R.drawable.limb_head_torso_pelvis_guan_yu_shadow,
                shape,
                hip_position_left,
                hip_position_right,
                shoulder_position_left,
                shoulder_position_right);
    }

    @Override
    protected Humerus buildHumerus()
    {
        // The humerus box is 118 by 256, and every outline point stays within it (x up to 116, y
        // up to 254).
        float allocated_width = 118.0f;
        float allocated_height = 256.0f;
        float width_tiles = 0.75f;
        float height_tiles = 1.5625f;

        final Polygon shape = new Polygon();

        shape.addPoint(31.0f, 2.0f);
        shape.addPoint(69.0f, 1.0f);
        shape.addPoint(97.0f, 14.0f);
        shape.addPoint(113.0f, 51.0f);
        shape.addPoint(116.0f, 109.0f);
        shape.addPoint(111.0f, 169.0f);
        shape.addPoint(97.0f, 225.0f);
        shape.addPoint(72.0f, 254.0f);
        shape.addPoint(55.0f, 254.0f);
        shape.addPoint(27.0f, 231.0f);
        shape.addPoint(16.0f, 204.0f);
        shape.addPoint(8.0f, 132.0f);
        shape.addPoint(0.0f, 122.0f);
        shape.addPoint(7.0f, 103.0f);
        shape.addPoint(8.0f, 56.0f);
        shape.addPoint(16.0f, 21.0f);

        // related shoulder position values:
        final VectorFloat shoulder_position = new VectorFloat(57.0f, 32.0f);

        // related elbow position values:
        final VectorFloat elbow_position = new VectorFloat(52.0f, 226.0f);

        // The shoulder anchor (57,32) near the top and the elbow anchor (52,226) near the bottom
        // are 194 px apart vertically, which is the bone's span inside its image.
        return new Humerus(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_humerus_guan_yu,
                R.drawable.limb_humerus_guan_yu_shadow,
                shape,
                shoulder_position,
                elbow_position);
    }

    @Override
    protected Arm buildArm()
    {
        // The arm box is 95 by 256, narrower than the humerus box but just as tall.
        float allocated_width = 95.0f;
        float allocated_height = 256.0f;
        float width_tiles = 0.75f;
        float height_tiles = 1.9375f;

        final Polygon shape = new Polygon();

        shape.addPoint(9.0f, 36.0f);
        shape.addPoint(10.0f, 27.0f);
        shape.addPoint(27.0f, 1.0f);
        shape.addPoint(57.0f, 2.0f);
        shape.addPoint(76.0f, 12.0f);
        shape.addPoint(74.0f, 27.0f);
        shape.addPoint(82.0f, 54.0f);
        shape.addPoint(78.0f, 76.0f);
        shape.addPoint(78.0f, 149.0f);
        shape.addPoint(85.0f, 207.0f);
        shape.addPoint(66.0f, 247.0f);
        shape.addPoint(42.0f, 246.0f);
        shape.addPoint(26.0f, 220.0f);
        shape.addPoint(18.0f, 174.0f);
        shape.addPoint(35.0f, 118.0f);
        shape.addPoint(35.0f, 66.0f);

        // elbow joint coordinates:
        final VectorFloat elbow_joint_relative_position = new VectorFloat(61.0f, 225.0f);

        // hand joint coordinates:
        final VectorFloat hand_joint_relative_position = new VectorFloat(47.0f, 43.0f);

        // As in the humerus, the elbow anchor (61,225) sits near the bottom of the image, and the
        // hand anchor (47,43) sits near the top, 182 px above it.
        return new Arm(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_arm_guan_yu,
                R.drawable.limb_arm_guan_yu_shadow,
                shape,
                elbow_joint_relative_position,
                hand_joint_relative_position);
    }

    @Override
    protected Leg buildLeg()
    {
        // The leg box is 185 by 320, and the outline reaches its widest at x 180 to 182 between y
        // 298 and 312, close to the box edge.
        float allocated_width = 185.0f;
        float allocated_height = 320.0f;
        float width_tiles = 1.25f;
        float height_tiles = 2.1875f;

        final Polygon shape = new Polygon();

        shape.addPoint(26.0f, 234.0f);
        shape.addPoint(6.0f, 23.0f);
        shape.addPoint(20.0f, 2.0f);
        shape.addPoint(54.0f, 10.0f);
        shape.addPoint(92.0f, 5.0f);
        shape.addPoint(117.0f, 24.0f);
        shape.addPoint(126.0f, 48.0f);
        shape.addPoint(122.0f, 57.0f);
        shape.addPoint(140.0f, 141.0f);
        shape.addPoint(124.0f, 246.0f);
        shape.addPoint(109.0f, 253.0f);
        shape.addPoint(180.0f, 298.0f);
        shape.addPoint(182.0f, 312.0f);
        shape.addPoint(126.0f, 318.0f);
        shape.addPoint(93.0f, 307.0f);
        shape.addPoint(28.0f, 303.0f);
        shape.addPoint(31.0f, 265.0f);

        // knee joint coordinates:
        final VectorFloat knee_joint_relative_position = new VectorFloat(59.0f, 32.0f);

        // The leg takes a single joint anchor, the knee at (59,32) near its top.
        return new Leg(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_leg_guan_yu,
                R.drawable.limb_leg_guan_yu_shadow,
                shape,
                knee_joint_relative_position);
    }

    @Override
    protected Tight buildTight()
    {
        float allocated_width = 171.0f;
        float allocated_height = 320.0f;
        float width_tiles = 0.9375f;
        float height_tiles = 1.75f;

        final Polygon shape = new Polygon();

        // The outline goes across the top, down the right side to (126,318) and back up the left
        // side.
        shape.addPoint(17.0f, 19.0f);
        shape.addPoint(38.0f, 17.0f);
        shape.addPoint(78.0f, 3.0f);
        shape.addPoint(104.0f, 2.0f);
        shape.addPoint(168.0f, 49.0f);
        shape.addPoint(158.0f, 126.0f);
        shape.addPoint(162.0f, 176.0f);
        shape.addPoint(158.0f, 242.0f);
        shape.addPoint(156.0f, 300.0f);
        shape.addPoint(126.0f, 318.0f);
        shape.addPoint(75.0f, 311.0f);
        shape.addPoint(23.0f, 270.0f);
        shape.addPoint(12.0f, 161.0f);
        shape.addPoint(2.0f, 38.0f);

        // hip joint coordinates:
        final VectorFloat hip_joint_relative_position = new VectorFloat(69.0f, 53.0f);

        // knee joint coordinates:
        final VectorFloat knee_joint_relative_position = new VectorFloat(92.0f, 286.0f);

        // The hip anchor (69,53) near the top and the knee anchor (92,286) near the bottom are 233
        // px apart vertically, and the knee sits 23 px further right.
        return new Tight(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_tight_guan_yu,
                R.drawable.limb_tight_guan_yu_shadow,
                shape,
                hip_joint_relative_position,
                knee_joint_relative_position);
    }

    @Override
    protected int getKatanaResourceId()
    {
        // The shadow id below must stay paired with this sword drawable.
        return R.drawable.sword1;
    }

    @Override
    protected int getKatanaShadowResourceId()
    {
        // The shadow id matches the sword drawable above. Both methods return constants and read
        // neither sword argument given to the constructor.
        return R.drawable.sword1shadow;
    }

    @Override
    protected Position buildVictoryPosition(final ArrayList<Joint> joint_list)
    {
        // Each call builds a new VictoryPositionSplit from the joint list it receives.
        return new VictoryPositionSplit(joint_list);
    }

    @Override
    protected Position buildThrowProjectilePosition(final ArrayList<Joint> joint_list)
    {
        // Uses the plain throw pose, while BodyJoyce uses the Blow variant here.
        return new ThrowProjectilePosition(joint_list);
    }

    @Override
    protected JudoPosition buildJudoPosition(final ArrayList<Joint> joint_list)
    {
        // The hook must return a JudoPosition, so only that type fits here; this body uses
        // OSotoGariPosition.
        return new OSotoGariPosition(joint_list);
    }
}
