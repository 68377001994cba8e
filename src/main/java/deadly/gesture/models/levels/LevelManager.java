/*
 * Keeps a static, lazily built catalogue of the nine stages, stored both in a table keyed by
 * background id and in a vector in insertion order. Lookups by id, random picks and the tutorial
 * pick all build the catalogue on first use. release drops both collections, and the next access
 * rebuilds them from scratch.
 */
package deadly.gesture.models.levels;

import deadly.gesture.R;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

public class LevelManager {
	
	/**
	 * The table and vector are always built together by buildLevelList and cleared together by
	 * release, so a non-null table means a filled vector.
	 */
	private static Hashtable<Integer, Level> _levelList;
	private static Vector<Level> _levelVector;
	private static Random random = new Random();
	/**
	 * Index of the previous random pick, starting at -1 so the first pick may be any level.
	 */
	private static int lastRandomIndex = -1;
	
	/**
	 * Because Hashtable.get returns null for an absent key, an unknown id yields null.
	 */
	public static Level getLevel(int backgroundImageResourceId) {
		return getLevelList().get(backgroundImageResourceId);
	}

	public static void release() {
		_levelList = null;
		_levelVector = null;
	}
	
	private static Hashtable<Integer, Level> getLevelList() {
		if (_levelList == null) {
			_levelList = buildLevelList();
		}
		return _levelList;
	}
	
	/**
	 * The vector must exist before addLevel runs, so it is created first, and insertion order
	 * fixes the vector indexes used by the random and tutorial picks.
	 */
	private static Hashtable<Integer, Level> buildLevelList() {
		_levelVector = new Vector<Level>();
		Hashtable<Integer, Level> levelList = new Hashtable<Integer, Level>();
		addLevel(levelList, new Level(
				R.drawable.bg01, 196, R.raw.m_level13, 0.1666f, 0.5f, 0.5f, -1f,  0.25f
				));
		addLevel(levelList, new Level(
				R.drawable.bg02, 176, R.raw.m_level03, 0.1666f, 0.5f, 0.5f, -1f,  0.25f
				));
		addLevel(levelList, new Level(
				R.drawable.bg04, 182, R.raw.m_level01, 0.1666f, 0.5f, 0.5f, -1f,  0.25f
				));
		addLevel(levelList, new Level(
				R.drawable.bg05, 228, R.raw.m_level14, 0.1666f, 0.5f, 0.5f, -0.1f,  -0.25f
				));
		addLevel(levelList, new Level(
				R.drawable.bg06, 109, R.raw.m_level08, 0.3f, 0.5f, 0.5f, 0.5f,  0.25f
				));
		addLevel(levelList, new Level(
				R.drawable.bg08, 154, R.raw.m_level07, 0.18f, 0.5f, 0.5f, 0.75f,  0.25f
				));
		addLevel(levelList, new Level(
				R.drawable.bg09, 207, R.raw.m_level09, 0.1666f, 0.5f, 0.5f, 0.666f,  0.25f
				));
		addLevel(levelList, new Level(
				R.drawable.bg10, 110, R.raw.m_level06, 0.2f, 0.5f, 0.1f, 0.15f,  -0.2f
				));
		addLevel(levelList, new Level(
				R.drawable.bg13, 210, R.raw.m_tutorial, 0.1666f, 0.5f, 0.5f, -0.45f,  0.25f
				));
		
		return levelList;
	}
	
	/**
	 * Adds the level to both collections so id lookup and index lookup stay in step.
	 */
	private static void addLevel(Hashtable<Integer, Level> levelList, Level level) {
		levelList.put(level.getId(), level);
		_levelVector.add(level);
	}

	/**
	 * Draws uniformly from all nine levels, tutorial included, redrawing until the index differs
	 * from the previous pick, so two successive calls never return the same level.
	 */
	public static Level getRandomLevel() {
		if (_levelList == null)
			_levelList = buildLevelList();
		int index;
		do {
			index = random.nextInt(_levelVector.size());
		} while (index == lastRandomIndex);
		lastRandomIndex = index;
		return _levelVector.get(index);
	}

	/**
	 * Relies on the tutorial stage being added last; a level added after it would be returned here
	 * instead.
	 */
	public static Level getTutorialLevel() {
		if (_levelList == null) {
			_levelList = buildLevelList();
		}
		return _levelVector.get(_levelVector.size() - 1);
	}
}
