package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joint 6 repeats joint 7's 180 and joint 4 repeats joint 5's 140.
 */
public class VictoryPositionTwoFistsUp extends Position {

    public VictoryPositionTwoFistsUp(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 180.0f);
        this.setJointAngle(5, 140.0f);
        this.setJointAngle(6, 180.0f);
        this.setJointAngle(4, 140.0f);
        this.setJointAngle(8, 0.0f);
    }
}
