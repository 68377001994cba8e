package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 0, 3, 8 and 9 keep defaults; joint 2 at 300 is stored unwrapped.
 */
public class ThrowProjectilePosition extends Position {

    public ThrowProjectilePosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 60.0f);
        this.setJointAngle(5, 17.0f);
        this.setJointAngle(6, 60.0f);
        this.setJointAngle(4, 170.0f);
        this.setJointAngle(1, 90.0f);
        this.setJointAngle(2, 300.0f);
    }
}
