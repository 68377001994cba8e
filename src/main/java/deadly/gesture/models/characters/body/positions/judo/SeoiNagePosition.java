/*
 * Defines a judo throw pose with cycle length 300, the reversed, instant and left-leg flags all
 * set and a maximum angle of 90. Its joint angles are mirrored on both sides: shoulders 120,
 * elbows 60, hips 90 and knees 300, with body rotation 60.
 */
package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class SeoiNagePosition extends JudoPosition {

    public SeoiNagePosition(ArrayList<Joint> jointList) {
        super(jointList, 300, true, true, true,90);

        setJointAngle(Joint.joint_type_body_rotation, 60f);
        setJointAngle(Joint.joint_type_left_shoulder, 120f);
        setJointAngle(Joint.joint_type_right_shoulder, 120f);
        setJointAngle(Joint.joint_type_left_elbow, 60f);
        setJointAngle(Joint.joint_type_right_elbow, 60f);

        setJointAngle(Joint.joint_type_left_hip, 90f);
        setJointAngle(Joint.joint_type_right_hip, 90f);

        setJointAngle(Joint.joint_type_left_knee, 300f);
        setJointAngle(Joint.joint_type_right_knee, 300f);
    }
}
