package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class TomoeNagePosition extends JudoPosition {

    public TomoeNagePosition(ArrayList<Joint> jointList) {
        // Cycle length 600, played forward, not instant, right leg rotated. The max rotation of
        // -87 equals joint 9's angle below.
        super(jointList, 600, false, false, false, -87);

        setJointAngle(9, -87f);
        setJointAngle(6, 90f);
        setJointAngle(7, 90f);
        setJointAngle(4, 90f);
        setJointAngle(5, 90f);

        setJointAngle(0, 110f);
        setJointAngle(2, 330f);

        setJointAngle(1, 15f);
        setJointAngle(3, 250f);
    }
}
