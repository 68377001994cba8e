package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Only joints 5, 7 and 8 change; the rest keep defaults.
 */
public class VictoryPositionFistUp extends Position {

    public VictoryPositionFistUp(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 180.0f);
        this.setJointAngle(5, 140.0f);
        this.setJointAngle(8, 0.0f);
    }
}
