/*
 * Builds a fixed pose over the given joints: shoulders and elbows at 60.0, knees and hips taken
 * from their joints' limits, every other joint left at its default.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class AirBlockPosition extends Position {

    public AirBlockPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 60.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 60.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 60.0f);
        // Knees take their minimum and hips their maximum; getJoint returns null for an id not in
        // the list, so these joints must be present or the chained call throws.
        this.setJointAngle(Joint.joint_type_left_knee, this.getJoint(Joint.joint_type_left_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_right_knee, this.getJoint(Joint.joint_type_right_knee).getMinAngle());
        this.setJointAngle(Joint.joint_type_left_hip, this.getJoint(Joint.joint_type_left_hip).getMaxAngle());
        this.setJointAngle(Joint.joint_type_right_hip, this.getJoint(Joint.joint_type_right_hip).getMaxAngle());
    }
}
