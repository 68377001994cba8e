/*
 * Builds a fixed pose with both shoulders and elbows at 60.0, the right hip at 80.0 and the right
 * knee at 250.0; the left leg and all unset joints keep their defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class BlockPosition extends Position {

    public BlockPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 60.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 60.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 80.0f);
        this.setJointAngle(Joint.joint_type_right_knee, 250.0f);
    }
}
