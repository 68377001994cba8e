package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class BodyAttackPosition extends Position {

    /**
     * Int angles widen to float; values such as 310 are stored as given, with no wrapping or
     * clamping.
     */
    public BodyAttackPosition(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(2, 270);
        this.setJointAngle(3, 270);
        this.setJointAngle(0, 310);
        this.setJointAngle(1, 310);
        this.setJointAngle(6, 310);
        this.setJointAngle(7, 310);
    }
}
