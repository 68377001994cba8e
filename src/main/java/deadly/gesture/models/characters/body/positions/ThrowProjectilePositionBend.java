/*
 * Builds a pose with body rotation 75.0, left hip 90.0, right hip 102.0, right shoulder 100.0,
 * left shoulder 225.0 and both elbows 170.0; knees keep their defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class ThrowProjectilePositionBend extends Position {

    public ThrowProjectilePositionBend(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_body_rotation, 75.0f);
        // These hip values are shared with ThrowProjectilePositionBlow.
        this.setJointAngle(Joint.joint_type_left_hip, 90.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 102.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 100.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 225.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 170.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 170.0f);
    }
}
