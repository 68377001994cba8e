package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 2 and 3 take their minimum, but joints 0 and 1 keep their default angles.
 */
public class SpecialElbowHitSidePosition extends Position {

    public SpecialElbowHitSidePosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(6, -10.0f);
        this.setJointAngle(4, 120.0f);
        this.setJointAngle(7, 80.0f);
        this.setJointAngle(5, -60.0f);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(9, 30.0f);
    }
}
