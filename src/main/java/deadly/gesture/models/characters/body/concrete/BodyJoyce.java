/*
 * Defines a second fighter's body for the Body base class, with its own default joint angles, its
 * own limb art and geometry, and its own pose classes. Each limb builder turns a pixel box, a size
 * in tiles, a drawable and its shadow, an outline polygon and joint anchors into a new limb
 * object. The sword drawables match BodyGuanYu, but the victory, throw and judo poses differ.
 * Nothing is stored between calls, so each builder returns a fresh object.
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

public class BodyJoyce extends Body
{
    public BodyJoyce(boolean is_laser_sword, int sword_id)
    {
        // Same super call as BodyGuanYu: the sword options pass through and the two trailing flags
        // are false.
        super(is_laser_sword, sword_id, false, false);
    }

    @Override
    protected float buildLeftShoulderDefaultAngle()
    {
        // The left shoulder default of -60 sits 75 from the right's 15, a far wider gap than
        // between the hips (-5 and 25).
        return -60.0f;
    }

    @Override
    protected float buildRightShoulderDefaultAngle()
    {
        return 15.0f;
    }

    @Override
    protected float buildLeftHipDefaultAngle()
    {
        return -5.0f;
    }

    @Override
    protected float buildRightHipDefaultAngle()
    {
        return 25.0f;
    }

    @Override
    protected float buildLeftKneeDefaultAngle()
    {
        // Both knees share 330.
        return 330.0f;
    }

    @Override
    protected float buildRightKneeDefaultAngle()
    {
        return 330.0f;
    }

    @Override
    protected float buildLeftElbowDefaultAngle()
    {
        // The elbows differ widely, 37 on the left against 125 on the right, a gap of 88, so the
        // two arms rest bent quite differently.
        return 37.0f;
    }

    @Override
    protected float buildRightElbowDefaultAngle()
    {
        return 125.0f;
    }

    @Override
    protected HeadTorsoPelvis buildHeadTorsoPelvis()
    {
        // This is the pixel box for the outline and joints; every point below stays inside it (x
        // up to 439, y up to 1017).
        float allocated_width = 480.0f;
        float allocated_height = 1024.0f;
        float width_tiles = 1.75f;
        // These sizes are whole sixteenths, so they are exact in float: 1.75 = 28/16 and
        // 3.6875 = 59/16.
        float height_tiles = 3.6875f;

        final Polygon shape = new Polygon();

        // The outline starts at the bottom left (1,1017), climbs the left side, crosses the head
        // near y 4 and comes down the right side to (389,989); points are used in order, so a new
        // point goes between the two it falls between on the outline.
        shape.addPoint(1.0f, 1017.0f);
        shape.addPoint(15.0f, 916.0f);
        shape.addPoint(0.0f, 875.0f);
        shape.addPoint(36.0f, 796.0f);
        shape.addPoint(44.0f, 796.0f);
        shape.addPoint(71.0f, 746.0f);
        shape.addPoint(86.0f, 684.0f);
        shape.addPoint(71.0f, 647.0f);
        shape.addPoint(59.0f, 645.0f);
        shape.addPoint(16.0f, 473.0f);
        shape.addPoint(27.0f, 414.0f);
        shape.addPoint(64.0f, 363.0f);
        shape.addPoint(64.0f, 349.0f);
        shape.addPoint(110.0f, 258.0f);
        shape.addPoint(128.0f, 176.0f);
        shape.addPoint(95.0f, 132.0f);
        shape.addPoint(104.0f, 65.0f);
        shape.addPoint(134.0f, 27.0f);
        shape.addPoint(192.0f, 4.0f);
        shape.addPoint(261.0f, 6.0f);
        shape.addPoint(301.0f, 16.0f);
        shape.addPoint(320.0f, 31.0f);
        shape.addPoint(350.0f, 116.0f);
        shape.addPoint(345.0f, 154.0f);
        shape.addPoint(349.0f, 207.0f);
        shape.addPoint(328.0f, 298.0f);
        shape.addPoint(392.0f, 383.0f);
        shape.addPoint(377.0f, 665.0f);
        shape.addPoint(360.0f, 693.0f);
        shape.addPoint(371.0f, 779.0f);
        shape.addPoint(403.0f, 900.0f);
        shape.addPoint(423.0f, 910.0f);
        shape.addPoint(425.0f, 911.0f);
        shape.addPoint(439.0f, 961.0f);
        shape.addPoint(432.0f, 1007.0f);
        shape.addPoint(389.0f, 989.0f);

        // hip position values:
        final VectorFloat hip_position_left = new VectorFloat(99.0f, 928.0f);
        // The hips are 208 px apart in x, and the right one sits 16 px lower (944 against 928);
        // both are near the bottom of the box.
        final VectorFloat hip_position_right = new VectorFloat(307.0f, 944.0f);

        // related shoulder position values:
        final VectorFloat shoulder_position_left = new VectorFloat(64.0f, 458.0f);
        // The right shoulder is 114 px higher than the left (344 against 458) and 305 px to its
        // right.
        final VectorFloat shoulder_position_right = new VectorFloat(369.0f, 344.0f);

        // The main and shadow drawables are given together and both name this character, so keep
        // them matched when replacing the art.
        return new HeadTorsoPelvis(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_head_torso_pelvis_joyce,
                R.drawable.limb_head_torso_pelvis_joyce_shadow,
                shape,
                hip_position_left,
                hip_position_right,
                shoulder_position_left,
                shoulder_position_right);
    }

    @Override
    protected Humerus buildHumerus()
    {
        // The upper arm is narrower than BodyGuanYu's: a 92 px box and 0.4375 tiles wide, against
        // 118 px and 0.75.
        float allocated_width = 92.0f;
        float allocated_height = 256.0f;
        float width_tiles = 0.4375f;
        float height_tiles = 1.1875f;

        final Polygon shape = new Polygon();

        shape.addPoint(17.0f, 23.0f);
        shape.addPoint(38.0f, 4.0f);
        shape.addPoint(69.0f, 1.0f);
        shape.addPoint(79.0f, 11.0f);
        shape.addPoint(87.0f, 44.0f);
        shape.addPoint(88.0f, 206.0f);
        shape.addPoint(90.0f, 230.0f);
        shape.addPoint(53.0f, 255.0f);
        shape.addPoint(25.0f, 251.0f);
        shape.addPoint(5.0f, 171.0f);
        shape.addPoint(1.0f, 123.0f);
        shape.addPoint(7.0f, 62.0f);

        // shoulder joint coordinates:
        final VectorFloat shoulder_position = new VectorFloat(56.0f, 24.0f);

        // elbow joint coordinates:
        final VectorFloat elbow_position = new VectorFloat(67.0f, 238.0f);

        // The shoulder anchor (56,24) and the elbow anchor (67,238) are 214 px apart vertically,
        // near the top and bottom of the 256 px box.
        return new Humerus(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_humerus_joyce,
                R.drawable.limb_humerus_joyce_shadow,
                shape,
                shoulder_position,
                elbow_position);
    }

    @Override
    protected Arm buildArm()
    {
        float allocated_width = 63.0f;
        float allocated_height = 256.0f;
        float width_tiles = 0.375f;
        float height_tiles = 1.625f;

        final Polygon shape = new Polygon();

        // The outline begins at the lower left (8,244), goes up the left side to the top near
        // (32,1), then comes down the right side and closes at (35,255). It has 21 points in all.
        shape.addPoint(8.0f, 244.0f);
        shape.addPoint(3.0f, 200.0f);
        shape.addPoint(4.0f, 154.0f);
        shape.addPoint(15.0f, 80.0f);
        shape.addPoint(7.0f, 67.0f);
        shape.addPoint(7.0f, 51.0f);
        shape.addPoint(0.0f, 40.0f);
        shape.addPoint(2.0f, 16.0f);
        shape.addPoint(11.0f, 3.0f);
        shape.addPoint(32.0f, 1.0f);
        shape.addPoint(55.0f, 22.0f);
        shape.addPoint(58.0f, 52.0f);
        shape.addPoint(56.0f, 54.0f);
        shape.addPoint(51.0f, 61.0f);
        shape.addPoint(50.0f, 79.0f);
        shape.addPoint(44.0f, 83.0f);
        shape.addPoint(50.0f, 154.0f);
        shape.addPoint(60.0f, 202.0f);
        shape.addPoint(62.0f, 229.0f);
        shape.addPoint(48.0f, 247.0f);
        shape.addPoint(35.0f, 255.0f);

        // elbow joint coordinates:
        final VectorFloat elbow_joint_relative_position = new VectorFloat(28.0f, 226.0f);

        // hand joint coordinates:
        final VectorFloat hand_joint_relative_position = new VectorFloat(28.0f, 35.0f);

        return new Arm(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_arm_joyce,
                R.drawable.limb_arm_joyce_shadow,
                shape,
                elbow_joint_relative_position,
                hand_joint_relative_position);
    }

    @Override
    protected Leg buildLeg()
    {
        // The leg box is 134 by 320, and the outline touches x 133 and y 317, filling nearly the
        // whole box.
        float allocated_width = 134.0f;
        float allocated_height = 320.0f;
        float width_tiles = 1.125f;
        float height_tiles = 2.6875f;

        final Polygon shape = new Polygon();

        shape.addPoint(65.0f, 255.0f);
        shape.addPoint(121.0f, 296.0f);
        shape.addPoint(133.0f, 317.0f);
        shape.addPoint(96.0f, 315.0f);
        shape.addPoint(36.0f, 287.0f);
        shape.addPoint(7.0f, 273.0f);
        shape.addPoint(18.0f, 245.0f);
        shape.addPoint(19.0f, 233.0f);
        shape.addPoint(0.0f, 156.0f);
        shape.addPoint(12.0f, 33.0f);
        shape.addPoint(9.0f, 18.0f);
        shape.addPoint(43.0f, 1.0f);
        shape.addPoint(74.0f, 4.0f);
        shape.addPoint(67.0f, 51.0f);
        shape.addPoint(67.0f, 118.0f);
        shape.addPoint(72.0f, 117.0f);

        // knee joint coordinates:
        final VectorFloat knee_joint_relative_position = new VectorFloat(46.0f, 24.0f);

        // The knee anchor (46,24) is the only joint point passed, and it sits near the top of the
        // leg image.
        return new Leg(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_leg_joyce,
                R.drawable.limb_leg_joyce_shadow,
                shape,
                knee_joint_relative_position);
    }

    @Override
    protected Tight buildTight()
    {
        // The thigh box is 137 by 320, and the outline reaches x 132 and y 319 inside it.
        float allocated_width = 137.0f;
        float allocated_height = 320.0f;
        float width_tiles = 0.75f;
        float height_tiles = 1.8125f;

        final Polygon shape = new Polygon();

        shape.addPoint(115.0f, 18.0f);
        shape.addPoint(132.0f, 71.0f);
        shape.addPoint(131.0f, 155.0f);
        shape.addPoint(114.0f, 303.0f);
        shape.addPoint(95.0f, 319.0f);
        shape.addPoint(39.0f, 316.0f);
        shape.addPoint(21.0f, 287.0f);
        shape.addPoint(24.0f, 236.0f);
        shape.addPoint(2.0f, 81.0f);
        shape.addPoint(3.0f, 16.0f);
        shape.addPoint(9.0f, 1.0f);

        // hip joint coordinates:
        final VectorFloat hip_joint_relative_position = new VectorFloat(58.0f, 19.0f);

        // knee joint coordinates:
        final VectorFloat knee_joint_relative_position = new VectorFloat(81.0f, 291.0f);

        // The hip anchor (58,19) near the top and the knee anchor (81,291) near the bottom are 272
        // px apart vertically.
        return new Tight(allocated_width,
                allocated_height,
                width_tiles,
                height_tiles,
                R.drawable.limb_tight_joyce,
                R.drawable.limb_tight_joyce_shadow,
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
        // Same sword drawable pair as BodyGuanYu; these constant ids do not depend on the sword
        // arguments given to the constructor.
        return R.drawable.sword1shadow;
    }

    @Override
    protected Position buildVictoryPosition(final ArrayList<Joint> joint_list)
    {
        // Each call builds a new VictoryPositionFistUp over the given joints, where BodyGuanYu
        // uses VictoryPositionSplit.
        return new VictoryPositionFistUp(joint_list);
    }

    @Override
    protected Position buildThrowProjectilePosition(final ArrayList<Joint> joint_list)
    {
        // Uses the Blow variant of the throw pose, where BodyGuanYu uses plain
        // ThrowProjectilePosition.
        return new ThrowProjectilePositionBlow(joint_list);
    }

    @Override
    protected JudoPosition buildJudoPosition(final ArrayList<Joint> joint_list)
    {
        // Returns a TomoeNagePosition, which has to be a JudoPosition to match the hook's return
        // type.
        return new TomoeNagePosition(joint_list);
    }
}
