/*
 * Builds the VictoryPositionFistUp arm and handle angles and adds body rotation 359.0, which is
 * stored as given because setJointAngle applies no wrapping.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class VictoryPositionFlip extends Position {

    public VictoryPositionFlip(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 140.0f);
        this.setJointAngle(Joint.joint_type_body_rotation, 359.0f);
        this.setJointAngle(Joint.joint_type_handle, 0.0f);
    }
}
