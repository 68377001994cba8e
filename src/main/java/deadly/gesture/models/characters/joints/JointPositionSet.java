/*
 * Collects a limb's JointPositions and mirrors them as flat x,y float arrays, so one matrix call
 * can map every point at once. The default coordinates are packed into one array a single time. A
 * caller fills the current array with mapped values and then calls updateFromRawPointList to copy
 * them back into each JointPosition.
 */
package deadly.gesture.models.characters.joints;

import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

/**
 * Wraps a set of joint positions tied to a 
 * limb that can be transformed. Useful when
 * a limb needs to match joint positions with
 * another limb. 
 *
 */
public class JointPositionSet
{
	private float[] _currentRawPointList;
	private float[] _defaultRawPointList;

	private ArrayList<JointPosition> jointPositionList = new ArrayList<JointPosition>();

	public JointPositionSet()
	{

	}

	public void add(JointPosition jointPosition)
	{
		jointPositionList.add(jointPosition);
	}

	public float[] getDefaultRawPointList()
	{
		if (_defaultRawPointList == null)
		{
			// Built lazily on the first call and cached after that, so positions added later are
			// left out. With two positions the layout is {x0, y0, x1, y1}.
			_defaultRawPointList = new float[jointPositionList.size() * 2];
			int index = 0;

			for (JointPosition jointPosition : jointPositionList)
			{
				VectorFloat defaultPosition = jointPosition.getDefault();
				_defaultRawPointList[index] = defaultPosition.x;
				_defaultRawPointList[index + 1] = defaultPosition.y;
				index += 2;
			}
		}

		return _defaultRawPointList;
	}

	public float[] getCurrentRawPointList()
	{
		if (_currentRawPointList == null)
		{
			// Allocated once with the same size and layout as the default array, and left zeroed
			// until a caller writes into it.
			_currentRawPointList = new float[jointPositionList.size() * 2];
		}
		
		return _currentRawPointList;
	}

	/**
	 * Reads the pairs back in insertion order. getCurrentRawPointList must have been called first,
	 * because that is where the array is created.
	 */
	public void updateFromRawPointList()
	{
		int index = 0;

		for (int jointPositionIndex = 0; jointPositionIndex < jointPositionList.size(); jointPositionIndex++)
		{
			JointPosition jointPosition = jointPositionList.get(jointPositionIndex);
			VectorFloat currentPosition = jointPosition.getCurrent();
			currentPosition.x = _currentRawPointList[index];
			currentPosition.y = _currentRawPointList[index + 1];
			index += 2;
		}
	}

	public void reset()
	{
		for (int jointPositionIndex = 0; jointPositionIndex < jointPositionList.size(); jointPositionIndex++)
		{
			JointPosition jointPosition = jointPositionList.get(jointPositionIndex);
			jointPosition.reset();
		}
	}
}
