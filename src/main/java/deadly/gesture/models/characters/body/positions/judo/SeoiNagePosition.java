package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SeoiNagePosition extends JudoPosition {

    public SeoiNagePosition(ArrayList<Joint> jointList) {
        // Cycle length 300, reversed, instant, left leg rotated, with a max rotation of 90.
        super(jointList, 300, true, true, true,90);

        // Joints 9, 6, 7, 4 and 5 take the same angles as in UchiMataPosition.
        setJointAngle(9, 60f);
        setJointAngle(6, 120f);
        setJointAngle(7, 120f);
        setJointAngle(4, 60f);
        setJointAngle(5, 60f);

        setJointAngle(0, 90f);
        setJointAngle(1, 90f);

        setJointAngle(2, 300f);
        setJointAngle(3, 300f);
    }
}
