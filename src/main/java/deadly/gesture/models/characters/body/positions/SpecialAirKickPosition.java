/*
 * Builds a pose whose arm angles match JumpPosition, with the left hip at 270.0, the left knee at
 * 0.0 and body rotation at -180.0; the right leg keeps its defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SpecialAirKickPosition extends Position {

    public SpecialAirKickPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, -10.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 10.0f);
        this.setJointAngle(Joint.joint_type_left_hip, 270.0f);
        this.setJointAngle(Joint.joint_type_left_knee, 0.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, -180.0f);
    }
}
