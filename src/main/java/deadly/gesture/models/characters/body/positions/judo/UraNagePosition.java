package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class UraNagePosition extends JudoPosition {

    public UraNagePosition(ArrayList<Joint> jointList) {
        // Cycle length 600, played forward, not instant, left leg rotated, with a max rotation of
        // 90.
        super(jointList, 600, false, false, true, 90f);

        setJointAngle(9, -90f);
        setJointAngle(6, 140f);
        setJointAngle(7, 90f);
        setJointAngle(4, 140f);
        setJointAngle(5, 90f);

        // Negative angles are passed as they are, as in TomoeNagePosition.
        setJointAngle(1, -60f);
        setJointAngle(0, -30f);

        setJointAngle(3, 300f);
        setJointAngle(2, 300f);
    }
}
