package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class OSotoGariPosition extends JudoPosition {

    public OSotoGariPosition(ArrayList<Joint> jointList) {
        // Cycle length 600, reversed, instant, right leg rotated, with a max rotation of 60.
        super(jointList, 600, true, true,
                false,60);

        // Joint 8 is not set here.
        setJointAngle(9, 0F);
        setJointAngle(6, 0F);
        setJointAngle(7, 0F);
        setJointAngle(4, 90F);
        setJointAngle(5, 90F);

        setJointAngle(1, 330f);
        setJointAngle(3, 345f);

        setJointAngle(0, 345f);
        setJointAngle(2, 315f);
    }
}
