package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Negative angles such as -30 are stored unchanged; Position does no normalising to a 0 to 360
 * range.
 */
public class HitPosition extends Position {

    public HitPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(9, -30.0f);
        this.setJointAngle(6, 140.0f);
        this.setJointAngle(7, 140.0f);
        this.setJointAngle(0, -30.0f);
        this.setJointAngle(1, -30.0f);
        this.setJointAngle(5, 110.0f);
        this.setJointAngle(4, 110.0f);
    }
}
