/*
 * Builds a pose that sets only the arms: right shoulder 90.0 and elbow 180.0, left shoulder and
 * elbow both -90.0; the legs and body rotation keep their defaults.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class ThrowProjectilePositionHand extends Position {

    public ThrowProjectilePositionHand(ArrayList<Joint> jointList) {
        super(jointList);
        this.setJointAngle(Joint.joint_type_right_shoulder, 90.0f);
        this.setJointAngle(Joint.joint_type_right_elbow, 180.0f);
        this.setJointAngle(Joint.joint_type_left_shoulder, -90.0f);
        this.setJointAngle(Joint.joint_type_left_elbow, -90.0f);
    }
}
