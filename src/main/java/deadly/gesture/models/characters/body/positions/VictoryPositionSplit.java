package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 0 and 3 at 300 and joints 1 and 2 at 60 are fixed values, not joint limits.
 */
public class VictoryPositionSplit extends Position {

    public VictoryPositionSplit(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 180.0f);
        this.setJointAngle(5, 140.0f);
        this.setJointAngle(1, 60.0f);
        this.setJointAngle(0, 300.0f);
        this.setJointAngle(3, 300.0f);
        this.setJointAngle(2, 60.0f);
        this.setJointAngle(8, 0.0f);
    }
}
