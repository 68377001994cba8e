package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Joints 6 and 7 both at -100; negative values pass through Position unchanged.
 */
public class ThrowProjectilePositionBlow extends Position {

    public ThrowProjectilePositionBlow(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(9, 45.0f);
        this.setJointAngle(0, 90.0f);
        this.setJointAngle(1, 102.0f);
        this.setJointAngle(7, -100.0f);
        this.setJointAngle(6, -100.0f);
        this.setJointAngle(5, 165.0f);
        this.setJointAngle(4, 165.0f);
    }
}
