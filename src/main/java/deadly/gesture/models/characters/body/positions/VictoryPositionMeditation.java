/*
 * Builds a pose with left elbow 60.0, right shoulder 180.0 and right elbow 140.0, knees at their
 * joint minimum, hips at their joint maximum and the handle at 0.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class VictoryPositionMeditation extends Position {

    public VictoryPositionMeditation(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_elbow, 60.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 140.0f);
        // The legs are set from the joint limits as in CrouchedPosition, so the list must contain
        // both knees and hips or getJoint yields null.
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_right_hip, this.getJoint(Joint.joint_type_right_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_handle, 0.0f);
    }
}
