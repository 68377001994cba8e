/*
 * Defines one judo throw pose. The constructor passes JudoPosition a cycle length of 600, sets the
 * reversed and instant flags, clears the left-leg rotation flag and gives a maximum angle of 60,
 * then assigns upper-body angles and uneven hip and knee angles.
 */
package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class OSotoGariPosition extends JudoPosition {

    public OSotoGariPosition(ArrayList<Joint> jointList) {
        super(jointList, 600, true, true,
                false,60);

        setJointAngle(Joint.joint_type_body_rotation, 0F);
        setJointAngle(Joint.joint_type_left_shoulder, 0F);
        setJointAngle(Joint.joint_type_right_shoulder, 0F);
        setJointAngle(Joint.joint_type_left_elbow, 90F);
        setJointAngle(Joint.joint_type_right_elbow, 90F);

        setJointAngle(Joint.joint_type_right_hip, 330f);
        setJointAngle(Joint.joint_type_right_knee, 345f);

        setJointAngle(Joint.joint_type_left_hip, 345f);
        setJointAngle(Joint.joint_type_left_knee, 315f);
    }
}
