/*
 * Builds a pose with asymmetric arms (right shoulder 80.0 and elbow 120.0, left shoulder 290.0 and
 * elbow 200.0), body rotation 90.0 and all four leg joints at 0.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SpecialAngelJumpPosition extends Position {

    public SpecialAngelJumpPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 80.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 290.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 200.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, 90.0f);
        // The leg and rotation values match SpecialAirHeadPosition; only the arms differ.
        this.setJointAngle(Joint.joint_type_left_hip, 0.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 0.0f);
        this.setJointAngle(Joint.joint_type_left_knee, 0.0f);
        this.setJointAngle(Joint.joint_type_right_knee, 0.0f);
    }
}
