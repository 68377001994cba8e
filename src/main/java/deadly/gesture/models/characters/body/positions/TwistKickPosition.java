package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Same as ReversedTwistKickPosition without its angles for joints 0, 2 and 9.
 */
public class TwistKickPosition extends Position {

    public TwistKickPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 0.0f);
        this.setJointAngle(6, 0.0f);
        this.setJointAngle(5, 330.0f);
        this.setJointAngle(4, 30.0f);
        this.setJointAngle(1, 90.0f);
        this.setJointAngle(3, 0.0f);
    }
}
