/*
 * Builds a pose with both arms at shoulder 180.0 and elbow 140.0, body rotation -30.0, right hip
 * -10.0, left hip -30.0 and the handle joint at 0.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class VictoryPositionArched extends Position {

    public VictoryPositionArched(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 140.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 140.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, -30.0f);
        this.setJointAngle(Joint.joint_type_right_hip, -10.0f);
        this.setJointAngle(Joint.joint_type_left_hip, -30.0f);
        // Each Victory pose sets the handle joint to 0.0 explicitly rather than leaving it at its
        // default.
        this.setJointAngle(Joint.joint_type_handle, 0.0f);
    }
}
