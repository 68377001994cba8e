/*
 * Builds a pose with the same arm, right hip and right knee angles as TwistKickPosition, then also
 * sets the left hip to 270.0, the left knee to 0.0 and body rotation to -180.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class ReversedTwistKickPosition extends Position {

    public ReversedTwistKickPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 0.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 0.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 330.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 30.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 90.0f);
        this.setJointAngle(Joint.joint_type_right_knee, 0.0f);
        this.setJointAngle(Joint.joint_type_left_hip, 270.0f);
        this.setJointAngle(Joint.joint_type_left_knee, 0.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, -180.0f);
    }
}
