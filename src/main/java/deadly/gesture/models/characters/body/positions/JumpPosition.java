package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 6 and 7 get opposite signs, -10 and 10; joints 0 to 3 use the same limit pattern as
 * CrouchedPosition.
 */
public class JumpPosition extends Position {

    public JumpPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(4, 120.0f);
        this.setJointAngle(5, 120.0f);
        this.setJointAngle(6, -10.0f);
        this.setJointAngle(7, 10.0f);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, this.getJoint(1).getMaxAngle());
    }
}
