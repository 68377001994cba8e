package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joint 8 is set to 0 explicitly, so the pose ignores that joint's default angle.
 */
public class VictoryPositionArched extends Position {

    public VictoryPositionArched(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 180.0f);
        this.setJointAngle(5, 140.0f);
        this.setJointAngle(6, 180.0f);
        this.setJointAngle(4, 140.0f);
        this.setJointAngle(9, -30.0f);
        this.setJointAngle(1, -10.0f);
        this.setJointAngle(0, -30.0f);
        this.setJointAngle(8, 0.0f);
    }
}
