package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Uses the same joint 4 to 7 and 9 angles as HitPosition, but joints 0 and 1 take their maximum
 * instead of -30, and 2 and 3 their minimum.
 */
public class CrouchedHitPosition extends Position {

    public CrouchedHitPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, this.getJoint(1).getMaxAngle());
        this.setJointAngle(9, -30.0f);
        this.setJointAngle(6, 140.0f);
        this.setJointAngle(7, 140.0f);
        this.setJointAngle(5, 110.0f);
        this.setJointAngle(4, 110.0f);
    }
}
