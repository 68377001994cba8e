/*
 * Builds a pose with both shoulders at 60.0, the right elbow at 17.0, the left elbow at 170.0, the
 * right hip at 90.0 and the left knee at 300.0, leaving the other joints at defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class ThrowProjectilePosition extends Position {

    public ThrowProjectilePosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 17.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 170.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 90.0f);
        this.setJointAngle(Joint.joint_type_left_knee, 300.0f);
    }
}
