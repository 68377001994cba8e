/*
 * Builds a pose whose angles are drawn from the given Random within a fixed range per joint, so a
 * Random with the same seed gives the same pose.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;
import java.util.Random;

public class RandomPosition extends Position {

    public RandomPosition(ArrayList<Joint> jointList, Random rand) {
        super(jointList);

        // The body rotation range is chosen first: half the time within ±25, otherwise an even
        // split between ±45 and ±90; the narrow branch draws one boolean and the wide one two, so
        // every later draw shifts with the branch taken.
        boolean isNarrowRange = rand.nextBoolean();
        if (isNarrowRange) {
            this.setJointAngle(Joint.joint_type_body_rotation, buildRandomAngle(rand, -25.0f, 25.0f)); // neck
        } else {
            if (rand.nextBoolean()) {
                this.setJointAngle(Joint.joint_type_body_rotation, buildRandomAngle(rand, -45.0f, 45.0f)); // neck
            } else {
                this.setJointAngle(Joint.joint_type_body_rotation, buildRandomAngle(rand, -90.0f, 90.0f)); // neck
            }
        }
        this.setJointAngle(Joint.joint_type_handle, buildRandomAngle(rand, -180.0f, 180.0f)); // waist

        this.setJointAngle(Joint.joint_type_left_shoulder, buildRandomAngle(rand, -90.0f, 180.0f)); // left arm (speaking from right person point of view)
        this.setJointAngle(Joint.joint_type_right_shoulder, buildRandomAngle(rand, -90.0f, 180.0f)); // left forearm

        this.setJointAngle(Joint.joint_type_left_elbow, buildRandomAngle(rand, 10.0f, 180.0f)); // right arm
        this.setJointAngle(Joint.joint_type_right_elbow, buildRandomAngle(rand, 10.0f, 180.0f)); // right forearm

        this.setJointAngle(Joint.joint_type_left_hip, buildRandomAngle(rand, 0.0f, 90.0f)); // right thigh
        this.setJointAngle(Joint.joint_type_right_hip, buildRandomAngle(rand, 0.0f, 90.0f)); // right leg

        this.setJointAngle(Joint.joint_type_left_knee, buildRandomAngle(rand, 207.0f, 359.0f)); // left thigh
        this.setJointAngle(Joint.joint_type_right_knee, buildRandomAngle(rand, 207.0f, 359.0f)); // left leg
    }

    /**
     * nextDouble lies in [0,1), so the result spans start up to end before the float cast; e.g.
     * 0.5 with -90.0 and 180.0 gives 0.5 * 270 - 90 = 45.0.
     */
    private float buildRandomAngle(Random rand, float startRange, float endRange) {
        return (float) (rand.nextDouble() * (endRange - startRange) + startRange);
    }
}
