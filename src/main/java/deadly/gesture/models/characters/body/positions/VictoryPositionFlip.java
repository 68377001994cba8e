package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joint 9 at 359 is stored as is, not wrapped to -1.
 */
public class VictoryPositionFlip extends Position {

    public VictoryPositionFlip(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 180.0f);
        this.setJointAngle(5, 140.0f);
        this.setJointAngle(9, 359.0f);
        this.setJointAngle(8, 0.0f);
    }
}
