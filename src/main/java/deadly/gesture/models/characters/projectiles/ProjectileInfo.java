/*
 * Tracks one projectile fired by a character: its position, signed horizontal speed, time in
 * flight, active and low or crouch-avoidable flags, and an animation frame. The owning character's
 * concrete class picks which frame bitmaps are decoded, lazily and once, so buildBitmapsIfNeeded
 * must run before getBitmap or incrementBitmap. Each tick, moveFromSpeedAndTimeDelta advances x
 * and the flight clock. The side, top and bottom probe points are derived from the current
 * position and direction of travel on demand.
 */
package deadly.gesture.models.characters.projectiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import deadly.gesture.R;
import deadly.gesture.models.characters.concrete.Dantura;
import deadly.gesture.models.characters.concrete.Julia;
import deadly.gesture.models.characters.concrete.Maiha;
import deadly.gesture.models.characters.concrete.Martin;
import deadly.gesture.models.characters.concrete.Naomi;
import deadly.gesture.models.characters.concrete.Nikita;
import deadly.gesture.models.characters.concrete.Sars;
import deadly.gesture.models.math.VectorFloat;

public class ProjectileInfo {
	/**
	 * Frame index shared by getBitmap, incrementBitmap and getCurrentBitampResourceId; it stays in
	 * 0 up to bitmapList.length minus one.
	 */
	private int currentBitampId = 0;
	/**
	 * The sign sets the direction: positive moves toward larger x, and zero or negative is treated
	 * as moving the other way by the probe-point getters.
	 */
	private float speed = 1f;
	private float timeSinceFired = 0f;
	private boolean isActive = false;
	private boolean isLowProjectile = false;
	private boolean isAvoidableByCrouching = false;
	/**
	 * Returned directly by getPosition, so callers that change it move the projectile itself.
	 */
	private VectorFloat position = new VectorFloat(0, 0);
	/**
	 * Scratch vectors that the probe getters overwrite and return on every call, so a held
	 * reference changes on the next call.
	 */
	private VectorFloat sidePosition = new VectorFloat(0, 0);
	private VectorFloat topPosition = new VectorFloat(0, 0);
	private VectorFloat bottomPosition = new VectorFloat(0, 0);
	
	/**
	 * Null until buildBitmapsIfNeeded fills it with either 2 or 4 frames.
	 */
	private Bitmap[] bitmapList = null;

	private deadly.gesture.models.characters.Character character;
	
	public ProjectileInfo(deadly.gesture.models.characters.Character character) {
		this.character = character;
	}

	public boolean isActive() {
		return isActive;
	}

	public void isActive(boolean isActive) {
		this.isActive = isActive;
	}

	public void setX(float x) {
		position.x = x;
	}

	public float getX() {
		return position.x;
	}

	public float getYFromGround() {
		return position.y;
	}

	public void setYFromGround(float yFromGround) {
		position.y = yFromGround;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	/**
	 * For example, speed -2 and timeDelta 0.5 lower x by 1 and add 0.5 to timeSinceFired; y is
	 * never changed here.
	 */
	public void moveFromSpeedAndTimeDelta(float timeDelta) {
		position.x += speed * timeDelta;
		timeSinceFired += timeDelta;
	}

	public Bitmap getBitmap() {
		return bitmapList[currentBitampId];
	}

	/**
	 * Wraps to the first frame, so a 2-frame list cycles 0, 1, 0.
	 */
	public void incrementBitmap() {
		currentBitampId++;
		if (currentBitampId >= bitmapList.length) {
			currentBitampId = 0;
		}
	}

	public void setTimeSinceFired(float timeSinceFired) {
		this.timeSinceFired = timeSinceFired;
	}

	/**
	 * Maps only the index, never bitmapList, to a resource; for example, index 5 falls to the
	 * default and gives the fourth resource.
	 */
	public int getCurrentBitampResourceId() {
		int resourceId;
		switch(currentBitampId) {
		case 0:
			resourceId = R.drawable.projectile_fire_1;
			break;
		case 1:
			resourceId = R.drawable.projectile_fire_2;
			break;
		case 2:
			resourceId = R.drawable.projectile_fire_3;
			break;
		default: // same resource for 3 and more
			resourceId = R.drawable.projectile_fire_4;
		}
		return resourceId;
	}

	public boolean isLowProjectile() {
		return isLowProjectile;
	}

	public void isLowProjectile(boolean isLowProjectile) {
		this.isLowProjectile = isLowProjectile;
	}

	public VectorFloat getPosition() {
		return position;
	}

	public float getSpeed() {
		return speed;
	}

	public float getTimeSinceFired() {
		return timeSinceFired;
	}

	/**
	 * Decodes at most once per instance; later calls do nothing while bitmapList is non-null. The
	 * first branch whose instanceof test matches wins, and characters matching no branch get the
	 * default four frames.
	 */
	public void buildBitmapsIfNeeded(Context context) {
		if (bitmapList == null) {
			if (character instanceof Maiha) {
				this.bitmapList = new Bitmap[4];
				bitmapList[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_ki_ball_1);
				bitmapList[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_ki_ball_2);
				bitmapList[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_ki_ball_3);
				bitmapList[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_ki_ball_4);
			} else
			if (character instanceof Julia) {
				this.bitmapList = new Bitmap[2];
				bitmapList[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_ball_green_1);
				bitmapList[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_ball_green_2);
			} else
			if (character instanceof Nikita || character instanceof Sars) {
				this.bitmapList = new Bitmap[2];
				bitmapList[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_ball_1);
				bitmapList[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_ball_2);
			} else
			if (character instanceof Naomi || character instanceof Maiha) {
				this.bitmapList = new Bitmap[4];
				bitmapList[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_purple_1);
				bitmapList[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_purple_2);
				bitmapList[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_purple_3);
				bitmapList[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_purple_4);
			} else
			if (character instanceof Martin || character instanceof Dantura) {
				this.bitmapList = new Bitmap[4];
				bitmapList[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_blue_1);
				bitmapList[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_blue_2);
				bitmapList[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_blue_3);
				bitmapList[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_blue_4);
			} else {
				this.bitmapList = new Bitmap[4];
				bitmapList[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_1);
				bitmapList[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_2);
				bitmapList[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_3);
				bitmapList[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.projectile_fire_4);
			}
		}
	}
	
	/**
	 * A point 1 unit behind the projectile along its travel, at the same height; for example,
	 * position (5, 2) with speed 3 gives (4, 2).
	 */
	public VectorFloat getSidePosition() {
		sidePosition.y = position.y;
		if (speed > 0) {
			sidePosition.x = position.x - 1;
		} else
			sidePosition.x = position.x + 1;
		return sidePosition;
	}
	
	/**
	 * Half a unit behind and 1.2 units greater in y; for example, (5, 2) moving right gives (4.5,
	 * 3.2).
	 */
	public VectorFloat getBottomPosition() {
		bottomPosition.y = position.y + 1.2f;
		if (speed > 0) {
			bottomPosition.x = position.x - 0.5f;
		} else
			bottomPosition.x = position.x + 0.5f;
		return bottomPosition;
	}
	
	/**
	 * Mirrors getBottomPosition with y lowered by 1.2; for example, (5, 2) moving right gives
	 * (4.5, 0.8).
	 */
	public VectorFloat getTopPosition() {
		topPosition.y = position.y - 1.2f;
		if (speed > 0) {
			 topPosition.x = position.x - 0.5f;
		} else
			 topPosition.x = position.x + 0.5f;
		return  topPosition;
	}

	public void isAvoidableByCrouching(boolean isAvoidableByCrouching) {
		this.isAvoidableByCrouching = isAvoidableByCrouching;
	}

	public boolean isAvoidableByCrouching() {
		return isAvoidableByCrouching;
	}
}
