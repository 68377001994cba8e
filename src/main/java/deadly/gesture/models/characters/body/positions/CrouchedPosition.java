/*
 * Builds a crouch with both elbows at 60.0, knees at their joint minimum and hips at their joint
 * maximum; shoulders and all other joints keep defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class CrouchedPosition extends Position {

    public CrouchedPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_elbow, 60.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 60.0f);
        // Each getJoint call scans the list and yields null for an absent id, so both knees and
        // hips must be in it.
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_right_hip, this.getJoint(Joint.joint_type_right_hip).getMaxAngle());
    }
}
