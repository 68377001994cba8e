package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Shares joints 0 and 1 at 90 and 102 with ThrowProjectilePositionBlow; joints 2 and 3 keep
 * defaults.
 */
public class ThrowProjectilePositionBend extends Position {

    public ThrowProjectilePositionBend(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(9, 75.0f);
        this.setJointAngle(0, 90.0f);
        this.setJointAngle(1, 102.0f);
        this.setJointAngle(7, 100.0f);
        this.setJointAngle(6, 225.0f);
        this.setJointAngle(5, 170.0f);
        this.setJointAngle(4, 170.0f);
    }
}
