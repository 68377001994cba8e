package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Sets the same angles as CrouchBlockPosition; joints 8 and 9 keep their default angles.
 */
public class AirBlockPosition extends Position {

    public AirBlockPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 60.0f);
        this.setJointAngle(5, 60.0f);
        this.setJointAngle(6, 60.0f);
        this.setJointAngle(4, 60.0f);
        // Limit angles come from the joints themselves, not from fixed values.
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, this.getJoint(1).getMaxAngle());
    }
}
