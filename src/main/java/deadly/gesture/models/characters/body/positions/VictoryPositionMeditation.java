package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 0 to 3 follow the CrouchedPosition limit pattern; joints 5, 7 and 8 match
 * VictoryPositionFistUp.
 */
public class VictoryPositionMeditation extends Position {

    public VictoryPositionMeditation(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(4, 60.0f);
        this.setJointAngle(7, 180.0f);
        this.setJointAngle(5, 140.0f);
        this.setJointAngle(2, this.getJoint(2).getMinAngle());
        this.setJointAngle(3, this.getJoint(3).getMinAngle());
        this.setJointAngle(0, this.getJoint(0).getMaxAngle());
        this.setJointAngle(1, this.getJoint(1).getMaxAngle());
        this.setJointAngle(8, 0.0f);
    }
}
