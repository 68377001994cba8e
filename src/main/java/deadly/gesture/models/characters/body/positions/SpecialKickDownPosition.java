/*
 * Builds a pose with the arms as in JumpPosition, the left leg at its joint limits (knee minimum,
 * hip maximum), the right leg at a fixed hip of 90.0 and knee of 0.0, and body rotation 30.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SpecialKickDownPosition extends Position {

    public SpecialKickDownPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, -10.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 10.0f);
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        // The right hip and knee values match the right leg of TwistKickPosition.
        this.setJointAngle(Joint.joint_type_right_hip, 90.0f);
        this.setJointAngle(Joint.joint_type_right_knee, 0.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, 30.0f);
    }
}
