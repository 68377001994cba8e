/*
 * Builds a crouched pose with the knees at their joint minimum and hips at their joint maximum,
 * then sets body rotation to -30.0, both shoulders to 140.0 and both elbows to 110.0.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class CrouchedHitPosition extends Position {

    public CrouchedHitPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_right_hip, this.getJoint(Joint.joint_type_right_hip).getMaxAngle());
        // Rotation, shoulder and elbow values match HitPosition; only the legs differ, taken from
        // the joint limits here.
        this.setJointAngle(Joint.joint_type_body_rotation, -30.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 140.0f);
        this.setJointAngle(Joint.joint_type_right_shoulder, 140.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 110.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 110.0f);
    }
}
