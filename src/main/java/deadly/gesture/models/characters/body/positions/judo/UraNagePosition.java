/*
 * Defines a judo throw pose with cycle length 600, reversed and instant cleared, left-leg rotation
 * set and a maximum angle of 90, against a body rotation of -90. The left arm takes 140 and the
 * right 90, and both hips take negative angles.
 */
package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class UraNagePosition extends JudoPosition {

    public UraNagePosition(ArrayList<Joint> jointList) {
        super(jointList, 600, false, false, true, 90f);

        setJointAngle(Joint.joint_type_body_rotation, -90f);
        setJointAngle(Joint.joint_type_left_shoulder, 140f);
        setJointAngle(Joint.joint_type_right_shoulder, 90f);
        setJointAngle(Joint.joint_type_left_elbow, 140f);
        setJointAngle(Joint.joint_type_right_elbow, 90f);

        setJointAngle(Joint.joint_type_right_hip, -60f);
        setJointAngle(Joint.joint_type_left_hip, -30f);

        setJointAngle(Joint.joint_type_right_knee, 300f);
        setJointAngle(Joint.joint_type_left_knee, 300f);
    }
}
