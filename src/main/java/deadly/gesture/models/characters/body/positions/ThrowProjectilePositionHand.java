package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Only joints 4 to 7 change; every other joint keeps its default.
 */
public class ThrowProjectilePositionHand extends Position {

    public ThrowProjectilePositionHand(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 90.0f);
        this.setJointAngle(5, 180.0f);
        this.setJointAngle(6, -90.0f);
        this.setJointAngle(4, -90.0f);
    }
}
