package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * TwistKickPosition's angles plus joint 0 at 270, joint 2 at 0 and joint 9 at -180.
 */
public class ReversedTwistKickPosition extends Position {

    public ReversedTwistKickPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 0.0f);
        this.setJointAngle(6, 0.0f);
        this.setJointAngle(5, 330.0f);
        this.setJointAngle(4, 30.0f);
        this.setJointAngle(1, 90.0f);
        this.setJointAngle(3, 0.0f);
        this.setJointAngle(0, 270.0f);
        this.setJointAngle(2, 0.0f);
        this.setJointAngle(9, -180.0f);
    }
}
