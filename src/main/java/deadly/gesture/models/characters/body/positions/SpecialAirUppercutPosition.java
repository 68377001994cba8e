/*
 * Builds a pose with the right shoulder at 180.0 and right elbow at 140.0, knees at their joint
 * minimum and hips at their joint maximum; the left arm keeps its defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SpecialAirUppercutPosition extends Position {

    public SpecialAirUppercutPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 140.0f);
        // These four leg settings match those of VictoryPositionMeditation.
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_right_hip, this.getJoint(Joint.joint_type_right_hip).getMaxAngle());
    }
}
