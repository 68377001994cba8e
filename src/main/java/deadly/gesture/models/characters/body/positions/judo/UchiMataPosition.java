/*
 * Defines a judo throw pose with cycle length 300, reversed and instant set, left-leg rotation
 * cleared and a maximum angle of 180. Its body and arm angles match SeoiNagePosition's, but the
 * legs differ: right hip 90 with knee 300, and left hip 330 with knee 345.
 */
package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class UchiMataPosition extends JudoPosition {

    public UchiMataPosition(ArrayList<Joint> jointList) {
        super(jointList, 300, true, true, false, 180);

        setJointAngle(Joint.joint_type_body_rotation, 60f);
        setJointAngle(Joint.joint_type_left_shoulder, 120f);
        setJointAngle(Joint.joint_type_right_shoulder, 120f);
        setJointAngle(Joint.joint_type_left_elbow, 60f);
        setJointAngle(Joint.joint_type_right_elbow, 60f);

        setJointAngle(Joint.joint_type_right_hip, 90f);
        setJointAngle(Joint.joint_type_right_knee, 300f);
        setJointAngle(Joint.joint_type_left_hip, 330f);
        setJointAngle(Joint.joint_type_left_knee, 345f);
    }
}
