package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Same joint 4 to 7 angles as HitPosition, but joint 9 at -90 and joints 0 and 1 at 15.
 */
public class DefeatPosition extends Position {

    public DefeatPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(0, 15.0f);
        this.setJointAngle(1, 15.0f);
        this.setJointAngle(9, -90.0f);
        this.setJointAngle(6, 140.0f);
        this.setJointAngle(7, 140.0f);
        this.setJointAngle(5, 110.0f);
        this.setJointAngle(4, 110.0f);
    }
}
