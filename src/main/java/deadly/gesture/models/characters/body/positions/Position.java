/*
 * Holds one angle per joint id in a float array that the constructor fills from each joint's
 * default and subclass constructors then overwrite; reads and writes index the array directly by
 * id.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public abstract class Position {

    private float[] angleList;
    private ArrayList<Joint> jointList;

    public Position(ArrayList<Joint> jointList) {
        this.jointList = jointList;
        // The array has one slot more than the list size, so ids must fall in 0..size: 10 joints
        // give 11 slots, ids 0 to 10, and a larger id throws ArrayIndexOutOfBoundsException.
        this.angleList = new float[jointList.size() + 1];
        for (Joint joint : jointList) {
            this.setJointAngle(joint, joint.getDefaultAngle());
        }
    }

    public void setJointAngle(Joint joint, float angle) {
        this.angleList[joint.getId()] = angle;
    }

    public void setJointAngle(int jointId, float angle) {
        this.angleList[jointId] = angle;
    }

    public float getJointAngle(Joint joint) {
        return this.angleList[joint.getId()];
    }

    /**
     * Linear scan returning the first joint with that id, or null when none matches.
     */
    public Joint getJoint(int id) {
        for (Joint joint : this.jointList) {
            if (joint.getId() == id) {
                return joint;
            }
        }
        return null;
    }
}
