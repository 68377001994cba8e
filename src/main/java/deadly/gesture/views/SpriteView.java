/*
 * Paints one frame of the fight each time Android calls onDraw, reading both characters from the
 * shared GameState and placing every sprite relative to a camera offset that ViewPort computes
 * from the players' positions. Layers go down in a fixed order: tutorial gesture hint, both
 * shadows, both bodies, projectiles, blood and impact effects, health bars, joystick and names, so
 * later layers cover earlier ones. Limb and shadow bitmaps are decoded on first use and cached on
 * each Limb, and one Matrix is rebuilt for every limb drawn. setViewPort and setBackgroundView
 * must both have been called before a frame can be drawn, because onDraw uses the background and
 * ground layers whenever a viewport is set.
 */
package deadly.gesture.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import deadly.gesture.Fight;
import deadly.gesture.controllers.AppController;
import deadly.gesture.controllers.input.gesture.PositionStack;
import deadly.gesture.controllers.phenomena.LargeExplosionManager;
import deadly.gesture.controllers.phenomena.TutorialMode;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.limbs.Limb;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.models.tutorial.TutorialManager;
import deadly.gesture.views.layers.BackgroundView;
import deadly.gesture.views.layers.GroundView;

public class SpriteView extends View {

    /**
     * Tiles subtracted from half the screen width to size each health bar, leaving a gap between
     * the two bars in the middle of the screen.
     */
    public static final float PORTRAIT_HUD_OFFSET_TILE_COUNT = 2.0f;
    /**
     * Static, so it applies to every SpriteView; when true, player 2 is drawn first and player 1
     * ends up on top.
     */
    private static boolean isDrawPlayer1OverPlayer2 = true;
    /**
     * Flips on each drawn frame and is held at false unless running at max frame rate, so the
     * joystick is redrawn only on every second frame at that rate.
     */
    private static boolean isOddFrame                     = false;
    private Paint limbPaint;
    private Paint healthGreenPaint;
    private Paint healthRedPaint;
    private Paint debugPolygonPaint;
    private ViewPort      viewPort;
    /**
     * Shared by every limb and shadow draw, so each draw must reset it before composing its own
     * transform.
     */
    private Matrix              currentMatrix;
    private ProjectileViewer    projectileViewer;
    private JoystickViewer      joystickViewer;
    private TutorialGestureViewer tutorialGestureViewer;
    private PlayerNameViewer    playerNameViewer;
    private ImpactViewer        impactViewer;
    private BloodViewer         bloodViewer;
    private GroundView groundView;
    private BackgroundView      backgroundView;

    public SpriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        limbPaint = new Paint();
        limbPaint.setAntiAlias(false);
        currentMatrix = new Matrix();
        currentMatrix.reset();
        healthGreenPaint = new Paint();
        healthGreenPaint.setColor(Color.rgb(0, 196, 5));
        healthGreenPaint.setStyle(Paint.Style.FILL);
        healthRedPaint = new Paint();
        healthRedPaint.setColor(Color.rgb(144, 0, 1));
        healthRedPaint.setStyle(Paint.Style.FILL);
        debugPolygonPaint = new Paint();
        debugPolygonPaint.setColor(Color.GREEN);
        debugPolygonPaint.setStyle(Paint.Style.STROKE);
        debugPolygonPaint.setStrokeWidth(10.0f);
        projectileViewer = new ProjectileViewer();
        joystickViewer = new JoystickViewer(context);
        tutorialGestureViewer = new TutorialGestureViewer(context);
        playerNameViewer = new PlayerNameViewer();
        impactViewer = new ImpactViewer();
        bloodViewer = new BloodViewer();
    }
    
    /**
     * The joystick and name viewers get the same ViewPort so all three measure the screen the same
     * way.
     */
    public void setViewPort(ViewPort viewPort) {
        this.viewPort = viewPort;
        joystickViewer.setViewPort(viewPort);
        playerNameViewer.setViewPort(viewPort);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No frame is drawn until a viewport has been set.
        if (viewPort == null) {
            return;
        }
        isOddFrame = ! isOddFrame;
        if (! AppController.IsMaxFrameRate) {
            isOddFrame = false;
        }
        GameState gameState = AppController.getAppController(getContext()).getGameState();
        canvas.drawARGB(0, 0, 0, 0);
        deadly.gesture.models.characters.Character   player1         = gameState.getPlayer1();
        deadly.gesture.models.characters.Character   player2         = gameState.getPlayer2();
        // The camera offset is the negated midpoint of the players, clamped to the level; e.g.
        // players at 2 and 6 tiles give -4 tiles, which is -192 px with 48 px tiles and is added
        // to every limb.
        float cameraXPosition = viewPort.buildCameraPosition(player1.getX(), player2.getX());
        float cameraXPositionPixels = (cameraXPosition) * viewPort.getTileSizePixels();
        // The background and ground layers take the camera position in tiles, not pixels.
        backgroundView.setXCenter(cameraXPosition);
        groundView.setXCenter(cameraXPosition);
        // The gesture hint appears from mission index 14 until the tutorial success has fired or
        // finished, and is drawn first so the characters cover it.
        if (gameState.isTutorialMode() && TutorialManager.getCurrentMissionIndex() > 13 && ! TutorialMode.isSuccessFiredOrFinished() ) {
            tutorialGestureViewer.drawTutorialGesture(player1.isFlipHorizontal(), canvas, viewPort, TutorialManager.getCurrentMissionIndex());
        }
        
        // Both shadows are drawn before either body, so no shadow lands on top of a character.
        if (player1.isActive()) {
            drawShadow(canvas, player1.getBody(), cameraXPositionPixels);
        }
        if (player2.isActive()) {
            drawShadow(canvas, player2.getBody(), cameraXPositionPixels);
        }
        // Whichever body is drawn second appears in front where the two overlap.
        if (isDrawPlayer1OverPlayer2) {
            if (player2.isActive()) {
                drawBody(canvas, player2.getBody(), cameraXPositionPixels);
            }
            if (player1.isActive()) {
                drawBody(canvas, player1.getBody(), cameraXPositionPixels);
            }
        } else {
            if (player1.isActive()) {
                drawBody(canvas, player1.getBody(), cameraXPositionPixels);
            }
            if (player2.isActive()) {
                drawBody(canvas, player2.getBody(), cameraXPositionPixels);
            }
        }
        // Projectiles come after the bodies so they show in front of both fighters.
        if (player2.getProjectileInfo().isActive()) {
            projectileViewer.drawProjectile(canvas, player2.getProjectileInfo(), cameraXPositionPixels, getContext());
        }
        if (player1.getProjectileInfo().isActive()) {
            projectileViewer.drawProjectile(canvas, player1.getProjectileInfo(), cameraXPositionPixels, getContext());
        }
        // Blood, hit and explosion effects are drawn only at max frame rate.
        if (AppController.IsMaxFrameRate) {
            if (player1.getBloodCycle().isFired()) {
                bloodViewer.drawBlood(canvas, player1.getCurrentImpactStartPosition(), player1.isFlipHorizontalWhenImpactStart(), player1.getBloodCycle().getPercentDone(), viewPort, cameraXPosition);
            }
            if (player2.getBloodCycle().isFired()) {
                bloodViewer.drawBlood(canvas, player2.getCurrentImpactStartPosition(), player2.isFlipHorizontalWhenImpactStart(), player2.getBloodCycle().getPercentDone(), viewPort, cameraXPosition);
            }
            if (player1.getImpactCycle().isFired()) {
                impactViewer.drawImpact(canvas, player1.getCurrentImpactStartPosition(), player1.getImpactCycle().getPercentDone(), viewPort, cameraXPosition);
            }
            if (player2.getImpactCycle().isFired()) {
                impactViewer.drawImpact(canvas, player2.getCurrentImpactStartPosition(), player2.getImpactCycle().getPercentDone(), viewPort, cameraXPosition);
            }
            if (LargeExplosionManager.getCycle().isFired()) {
                // The large explosion uses the overload of drawImpact that takes an extra factor,
                // here 2f.
                impactViewer.drawImpact(canvas, LargeExplosionManager.getPosition(), LargeExplosionManager.getCycle().getPercentDone(), viewPort, cameraXPosition, 2f);
            }
        }

        // Health bars and player names are hidden in tutorial mode.
        if (! gameState.isTutorialMode()) {
            drawHud(canvas, player1, true);
            drawHud(canvas, player2, false);
        }
        
        if (AppController.IsMaxFrameRate && isOddFrame) {
            joystickViewer.update(canvas, PositionStack.getLatestPositionStack(), viewPort.getWidthPixels());
        }
        
        if (! gameState.isTutorialMode()) {
            playerNameViewer.drawPlayerNames(canvas, player1, player2);
        }
        
        // When the latest Fight activity reports it is no longer running, this draw pass asks it
        // to finish.
        if (! Fight.getLatestActivity().isRunning()) {
            Fight.getLatestActivity().finish();
        }
    }

    /**
     * Holds the body's monitor while reading the limb count and each limb, so other code that
     * synchronizes on the body cannot change it during the loop; limbs are drawn in index order,
     * later ones on top.
     */
    private void drawBody(Canvas canvas, Body body, float cameraXPositionPixels) {
        synchronized (body) {
            int           limbListSize = body.limbCount();
            for (int      i            = 0; i < limbListSize; i++) {
                Limb limb = body.getLimb(i);
                drawLimb(canvas, limb, cameraXPositionPixels);
            }
        }
    }
   
    /**
     * Same loop as drawBody under the same lock, but paints each limb's shadow image.
     */
    private void drawShadow(Canvas canvas, Body body, float cameraXPositionPixels) {
        synchronized (body) {
            int           limbListSize = body.limbCount();
            for (int      i            = 0; i < limbListSize; i++) {
                Limb limb = body.getLimb(i);
                drawLimbShadow(canvas, limb, cameraXPositionPixels);
            }
        }
    }
    
    /**
     * The transform is composed right to left in effect: image scale adjustment about the origin,
     * then the limb's own transform, then the viewport matrix that turns tile units into screen
     * pixels with the origin at screen center and floor level, then the camera shift in pixels.
     */
    private void drawLimb(Canvas canvas, Limb limb, float cameraXPositionPixels) {
        if (limb.getBitmap() == null) {
            // Decoded only once per limb; later frames reuse the bitmap stored on the limb.
            Bitmap limbBitmap = BitmapFactory.decodeResource(getContext().getResources(), limb.getResourceId());
            limb.setBitmap(limbBitmap);
        }
        Matrix limbMatrix = limb.getTransformationMatrix();
        currentMatrix.reset();
        currentMatrix.postScale(limb.getImageScaleAdjustX(), limb.getImageScaleAdjustY(), 0, 0);        
        currentMatrix.postConcat(limbMatrix); 
        currentMatrix.postConcat(viewPort.getSpritePositionMatrix());
        currentMatrix.postTranslate(cameraXPositionPixels, 0);
        canvas.drawBitmap(limb.getBitmap(), currentMatrix, limbPaint);
    }

    /**
     * Builds a closed path through the polygon's points and strokes it in green onto a new
     * transparent bitmap the same size as the given one; the polygon must have at least one point
     * because point 0 is read unconditionally.
     */
    private Bitmap drawDebugPolygon(Bitmap bitmap, Polygon debugPolygon) {
        Path path = new Path();
        VectorFloat firstPoint = debugPolygon.getPoint(0);
        VectorFloat point = firstPoint;
        path.moveTo(point.x, point.y);
        for (int i=1; i<debugPolygon.size(); i++) {
            point = debugPolygon.getPoint(i);
            path.lineTo(point.x, point.y);
        }
        path.lineTo(firstPoint.x, firstPoint.y);
        Bitmap targetBitmap = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawPath(path, debugPolygonPaint);
        return targetBitmap;
    }

    /**
     * Mirrors drawLimb, using the shadow image and the viewport's shadow matrix, which skews and
     * vertically scales the limb instead of placing it upright.
     */
    private void drawLimbShadow(Canvas canvas, Limb limb, float cameraXPositionPixels) {
        if (limb.getShadowBitmap() == null) {
            // The shadow bitmap is cached on the limb separately from its body bitmap.
            Bitmap limbBitmap = BitmapFactory.decodeResource(getContext().getResources(), limb.getShadowResourceId());
            limb.setShadowBitmap(limbBitmap);
        }
        Matrix limbMatrix = limb.getTransformationMatrix();
        currentMatrix.reset();
        currentMatrix.postScale(limb.getImageScaleAdjustX(), limb.getImageScaleAdjustY(), 0, 0);
        currentMatrix.postConcat(limbMatrix);
        currentMatrix.postConcat(viewPort.getShadowSpritePositionMatrix());
        currentMatrix.postTranslate(cameraXPositionPixels, 0);        
        canvas.drawBitmap(limb.getShadowBitmap(), currentMatrix, limbPaint);
    }

    /**
     * Health is treated as a fraction of the bar; e.g. with a 1280 px wide screen and 48 px tiles,
     * the bar is 640 - 96 = 544 px long, 33.6 px high, inset 24 px from the edge and 16.8 px from
     * the top, and health 0.5 gives 272 px of green.
     */
    private void drawHud(Canvas canvas, deadly.gesture.models.characters.Character character, boolean isLeft) {
        float xPixels = viewPort.getTileSizePixels() * 0.5f;
        float yPixels = viewPort.getTileSizePixels() * 0.35f;
        float healthBarXSize = viewPort.getWidthPixels() / 2 - viewPort.getTileSizePixels() * PORTRAIT_HUD_OFFSET_TILE_COUNT;
        float healthBarYSize = viewPort.getTileSizePixels() * 0.7f;
        float greenLength = character.getHealth() * healthBarXSize; 
        // The left bar fills green from its left end; the right bar is mirrored, so its green part
        // is anchored at the right margin and the red part fills the remainder toward the center.
        if (isLeft) {
            canvas.drawRect(xPixels, yPixels, xPixels + greenLength, yPixels + healthBarYSize, healthGreenPaint);
            canvas.drawRect(xPixels + greenLength, yPixels, xPixels + healthBarXSize, yPixels + healthBarYSize, healthRedPaint);
        } else {
            canvas.drawRect(viewPort.getWidthPixels() - xPixels - greenLength, yPixels, viewPort.getWidthPixels() - xPixels, yPixels + healthBarYSize, healthGreenPaint);
            canvas.drawRect(viewPort.getWidthPixels() - xPixels - healthBarXSize, yPixels, viewPort.getWidthPixels() - xPixels - greenLength, yPixels + healthBarYSize, healthRedPaint);
        }
    }

    /**
     * Stores the layers that onDraw recenters on the camera each frame.
     */
    public void setBackgroundView(BackgroundView backgroundView, GroundView groundView) {
        this.backgroundView = backgroundView;
        this.groundView = groundView;
    }

    /**
     * Changes draw order for all SpriteView instances, since the flag is static.
     */
    public static void isDrawPlayer1OverPlayer2(boolean isDrawPlayer1OverPlayer2) {
        SpriteView.isDrawPlayer1OverPlayer2 = isDrawPlayer1OverPlayer2;
    }

}
