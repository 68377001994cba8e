/*
 * Builds a pose with both shoulders at 0.0, both elbows at 180.0, body rotation at 90.0 and both
 * hips and knees at 0.0; any joint not set here keeps its default.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SpecialAirHeadPosition extends Position {

    public SpecialAirHeadPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 0.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 180.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 0.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 180.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, 90.0f);
        this.setJointAngle(Joint.joint_type_left_hip, 0.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 0.0f);
        this.setJointAngle(Joint.joint_type_left_knee, 0.0f);
        this.setJointAngle(Joint.joint_type_right_knee, 0.0f);
    }
}
