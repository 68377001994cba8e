/*
 * Supplies the Argoon character's body data to the shared Body framework. Each override returns a
 * fixed value that Body asks for: resting angles for eight joints, an outline polygon with joint
 * anchors and sprite ids for each limb type, sword sprite ids, and the pose classes for victory,
 * throwing and judo. No method keeps state, and each call builds new objects from literal
 * coordinates. Limb anchors are in each sprite's own pixel space, so an anchor only makes sense
 * with the width and height passed to the same constructor.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePosition;
import deadly.gesture.models.characters.body.positions.VictoryPositionFistUp;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.body.positions.judo.SeoiNagePosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

public class BodyArgoon extends Body {

	/**
	 * Forwards the sword choice unchanged and passes false for both remaining Body flags; the
	 * Dantura body differs by passing true for the first of these.
	 */
	public BodyArgoon(boolean isLaserSword, int swordId) {
		super(isLaserSword, swordId, false, false);
	}

	@Override
	protected float buildLeftShoulderDefaultAngle() {
		// Shoulder and hip defaults are signed values near zero, while the knee defaults below are
		// written in the 0 to 360 range, so 350 and 340 sit just short of a full turn.
		return -15;
	}

	@Override
	protected float buildRightShoulderDefaultAngle() {
		return 30;
	}

	@Override
	protected float buildLeftHipDefaultAngle() {
		return -20;
	}

	@Override
	protected float buildRightHipDefaultAngle() {
		return 22;
	}

	@Override
	protected float buildLeftKneeDefaultAngle() {
		return 350;
	}

	@Override
	protected float buildRightKneeDefaultAngle() {
		return 340;
	}

	@Override
	protected float buildLeftElbowDefaultAngle() {
		return 60;
	}

	@Override
	protected float buildRightElbowDefaultAngle() {
		return 90;
	}

	@Override
	protected HeadTorsoPelvis buildHeadTorsoPelvis() {
		// The points walk around the torso sprite's silhouette, and every one lies inside the 432
		// by 1024 box given to the constructor (x from 11 to 426, y from 53 to 875).
		Polygon polygon = new Polygon();
		polygon.addPoint(42, 296);
		polygon.addPoint(185, 222);
		polygon.addPoint(169, 141);
		polygon.addPoint(176, 128);
		polygon.addPoint(205, 78);
		polygon.addPoint(261, 53);
		polygon.addPoint(316, 85);
		polygon.addPoint(338, 132);
		polygon.addPoint(312, 245);
		polygon.addPoint(300, 252);
		polygon.addPoint(404, 318);
		polygon.addPoint(337, 634);
		polygon.addPoint(426, 801);
		polygon.addPoint(353, 856);
		polygon.addPoint(163, 875);
		polygon.addPoint(11, 817);
		polygon.addPoint(92, 649);
		polygon.addPoint(75, 404);
		polygon.addPoint(40, 371);
		// Both hips share y 827, so the pelvis anchors are level; the shoulders differ by 8 pixels
		// (323 against 331).
		VectorFloat leftHip = new VectorFloat(144, 827);
		VectorFloat rightHip = new VectorFloat(321, 827);
		VectorFloat leftShoulder = new VectorFloat(75, 323);
		VectorFloat rightShoulder = new VectorFloat(365, 331);

		// The float pair keeps nearly the same aspect as the pixel pair: 432/1024 ≈ 0.42 and
		// 2.1875/5.125 ≈ 0.43.
		return new HeadTorsoPelvis(432, 1024, 2.1875f, 5.125f, R.drawable.limb_head_torso_pelvis_argoon, R.drawable.limb_head_torso_pelvis_argoon_shadow, polygon, leftHip, rightHip, leftShoulder, rightShoulder);
	}

	@Override
	protected Humerus buildHumerus() {
		Polygon polygon = new Polygon();
		polygon.addPoint(2, 58);
		polygon.addPoint(24, 14);
		polygon.addPoint(47, 2);
		polygon.addPoint(103, 3);
		polygon.addPoint(127, 25);
		polygon.addPoint(139, 77);
		polygon.addPoint(124, 123);
		polygon.addPoint(132, 198);
		polygon.addPoint(110, 237);
		polygon.addPoint(85, 253);
		polygon.addPoint(47, 245);
		polygon.addPoint(22, 219);
		polygon.addPoint(2, 183);
		// The shoulder anchor sits near the top and the elbow near the bottom of the 141 by 256
		// sprite, 191 pixels apart vertically.
		VectorFloat shoulderPosition = new VectorFloat(73, 21);
		VectorFloat elbowPosition = new VectorFloat(82, 212);

		return new Humerus(141, 256, 0.625f, 1.1875f, R.drawable.limb_humerus_argoon, R.drawable.limb_humerus_argoon_shadow, polygon, shoulderPosition, elbowPosition);
	}

	@Override
	protected Arm buildArm() {
		Polygon polygon = new Polygon();
		polygon.addPoint(34, 253);
		polygon.addPoint(7, 236);
		polygon.addPoint(2, 215);
		polygon.addPoint(2, 187);
		polygon.addPoint(20, 68);
		polygon.addPoint(17, 59);
		polygon.addPoint(6, 48);
		polygon.addPoint(1, 30);
		polygon.addPoint(12, 10);
		polygon.addPoint(40, 1);
		polygon.addPoint(45, 9);
		polygon.addPoint(53, 9);
		polygon.addPoint(60, 38);
		polygon.addPoint(51, 63);
		polygon.addPoint(56, 117);
		polygon.addPoint(66, 186);
		polygon.addPoint(61, 252);
		// In this sprite the elbow anchor is at the bottom (y 234) and the hand near the top (y
		// 34), the reverse of the humerus layout above.
		VectorFloat elbowPosition = new VectorFloat(58, 234);
		VectorFloat handPosition = new VectorFloat(30, 34);

		return new Arm(99, 256, 0.6875f, 1.75f, R.drawable.limb_arm_argoon, R.drawable.limb_arm_argoon_shadow, polygon, elbowPosition, handPosition);
	}

	@Override
	protected Leg buildLeg() {
		Polygon polygon = new Polygon();
		polygon.addPoint(12, 236);
		polygon.addPoint(8, 108);
		polygon.addPoint(10, 67);
		polygon.addPoint(28, 24);
		polygon.addPoint(76, 1);
		polygon.addPoint(121, 23);
		polygon.addPoint(102, 149);
		polygon.addPoint(65, 242);
		polygon.addPoint(119, 303);
		polygon.addPoint(122, 318);
		polygon.addPoint(2, 265);
		// Only the knee is anchored, near the top edge; this limb passes no second joint position.
		VectorFloat kneePosition = new VectorFloat(67, 24);

		return new Leg(128, 320, 0.9375f, 2.375f, R.drawable.limb_leg_argoon, R.drawable.limb_leg_argoon_shadow, polygon, kneePosition);
	}

	@Override
	protected Tight buildTight() {
		Polygon polygon = new Polygon();
		polygon.addPoint(127, 4);
		polygon.addPoint(174, 54);
		polygon.addPoint(189, 112);
		polygon.addPoint(187, 240);
		polygon.addPoint(158, 310);
		polygon.addPoint(94, 313);
		polygon.addPoint(52, 288);
		polygon.addPoint(9, 235);
		polygon.addPoint(2, 82);
		polygon.addPoint(34, 34);
		polygon.addPoint(69, 7);
		// Hip and knee anchors are 173 pixels apart vertically (67 to 240) inside the
		// 320-pixel-tall sprite.
		VectorFloat hipPosition = new VectorFloat(108, 67);
		VectorFloat kneePosition = new VectorFloat(114, 240);

		return new Tight(194, 320, 1f, 1.6875f, R.drawable.limb_tight_argoon, R.drawable.limb_tight_argoon_shadow, polygon, hipPosition, kneePosition);
	}

	@Override
	protected int getKatanaResourceId() {
		// The katana and its shadow use the same sword1 resources as the Dantura body.
		return R.drawable.sword1;
	}

	@Override
	protected int getKatanaShadowResourceId() {
		return R.drawable.sword1shadow;
	}

	@Override
	protected Position buildVictoryPosition(ArrayList<Joint> jointList) {
		// Each pose builder gets the joint list it is handed and wraps it in this body's chosen
		// pose class.
		return new VictoryPositionFistUp(jointList);
	}

	@Override
	protected Position buildThrowProjectilePosition(ArrayList<Joint> jointList) {
		return new ThrowProjectilePosition(jointList);
	}

	@Override
	protected JudoPosition buildJudoPosition(ArrayList<Joint> jointList) {
		return new SeoiNagePosition(jointList);
	}
}
