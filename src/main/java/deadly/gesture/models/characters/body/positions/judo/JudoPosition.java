package deadly.gesture.models.characters.body.positions.judo;

import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

/**
 *
 * A judo throw position with its cycle length, direction flags and rotation angle.
 *
 */
public abstract class JudoPosition extends Position {

    //whether the sequence is played in reverse
    private boolean isReversed = false;

    //whether the move is applied instantly
    private boolean isInstant = false;

    //rotate the left leg instead of the right
    private boolean isRotateLeftLeg = false;

    //the maximum angle of rotation
    private float maxRotationAngle = 0;

    //the length of a complete cycle
    private float cycleLength = 300;

    /**
     * This is the only constructor and it assigns all five fields from its arguments, so the field
     * defaults above, such as a cycle length of 300, never reach a subclass.
     */
    public JudoPosition(ArrayList<Joint> jointList, float cycleLength,
                        boolean isReversed, boolean isInstant,
                        boolean isRotateLeftLeg, float maxRotationAngle) {

        // Position gets the joint list first. Subclasses set joint angles only after this
        // constructor has stored the flags.
        super(jointList);

        this.isReversed = isReversed;
        this.isInstant = isInstant;
        this.isRotateLeftLeg = isRotateLeftLeg;
        this.cycleLength = cycleLength;
        this.maxRotationAngle = maxRotationAngle;
    }

    public boolean isReversed() {
        return isReversed;
    }

    public boolean isInstant() {
        return isInstant;
    }

    public boolean isRotateLeftLeg() {
        return isRotateLeftLeg;
    }

    public float getMaxRotationAngle() {
        return maxRotationAngle;
    }

    public float getCycleLength() {
        return cycleLength;
    }

}
