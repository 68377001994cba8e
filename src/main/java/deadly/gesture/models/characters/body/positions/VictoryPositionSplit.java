/*
 * Builds a pose with the right arm at shoulder 180.0 and elbow 140.0, the hips at 60.0 right and
 * 300.0 left, the knees at 300.0 right and 60.0 left, and the handle at 0.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class VictoryPositionSplit extends Position {

    public VictoryPositionSplit(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 140.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 60.0f);
        this.setJointAngle(Joint.joint_type_left_hip, 300.0f);
        this.setJointAngle(Joint.joint_type_right_knee, 300.0f);
        this.setJointAngle(Joint.joint_type_left_knee, 60.0f);
        this.setJointAngle(Joint.joint_type_handle, 0.0f);
    }
}
