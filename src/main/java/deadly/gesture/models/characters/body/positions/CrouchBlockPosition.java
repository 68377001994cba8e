package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Identical to AirBlockPosition: joints 4 to 7 at 60, joints 2 and 3 at their minimum, 0 and 1 at
 * their maximum.
 */
public class CrouchBlockPosition extends Position {

    public CrouchBlockPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 60.0f);
        this.setJointAngle(5, 60.0f);
        this.setJointAngle(6, 60.0f);
        this.setJointAngle(4, 60.0f);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, this.getJoint(1).getMaxAngle());
    }
}
