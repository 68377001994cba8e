package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Values past 180, such as 290 and 200, are stored as given; joints 0 to 3 all sit at 0.
 */
public class SpecialAngelJumpPosition extends Position {

    public SpecialAngelJumpPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(7, 80.0f);
        this.setJointAngle(5, 120.0f);
        this.setJointAngle(6, 290.0f);
        this.setJointAngle(4, 200.0f);
        this.setJointAngle(9, 90.0f);
        this.setJointAngle(0, 0.0f);
        this.setJointAngle(1, 0.0f);
        this.setJointAngle(2, 0.0f);
        this.setJointAngle(3, 0.0f);
    }
}
