package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 0 to 3 are all 0; joint 8 is never set here and keeps its default.
 */
public class SpecialAirHeadPosition extends Position {

    public SpecialAirHeadPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 0.0f);
        this.setJointAngle(5, 180.0f);
        this.setJointAngle(6, 0.0f);
        this.setJointAngle(4, 180.0f);
        this.setJointAngle(9, 90.0f);
        this.setJointAngle(0, 0.0f);
        this.setJointAngle(1, 0.0f);
        this.setJointAngle(2, 0.0f);
        this.setJointAngle(3, 0.0f);
    }
}
