/*
 * Builds a pose with both hips at 15.0, body rotation at -90.0, both shoulders at 140.0 and both
 * elbows at 110.0; knees and other joints keep defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class DefeatPosition extends Position {

    public DefeatPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_hip, 15.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 15.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, -90.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 140.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 140.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 110.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 110.0f);
    }
}
