/*
 * Builds a pose with both shoulders at 0.0, right elbow 330.0, left elbow 30.0, right hip 90.0 and
 * right knee 0.0; the left leg and body rotation keep their defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class TwistKickPosition extends Position {

    public TwistKickPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 0.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 0.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 330.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 30.0f);
        this.setJointAngle(Joint.joint_type_right_hip, 90.0f);
        this.setJointAngle(Joint.joint_type_right_knee, 0.0f);
    }
}
