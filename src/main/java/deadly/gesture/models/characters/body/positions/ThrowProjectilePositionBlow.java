/*
 * Builds a pose with body rotation 45.0, the same hips as ThrowProjectilePositionBend (90.0 and
 * 102.0), both shoulders at -100.0 and both elbows at 165.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class ThrowProjectilePositionBlow extends Position {

    public ThrowProjectilePositionBlow(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_body_rotation, 45.0f);
        this.setJointAngle(Joint.joint_type_left_hip, 90.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 102.0f);
        // setJointAngle stores negative values as given, with no range check.
        this.setJointAngle(Joint.joint_type_right_shoulder, -100.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, -100.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 165.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 165.0f);
    }
}
