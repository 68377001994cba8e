/*
 * Builds a pose with the left arm at shoulder -10.0 and elbow 120.0, the right arm at 80.0 and
 * -60.0, knees at their joint minimum and body rotation at 30.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SpecialElbowHitSidePosition extends Position {

    public SpecialElbowHitSidePosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_shoulder, -10.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 120.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 80.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, -60.0f);
        // Unlike the crouch poses, the hips are not set here and keep their defaults.
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_body_rotation, 30.0f);
    }
}
