/*
 * Defines a judo throw pose with cycle length 600, all three flags cleared and a maximum angle of
 * -87, which is also the body rotation. Both arms sit at 90, while the left and right legs take
 * different hip and knee angles.
 */
package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class TomoeNagePosition extends JudoPosition {

    public TomoeNagePosition(ArrayList<Joint> jointList) {
        super(jointList, 600, false, false, false, -87);

        setJointAngle(Joint.joint_type_body_rotation, -87f);
        setJointAngle(Joint.joint_type_left_shoulder, 90f);
        setJointAngle(Joint.joint_type_right_shoulder, 90f);
        setJointAngle(Joint.joint_type_left_elbow, 90f);
        setJointAngle(Joint.joint_type_right_elbow, 90f);

        setJointAngle(Joint.joint_type_left_hip, 110f);
        setJointAngle(Joint.joint_type_left_knee, 330f);

        setJointAngle(Joint.joint_type_right_hip, 15f);
        setJointAngle(Joint.joint_type_right_knee, 250f);
    }
}
