package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class UchiMataPosition extends JudoPosition {

    public UchiMataPosition(ArrayList<Joint> jointList) {
        // Cycle length 300, reversed, instant, right leg rotated. A max rotation of 180 is the
        // largest of the five judo positions.
        super(jointList, 300, true, true, false, 180);

        setJointAngle(9, 60f);
        setJointAngle(6, 120f);
        setJointAngle(7, 120f);
        setJointAngle(4, 60f);
        setJointAngle(5, 60f);

        setJointAngle(1, 90f);
        setJointAngle(3, 300f);
        setJointAngle(0, 330f);
        setJointAngle(2, 345f);
    }
}
