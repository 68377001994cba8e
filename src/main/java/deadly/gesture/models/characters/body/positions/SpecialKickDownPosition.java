package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Mixes limits and fixed values: joint 2 minimum and joint 0 maximum, while joints 1 and 3 are
 * fixed at 90 and 0.
 */
public class SpecialKickDownPosition extends Position {

    public SpecialKickDownPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(4, 120.0f);
        this.setJointAngle(5, 120.0f);
        this.setJointAngle(6, -10.0f);
        this.setJointAngle(7, 10.0f);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, 90.0f);
        this.setJointAngle(3, 0.0f);
        this.setJointAngle(9, 30.0f);
    }
}
