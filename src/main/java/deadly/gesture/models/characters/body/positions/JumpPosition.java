/*
 * Builds a pose with both elbows at 120.0, the shoulders at opposite signs (-10.0 left, 10.0
 * right), knees at their joint minimum and hips at their joint maximum.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class JumpPosition extends Position {

    public JumpPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, -10.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 10.0f);
        // The leg angles are the same as in CrouchedPosition; only the arm values set the two
        // poses apart.
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_right_hip, this.getJoint(Joint.joint_type_right_hip).getMaxAngle());
    }
}
