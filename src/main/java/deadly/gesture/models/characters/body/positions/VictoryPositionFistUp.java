/*
 * Builds a pose that sets only the right arm, shoulder 180.0 and elbow 140.0, plus the handle
 * joint at 0.0, leaving everything else at defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class VictoryPositionFistUp extends Position {

    public VictoryPositionFistUp(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 180.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 140.0f);
        this.setJointAngle(Joint.joint_type_handle, 0.0f);
    }
}
