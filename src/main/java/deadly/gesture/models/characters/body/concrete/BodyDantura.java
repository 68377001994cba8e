/*
 * Supplies the Dantura character's body data to the shared Body framework, in the same shape as
 * the other concrete bodies. Body asks for resting joint angles, then for each limb type an
 * outline polygon, joint anchors in sprite pixels and a sprite plus shadow resource pair, and
 * finally the sword sprites and three pose classes. Each method returns a freshly built value from
 * literals and shares no state with the others. What sets it apart from Argoon is the third
 * constructor flag, the symmetric arm angles, a more detailed torso outline and a different pose
 * class for victory, throwing and judo.
 */
package deadly.gesture.models.characters.body.concrete;

import deadly.gesture.R;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.characters.body.positions.Position;
import deadly.gesture.models.characters.body.positions.ThrowProjectilePositionHand;
import deadly.gesture.models.characters.body.positions.VictoryPositionTwoFistsUp;
import deadly.gesture.models.characters.body.positions.judo.JudoPosition;
import deadly.gesture.models.characters.body.positions.judo.UraNagePosition;
import deadly.gesture.models.characters.joints.Joint;
import deadly.gesture.models.characters.limbs.Arm;
import deadly.gesture.models.characters.limbs.HeadTorsoPelvis;
import deadly.gesture.models.characters.limbs.Humerus;
import deadly.gesture.models.characters.limbs.Leg;
import deadly.gesture.models.characters.limbs.Tight;
import deadly.gesture.models.math.Polygon;
import deadly.gesture.models.math.VectorFloat;

import java.util.ArrayList;

public class BodyDantura extends Body {

	/**
	 * Passes true for the third Body flag where Argoon passes false; the sword choice is forwarded
	 * unchanged.
	 */
	public BodyDantura(boolean isLaserSword, int swordId) {
		super(isLaserSword, swordId, true, false);
	}

	@Override
	protected float buildLeftShoulderDefaultAngle() {
		// Both shoulders rest at negative angles and both elbows at 130, giving a far more
		// mirrored arm pose than Argoon's elbows at 60 and 90; both knees rest at 340.
		return -50;
	}

	@Override
	protected float buildRightShoulderDefaultAngle() {
		return -20;
	}

	@Override
	protected float buildLeftHipDefaultAngle() {
		return 10;
	}

	@Override
	protected float buildRightHipDefaultAngle() {
		return 20;
	}

	@Override
	protected float buildLeftKneeDefaultAngle() {
		return 340;
	}

	@Override
	protected float buildRightKneeDefaultAngle() {
		return 340;
	}

	@Override
	protected float buildLeftElbowDefaultAngle() {
		return 130;
	}

	@Override
	protected float buildRightElbowDefaultAngle() {
		return 130;
	}

	@Override
	protected HeadTorsoPelvis buildHeadTorsoPelvis() {
		Polygon polygon = new Polygon();
		// The torso outline has 45 points against Argoon's 19, all inside the 507 by 1024 sprite
		// (x from 1 to 504, y from 4 to 1012).
		polygon.addPoint(40, 953);
		polygon.addPoint(19, 925);
		polygon.addPoint(17, 841);
		polygon.addPoint(62, 746);
		polygon.addPoint(73, 732);
		polygon.addPoint(83, 728);
		polygon.addPoint(77, 705);
		polygon.addPoint(88, 649);
		polygon.addPoint(74, 580);
		polygon.addPoint(39, 481);
		polygon.addPoint(15, 447);
		polygon.addPoint(3, 420);
		polygon.addPoint(1, 391);
		polygon.addPoint(28, 337);
		polygon.addPoint(88, 308);
		polygon.addPoint(135, 253);
		polygon.addPoint(164, 236);
		polygon.addPoint(212, 226);
		polygon.addPoint(233, 210);
		polygon.addPoint(238, 192);
		polygon.addPoint(232, 146);
		polygon.addPoint(221, 112);
		polygon.addPoint(224, 71);
		polygon.addPoint(249, 32);
		polygon.addPoint(283, 12);
		polygon.addPoint(369, 4);
		polygon.addPoint(428, 102);
		polygon.addPoint(421, 128);
		polygon.addPoint(432, 148);
		polygon.addPoint(417, 268);
		polygon.addPoint(429, 285);
		polygon.addPoint(457, 295);
		polygon.addPoint(488, 316);
		polygon.addPoint(504, 371);
		polygon.addPoint(489, 414);
		polygon.addPoint(463, 442);
		polygon.addPoint(454, 501);
		polygon.addPoint(428, 538);
		polygon.addPoint(392, 552);
		polygon.addPoint(369, 641);
		polygon.addPoint(375, 651);
		polygon.addPoint(343, 823);
		polygon.addPoint(344, 881);
		polygon.addPoint(164, 1012);
		polygon.addPoint(87, 1012);
		// Unlike Argoon's level hips, the right hip anchor sits 19 pixels higher (909 against
		// 928); the shoulders differ by 7 pixels (383 against 376).
		VectorFloat leftHip = new VectorFloat(151, 928);
		VectorFloat rightHip = new VectorFloat(263, 909);
		VectorFloat leftShoulder = new VectorFloat(95, 383);
		VectorFloat rightShoulder = new VectorFloat(415, 376);

		// The float pair again tracks the pixel aspect: 507/1024 ≈ 0.495 and 2.4375/4.9375 ≈
		// 0.494.
		return new HeadTorsoPelvis(507, 1024, 2.4375f, 4.9375f, R.drawable.limb_head_torso_pelvis_dantura, R.drawable.limb_head_torso_pelvis_dantura_shadow, polygon, leftHip, rightHip, leftShoulder, rightShoulder);
	}

	@Override
	protected Humerus buildHumerus() {
		Polygon polygon = new Polygon();
		polygon.addPoint(67, 1);
		polygon.addPoint(96, 13);
		polygon.addPoint(114, 36);
		polygon.addPoint(110, 71);
		polygon.addPoint(95, 104);
		polygon.addPoint(100, 125);
		polygon.addPoint(98, 170);
		polygon.addPoint(89, 204);
		polygon.addPoint(66, 237);
		polygon.addPoint(47, 253);
		polygon.addPoint(23, 251);
		polygon.addPoint(7, 229);
		polygon.addPoint(0, 110);
		polygon.addPoint(7, 94);
		polygon.addPoint(1, 73);
		polygon.addPoint(2, 74);
		polygon.addPoint(3, 45);
		polygon.addPoint(27, 10);
		// Shoulder at y 46 and elbow at y 231 give a 185-pixel bone span inside the 116 by 256
		// sprite.
		VectorFloat shoulderPosition = new VectorFloat(58, 46);
		VectorFloat elbowPosition = new VectorFloat(47, 231);

		return new Humerus(116, 256, 0.875f, 1.9375f, R.drawable.limb_humerus_dantura, R.drawable.limb_humerus_dantura_shadow, polygon, shoulderPosition, elbowPosition);
	}

	@Override
	protected Arm buildArm() {
		Polygon polygon = new Polygon();
		polygon.addPoint(5, 223);
		polygon.addPoint(14, 174);
		polygon.addPoint(28, 118);
		polygon.addPoint(25, 72);
		polygon.addPoint(8, 53);
		polygon.addPoint(0, 27);
		polygon.addPoint(9, 12);
		polygon.addPoint(50, 3);
		polygon.addPoint(63, 13);
		polygon.addPoint(65, 51);
		polygon.addPoint(65, 54);
		polygon.addPoint(61, 75);
		polygon.addPoint(65, 114);
		polygon.addPoint(69, 181);
		polygon.addPoint(66, 214);
		polygon.addPoint(55, 237);
		polygon.addPoint(26, 253);
		polygon.addPoint(10, 245);
		// As with Argoon, the elbow anchor is near the bottom (y 235) and the hand near the top (y
		// 41) of the sprite.
		VectorFloat elbowPosition = new VectorFloat(31, 235);
		VectorFloat handPosition = new VectorFloat(46, 41);

		return new Arm(70, 256, 0.625f, 2.25f, R.drawable.limb_arm_dantura, R.drawable.limb_arm_dantura_shadow, polygon, elbowPosition, handPosition);
	}

	@Override
	protected Leg buildLeg() {
		Polygon polygon = new Polygon();
		// The outline starts at (62, 94) and ends at (68, 94), so its first and last points are
		// only 6 pixels apart.
		polygon.addPoint(62, 94);
		polygon.addPoint(56, 134);
		polygon.addPoint(62, 136);
		polygon.addPoint(68, 242);
		polygon.addPoint(104, 286);
		polygon.addPoint(125, 302);
		polygon.addPoint(126, 318);
		polygon.addPoint(2, 304);
		polygon.addPoint(14, 247);
		polygon.addPoint(20, 212);
		polygon.addPoint(3, 141);
		polygon.addPoint(6, 141);
		polygon.addPoint(1, 107);
		polygon.addPoint(20, 37);
		polygon.addPoint(15, 11);
		polygon.addPoint(70, 0);
		polygon.addPoint(94, 7);
		polygon.addPoint(101, 15);
		polygon.addPoint(97, 52);
		polygon.addPoint(79, 57);
		polygon.addPoint(68, 94);
		// The knee is the only anchor, placed near the top of the 129 by 320 sprite.
		VectorFloat kneePosition = new VectorFloat(66, 32);

		return new Leg(129, 320, 1.1875f, 2.875f, R.drawable.limb_leg_dantura, R.drawable.limb_leg_dantura_shadow, polygon, kneePosition);
	}

	@Override
	protected Tight buildTight() {
		Polygon polygon = new Polygon();
		polygon.addPoint(3, 36);
		polygon.addPoint(45, 0);
		polygon.addPoint(89, 6);
		polygon.addPoint(83, 6);
		polygon.addPoint(125, 27);
		polygon.addPoint(142, 49);
		polygon.addPoint(147, 88);
		polygon.addPoint(134, 176);
		polygon.addPoint(125, 262);
		polygon.addPoint(104, 319);
		polygon.addPoint(59, 309);
		polygon.addPoint(14, 289);
		polygon.addPoint(9, 273);
		polygon.addPoint(18, 244);
		polygon.addPoint(11, 169);
		polygon.addPoint(9, 110);
		polygon.addPoint(1, 75);
		// Hip and knee are 233 pixels apart vertically (67 to 300), a longer span than Argoon's
		// 173 in a sprite of the same 320-pixel height.
		VectorFloat hipPosition = new VectorFloat(86, 67);
		VectorFloat kneePosition = new VectorFloat(77, 300);

		return new Tight(149, 320, 1.125f, 2.375f, R.drawable.limb_tight_dantura, R.drawable.limb_tight_dantura_shadow, polygon, hipPosition, kneePosition);
	}

	@Override
	protected int getKatanaResourceId() {
		// Same sword1 sprite and shadow pair as the Argoon body.
		return R.drawable.sword1;
	}

	@Override
	protected int getKatanaShadowResourceId() {
		return R.drawable.sword1shadow;
	}

	@Override
	protected Position buildVictoryPosition(ArrayList<Joint> jointList) {
		// Each of the three pose builders returns a different class from Argoon's, and each is
		// given the joint list passed in.
		return new VictoryPositionTwoFistsUp(jointList);
	}

	@Override
	protected Position buildThrowProjectilePosition(ArrayList<Joint> jointList) {
		return new ThrowProjectilePositionHand(jointList);
	}

	@Override
	protected JudoPosition buildJudoPosition(ArrayList<Joint> jointList) {
		return new UraNagePosition(jointList);
	}

}
