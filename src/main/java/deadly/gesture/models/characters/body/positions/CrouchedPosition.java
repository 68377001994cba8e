package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 6 and 7 keep their defaults here, unlike the block poses that also set them to 60.
 */
public class CrouchedPosition extends Position {

    public CrouchedPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(4, 60.0f);
        this.setJointAngle(5, 60.0f);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, this.getJoint(1).getMaxAngle());
    }
}
