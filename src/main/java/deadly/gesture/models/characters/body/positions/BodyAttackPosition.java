/*
 * Builds a fixed pose setting both knees to 270, both hips and both shoulders to 310, leaving
 * elbows and other joints at their defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class BodyAttackPosition extends Position {

    public BodyAttackPosition(ArrayList<Joint> jointList) {
        super(jointList);
        // The int literals widen to float through the setJointAngle(int, float) overload.
        this.setJointAngle(Joint.joint_type_left_knee, 270);
        this.setJointAngle(Joint.joint_type_right_knee, 270);
        this.setJointAngle(Joint.joint_type_left_hip, 310);
        this.setJointAngle(Joint.joint_type_right_hip, 310);
        this.setJointAngle(Joint.joint_type_left_shoulder, 310);
        this.setJointAngle(Joint.joint_type_right_shoulder, 310);
    }
}
