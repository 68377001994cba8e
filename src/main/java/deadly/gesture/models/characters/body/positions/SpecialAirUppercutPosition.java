package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Besides the limit pattern on joints 0 to 3, only joints 5 and 7 change; 4, 6, 8 and 9 keep
 * defaults.
 */
public class SpecialAirUppercutPosition extends Position {

    public SpecialAirUppercutPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 180.0f);
        this.setJointAngle(5, 140.0f);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, this.getJoint(1).getMaxAngle());
    }
}
