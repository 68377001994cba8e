/*
 * Builds the same angles as AirBlockPosition: shoulders and elbows at 60.0, knees at their joint
 * minimum and hips at their joint maximum, other joints at defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class CrouchBlockPosition extends Position {

    public CrouchBlockPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 60.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 60.0f);
        // The limit-based angles are read from the joints at construction time, so a change to a
        // joint's limits changes this pose; a knee or hip missing from the list makes the call
        // throw.
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_right_hip, this.getJoint(Joint.joint_type_right_hip).getMaxAngle());
    }
}
