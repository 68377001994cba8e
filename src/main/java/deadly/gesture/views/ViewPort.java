/*
 * Maps game-world tile coordinates to screen pixels: the screen height always spans 15 tiles, and
 * the screen width and tile size in pixels follow from that. Two matrices place sprites and their
 * shadows with the world origin at the horizontal center of the screen and at floor level, and
 * buildCameraPosition keeps the view inside a level 45 tiles wide. set recomputes every derived
 * value and can be called again with new sizes; the constructor also records the instance as the
 * latest one.
 */
package deadly.gesture.views;

import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.Display;

public class ViewPort {

    /**
     * Set by the constructor, so it holds the most recently created ViewPort, or null before any
     * exists.
     */
    private static ViewPort latestViewPort;

    // float values instead of int because calculations will be made with the tiles in the digital world
    private float widthPixels;
    private float heightPixels;
    private float tileSizePixels;
    private float tileSizePixelsAdjustedToPhysicalSize;
    private float xDpi;
    private float yTileCount;
    private float screenXTileCount;
    private float levelTotalXTileCount;
    private float floorHeightInTiles;
    private float floorHeightFromTopInPixels;
    private Matrix        spritePositionMatrix;
    private Matrix        shadowSpritePositionMatrix;
    private DisplayMetrics displayMetrics;
    
    public static final float Y_TILE_COUNT = 15.0f;
    public static final float LEVEL_TOTAL_X_TILE_COUNT = 45.0f;

    /**
     * The matrices and metrics object must exist before set runs, because set writes into them
     * instead of creating new ones.
     */
    public ViewPort(float widthPixels, float heightPixels, float floorHeightInTiles, float shadowSkew, float shadowScaleY, Display display) {
        latestViewPort = this;
        spritePositionMatrix = new Matrix();
        shadowSpritePositionMatrix = new Matrix();
        displayMetrics = new DisplayMetrics();
        set(widthPixels, heightPixels, floorHeightInTiles, shadowSkew, shadowScaleY, display);
    }

    public void set(float widthPixels, float heightPixels, float floorHeightInTiles, float shadowSkew, float shadowScaleY, Display display) {
        this.floorHeightInTiles = floorHeightInTiles;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.yTileCount = Y_TILE_COUNT;
        this.levelTotalXTileCount = LEVEL_TOTAL_X_TILE_COUNT;
        // E.g. a 1280x720 screen gives 15 * 1280 / 720 = 26.67 tiles across.
        screenXTileCount = yTileCount * widthPixels / heightPixels; // keeps digital pixel and real screen pixel ratio the same for both width and height
        // E.g. 720 / 15 = 48 px per tile.
        tileSizePixels = heightPixels / yTileCount;
        xDpi = buildXDpi(display);
        // E.g. a horizontal density of 320 dpi gives 38.4 px.
        tileSizePixelsAdjustedToPhysicalSize = xDpi * 0.12f; // width of player's hands (kind of)
        // E.g. with a 720 px screen, 48 px tiles and a floor 3 tiles high, the floor line sits 576
        // px from the top.
        floorHeightFromTopInPixels = heightPixels - tileSizePixels * floorHeightInTiles;
        setPositionMatrix(floorHeightInTiles, shadowSkew, shadowScaleY);
    }

    private float buildXDpi(Display display) {
        // Fills the metrics object the ViewPort reuses and reads its horizontal dots per inch.
        display.getMetrics(displayMetrics);
        return displayMetrics.xdpi;
    }

    /**
     * Sprite coordinates are in tiles with y = 0 at the floor: scaling by the tile size and moving
     * to (width / 2, (15 - floor tiles) * tile size) puts the world origin at screen center on the
     * floor line, 576 px down in the example above. The shadow matrix skews x by y before scaling,
     * so the skew acts in tile units, and it scales y by shadowScaleY as well.
     */
    private void setPositionMatrix(float floorHeightInTiles, float shadowSkew, float shadowScaleY) {
        spritePositionMatrix.reset();
        spritePositionMatrix.postScale(tileSizePixels, tileSizePixels);
        spritePositionMatrix.postTranslate(widthPixels / 2, (yTileCount - floorHeightInTiles) * tileSizePixels);
        shadowSpritePositionMatrix.reset();
        shadowSpritePositionMatrix.postSkew(shadowSkew, 0f, 0f, 0f);
        shadowSpritePositionMatrix.postScale(tileSizePixels, tileSizePixels * shadowScaleY);
        shadowSpritePositionMatrix.postTranslate(widthPixels / 2, (yTileCount - floorHeightInTiles) * tileSizePixels);
    }

    public float getWidthPixels() {
        return widthPixels;
    }

    public float getHeightPixels() {
        return heightPixels;
    }

    public float getTileSizePixels() {
        return tileSizePixels;
    }
    
    /**
     * @return Heuristic-based number of pixels for the player's body sprite to be adjusted based on the physical size of the screen,
     * i.e. A player with small arms should have a smaller sprite adjusted size than one with large arms
     */
    public float getTileSizePixelsAdjustedToPhysicalSize() {
        return tileSizePixelsAdjustedToPhysicalSize;
    }

    public float getYTileCount() {
        return yTileCount;
    }

    public float getScreenXTileCount() {
        return screenXTileCount;
    }

    public float getLevelTotalXTileCount() {
        return levelTotalXTileCount;
    }

    public Matrix getSpritePositionMatrix() {
        return spritePositionMatrix;
    }

    public Matrix getShadowSpritePositionMatrix() {
        return shadowSpritePositionMatrix;
    }

    public float getFloorHeightInTiles() {
        return floorHeightInTiles;
    }

    public float getFloorHeightFromTopInPixels() {
        return floorHeightFromTopInPixels;
    }

    /**
     * Returns the camera offset in tiles as the negated midpoint of both players, clamped first to
     * half the level width and then so the screen edge stays inside the level; e.g. players at 10
     * and 14 give -12, and with 26.67 tiles on screen the limit is (45 - 26.67) / 2 = 9.17, so the
     * result is -9.17.
     */
    public float buildCameraPosition(float player1XTiles, float player2XTiles) {
        float xPosition = (player1XTiles + player2XTiles) / -2f;
        if (xPosition > levelTotalXTileCount / 2.0f) {
            xPosition = levelTotalXTileCount / 2.0f;
        } else if (xPosition < levelTotalXTileCount / -2.0f) {
            xPosition = levelTotalXTileCount / -2.0f;
        }
        float maxXBound = (levelTotalXTileCount - screenXTileCount) / 2;
        float minXBound = maxXBound * -1.0f;
        if (xPosition < minXBound) {
            xPosition = minXBound;
        } else if (xPosition > maxXBound) {
            xPosition = maxXBound;
        }
        return xPosition;
    }

    public static ViewPort getLatestViewPort() {
        return latestViewPort;
    }
    
}
