/*
 * Builds a pose with body rotation at -30.0, both shoulders at 140.0, both hips at -30.0 and both
 * elbows at 110.0; knees keep their defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class HitPosition extends Position {

    public HitPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_body_rotation, -30.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 140.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 140.0f);
        // Hips take a fixed negative value here, unlike CrouchedHitPosition, which reads them from
        // the joint maximum.
        this.setJointAngle(Joint.joint_type_left_hip, -30.0f);
        this.setJointAngle(Joint.joint_type_right_hip, -30.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 110.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 110.0f);
    }
}
