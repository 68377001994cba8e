/*
 * Holds one stage's background and music resource ids plus ground, horizon, parallax and shadow
 * tuning values. The constructor derives the walking-ground height and both tile heights from the
 * horizon pixel height, and the background id doubles as the level's key.
 */
package deadly.gesture.models.levels;

public class Level {
	private int backgroundImageResourceId;
	private int walkingGroundYPixelPositionFromBottom;
	private int horizonYPixelsPositionFromBottom;
	private int musicResourceId;
	private float walkingGroundYTilesPositionFromBottom;
	private float horizonYTilesPositionFromBottom;
	private float groundSkewRatio;
	private float groundParallaxDistanceScaling;
	private float backgroundPrallaxDistanceScaling;
	private float shadowSkew;
	private float shadowThicknessRatio;
	
	/**
	 * Walking ground is not a parameter: it is always half the horizon height.
	 */
	public Level(int backgroundImageResourceId, int horizonYPixelsPositionFromBottom, int musicResourceId,
			float groundSkewRatio, float groundDistanceScaling, float backgroundDistanceScaling,
			float shadowSkew, float shadowThicknessRatio) {
		this.backgroundImageResourceId = backgroundImageResourceId;
		this.horizonYPixelsPositionFromBottom = horizonYPixelsPositionFromBottom;
		// Integer division truncates, so horizon 109 gives ground 54 and horizon 196 gives 98.
		this.walkingGroundYPixelPositionFromBottom = horizonYPixelsPositionFromBottom / 2;
		this.musicResourceId = musicResourceId;
		// Pixels are divided by 32 per tile, so ground 98 is 3.0625 tiles and horizon 196 is
		// 6.125.
		this.walkingGroundYTilesPositionFromBottom = walkingGroundYPixelPositionFromBottom / 32.0f;
		this.horizonYTilesPositionFromBottom = horizonYPixelsPositionFromBottom / 32.0f;
		this.groundSkewRatio = groundSkewRatio;
		this.groundParallaxDistanceScaling = groundDistanceScaling;
		this.backgroundPrallaxDistanceScaling = backgroundDistanceScaling;
		this.shadowSkew = shadowSkew;
		this.shadowThicknessRatio = shadowThicknessRatio;
	}

	/**
	 * LevelManager keys its table by this value, so two levels sharing a background would replace
	 * one another there.
	 */
	public int getId() {
		// used as an ID
		return backgroundImageResourceId;
	}

	public int getGroundYOffsetInPixels() {
		return walkingGroundYPixelPositionFromBottom;
	}

	public float getYOffsetInTiles() {
		return walkingGroundYTilesPositionFromBottom;
	}

	public int getMusicId() {
		return musicResourceId;
	}
	
	public int getHorizonYPixelsPositionFromBottom() {
		return horizonYPixelsPositionFromBottom;
	}

	/**
	 * Static and symmetric around zero, so the same ±21.5 limits hold on every level.
	 */
	public static float getRightBoundForPlayer() {
		return 21.5f;
	}
	
	public static float getLeftBoundForPlayer() {
		return -21.5f;
	}
	
	public float getGroundSkewRatio() {
		return groundSkewRatio;
	}

	public float getGroundParallaxDistanceScaling() {
		return this.groundParallaxDistanceScaling;
	}

	public float getBackgroundPrallaxDistanceScaling() {
		return this.backgroundPrallaxDistanceScaling;
	}

	public int getBackgroundResource() {
		return backgroundImageResourceId;
	}

	public float getShadowSkew() {
		return shadowSkew;
	}

	public float getShadowThicknessRatio() {
		return shadowThicknessRatio;
	}
}
