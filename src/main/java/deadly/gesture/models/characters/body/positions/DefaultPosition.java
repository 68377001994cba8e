/*
 * Keeps every joint at the default angle set by the Position constructor, with no overrides.
 */
package deadly.gesture.models.characters.body.positions;

import deadly.gesture.models.characters.joints.Joint;

import java.util.ArrayList;

public class DefaultPosition extends Position {

    public DefaultPosition(ArrayList<Joint> jointList) {
        super(jointList);
    }
}
