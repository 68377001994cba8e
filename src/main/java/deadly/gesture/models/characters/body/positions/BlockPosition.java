package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Only joints 1, 3 and 4 to 7 change; every other id keeps its joint's default angle.
 */
public class BlockPosition extends Position {

    public BlockPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 60.0f);
        this.setJointAngle(5, 60.0f);
        this.setJointAngle(6, 60.0f);
        this.setJointAngle(4, 60.0f);
        this.setJointAngle(1, 80.0f);
        this.setJointAngle(3, 250.0f);
    }
}
