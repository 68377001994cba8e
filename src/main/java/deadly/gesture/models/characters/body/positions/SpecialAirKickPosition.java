package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 4 to 7 match JumpPosition; joints 1 and 3 keep their defaults while 0 and 2 are fixed.
 */
public class SpecialAirKickPosition extends Position {

    public SpecialAirKickPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(4, 120.0f);
        this.setJointAngle(5, 120.0f);
        this.setJointAngle(6, -10.0f);
        this.setJointAngle(7, 10.0f);
        this.setJointAngle(0, 270.0f);
        this.setJointAngle(2, 0.0f);
        this.setJointAngle(9, -180.0f);
    }
}
