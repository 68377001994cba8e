/*
 * Sets every joint of a body to angles taken from stored positions, either instantly or blended
 * linearly between two positions by a progress value.
 */
package deadly.gesture.controllers.phenomena;

import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 * Class for making transition animation from one position to other
 */
public class MorphPosition {

    // from 0 to 1
    public static void update(float progressionPercent, Body body, Position fromPosition, Position toPosition) {
        // Progress outside 0..1 snaps to the nearer end pose, so callers may pass values past
        // either end, including negative ones.
        if (progressionPercent <= 0) {
            setPositionInstant(body, fromPosition);
        } else if (progressionPercent >= 1) {
            setPositionInstant(body, toPosition);
        } else {
            for (Joint joint : body.getJointList()) {
                float fromAngle = fromPosition.getJointAngle(joint);
                float toAngle = toPosition.getJointAngle(joint);
                float interval = toAngle - fromAngle;
                // Example: from 10 to 50 degrees at 0.25 gives 20. Angles aren't wrapped, so a
                // blend from -170 to 170 sweeps through 0 rather than across 180.
                joint.setCurrentAngle(interval * progressionPercent + fromAngle);
            }
        }
    }

    public static void setPositionInstant(Body body, Position position) {
        final ArrayList<Joint> jointList = body.getJointList();
        final int jointCount = jointList.size();
        for (int jointIndex = 0; jointIndex < jointCount; jointIndex++) {
            Joint joint = jointList.get(jointIndex);
            joint.setCurrentAngle(position.getJointAngle(joint));
        }
    }
}
