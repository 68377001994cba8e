/*
 * Builds a pose with both shoulders at 180.0, both elbows at 140.0 and the handle at 0.0, applying
 * the VictoryPositionFistUp arm values to both sides.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class VictoryPositionTwoFistsUp extends Position {

    public VictoryPositionTwoFistsUp(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 140.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, 140.0f);
        this.setJointAngle(Joint.joint_type_handle, 0.0f);
    }
}
