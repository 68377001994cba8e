/*
 * Holds the music manager, sound manager and game state in a lazily created singleton and advances
 * one frame of the fight. The two-argument frame update runs the per-character update for both
 * players, swapping which goes first on alternate frames, and then updates large explosions once.
 * The per-character update applies a fixed sequence of steps to one Character against its
 * opponent, each reading and changing the characters, their bodies and the GameState. The steps
 * are side switching, freezing or AI, posture, dancing or walking, jumping, distance limits,
 * turbo, attacks, visual effects, special moves, collisions, and then tutorial or victory. release
 * tears the singleton down so the next getAppController builds fresh managers and game state.
 */
package deadly.gesture.controllers;

import android.content.Context;

import deadly.gesture.audio.MusicManager;
import deadly.gesture.audio.SoundManager;
import deadly.gesture.controllers.phenomena.Attacking;
import deadly.gesture.controllers.phenomena.Blocking;
import deadly.gesture.controllers.phenomena.Blood;
import deadly.gesture.controllers.phenomena.ChangeGravityCenterXLimb;
import deadly.gesture.controllers.phenomena.Collisions;
import deadly.gesture.controllers.phenomena.Crouching;
import deadly.gesture.controllers.phenomena.Damage;
import deadly.gesture.controllers.phenomena.FrozenCharacter;
import deadly.gesture.controllers.phenomena.ImpactAnimation;
import deadly.gesture.controllers.phenomena.Judo;
import deadly.gesture.controllers.phenomena.JumpingFalling;
import deadly.gesture.controllers.phenomena.LargeExplosionManager;
import deadly.gesture.controllers.phenomena.MaxDistanceBetweenPlayers;
import deadly.gesture.controllers.phenomena.MinDistanceBetweenPlayers;
import deadly.gesture.controllers.phenomena.PlayerPushPlayer;
import deadly.gesture.controllers.phenomena.RecoveryStanding;
import deadly.gesture.controllers.phenomena.SlidingAttack;
import deadly.gesture.controllers.phenomena.SpecialAirDownAttack;
import deadly.gesture.controllers.phenomena.SpecialAirSideAttack;
import deadly.gesture.controllers.phenomena.SpecialAirUpAttack;
import deadly.gesture.controllers.phenomena.StandHop;
import deadly.gesture.controllers.phenomena.StartStopSpecialMoves;
import deadly.gesture.controllers.phenomena.SwitchSide;
import deadly.gesture.controllers.phenomena.TurboRepeat;
import deadly.gesture.controllers.phenomena.TutorialMode;
import deadly.gesture.controllers.phenomena.UnStretch;
import deadly.gesture.controllers.phenomena.Victory;
import deadly.gesture.controllers.phenomena.Walking;
import deadly.gesture.controllers.phenomena.projectiles.ProjectileCollisions;
import deadly.gesture.controllers.phenomena.projectiles.ThrowingProjectiles;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.body.Body;
import deadly.gesture.models.levels.LevelManager;
import deadly.gesture.views.ViewPort;

import java.util.Random;

public class AppController {

    public static boolean IsMaxFrameRate = false;

    /**
     * Feature switches declared as static final boolean constants, so branches that test them are
     * fixed when the code is compiled.
     */
    public static final boolean IS_ENABLE_DEBUG_POLYGON = false;
    public static final boolean IS_ALLOW_DETAILED_SHADOWS = true;
    public static final boolean IS_SHADOW_BLINK = false;
    public static final boolean IS_ALLOW_CPU_VS_CPU_DEMO_MODE = false;
    public static final boolean IS_REDUCE_DAMAGE_CPU_VS_CPU_MODE = true;
    public static final boolean IS_ALLOW_IMPACT_ANIMATION = true;
    public static final boolean IS_LOG_STATS = false;
    public static final boolean IS_ALLOW_BLOOD = true;

    public static final float ALL_CHARACTER_SIZE_ADJUSTMENT_RATIO = 1.0f;

    /**
     * Used as the default skill level and game speed by ConfigManager; both fall inside the ranges
     * its setters clamp to (0.1 to 0.9 and 0.1 to 5.0).
     */
    public static final float DEFAULT_SKILL_LEVEL = 0.15f;
    public static final float DEFAULT_GAME_SPEED = 1.0f;
    public static final float MIN_DISTANCE_BETWEEN_PLAYERS = 2.0f;
    /**
     * Null until the first getAppController call, and null again after release.
     */
    private static AppController appController;
    private MusicManager musicManager;
    private SoundManager soundManager;
    private GameState gameState;

    public static AppController getAppController(Context context) {
        if (appController == null) {
            appController = new AppController(context);
        }
        return appController;
    }

    /**
     * A new Random is created for each GameState, so every controller instance starts its own
     * random sequence.
     */
    private AppController(Context context) {
        soundManager = new SoundManager(context);
        musicManager = new MusicManager();
        gameState = new GameState(new Random(), context);
    }

    /**
     * Does nothing when there is no instance. Otherwise it stops music, releases sounds and
     * levels, then clears the singleton; callers still holding the old managers keep stale
     * objects. System.gc only requests a collection.
     */
    public static void release() {
        if (appController != null) {
            appController.musicManager.stop();
            appController.soundManager.release();
            LevelManager.release();
            appController = null;
            System.gc();
        }
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public GameState getGameState() {
        return gameState;
    }

    /**
     * Each player's update changes state that the other player's update reads, so the one updated
     * first has the fresher view. On odd frames player1 goes first and on even frames player2
     * does, which spreads that edge evenly.
     */
    public void update(float timeDelta, boolean isFrameOdd) {

        Character player1 = gameState.getPlayer1();
        Character player2 = gameState.getPlayer2();

        // update players in alternating order

        if (isFrameOdd) {
            update(timeDelta, player1, player2);
            update(timeDelta, player2, player1);
        } else {
            update(timeDelta, player2, player1);
            update(timeDelta, player1, player2);
        }

        // update explosions, once a frame
        LargeExplosionManager.updateIfNeeded(timeDelta);
    }

    /**
     * Only character is advanced, and only while it is active; otherCharacter is passed in for its
     * position and state and may also be changed by the steps.
     */
    public void update(float timeDelta, Character character, Character otherCharacter) {

        if (character.isActive()) {
            // Derived from the latest viewport on every call: a screen 12 tiles wide gives a limit
            // of 10.
            float maxDistanceBetweenPlayers = ViewPort.getLatestViewPort().getScreenXTileCount() - 2f;
            Body body = character.getBody();
            // Joints start each update from their default positions; the steps below act on them,
            // and updateLimbsFromJoints turns the result into limb positions at the end.
            body.setDefaultJointPosition();
            // switch side once facing side position is correct

            SwitchSide.updateIfNeeded(character, otherCharacter, gameState, soundManager);

            // Zeroing both walk speeds means the dancing test below sees a speed of 0, so a frozen
            // character that is standing and not invincible goes to StandHop instead of Walking.
            if (FrozenCharacter.isPlayerFrozenForNow(character)) {
                // a frozen character cannot attack or walk
                character.isAttackMode(false);
                character.setPreviousWalkSpeed(0.0f);
                character.setCurrentWalkSpeed(0.0f);
            } else {
                // The AI runs before the try speed is copied into the current walk speed, so any
                // try speed it sets takes effect in this same frame.
                if (!character.isHuman()) {
                    character.getAiManager().update(timeDelta, character, otherCharacter, maxDistanceBetweenPlayers);
                }
                // The old current speed is saved as the previous speed before it is overwritten.
                character.setPreviousWalkSpeed(character.getCurrentWalkSpeed());
                character.setCurrentWalkSpeed(character.getTryWalkSpeed());
            }


            ChangeGravityCenterXLimb.setGravityCenterLimb(body, body.getHeadTorsoPelvis());
            UnStretch.update(character, body);
            Crouching.updateIfNeeded(timeDelta, character, body);
            Blocking.updateIfNeeded(timeDelta, character, otherCharacter);

            // Dancing and walking only happen while health, after pending damage, is still above
            // zero.
            if (character.getHealthAfterDamageComplete() > 0f) {
                // dancing
                if (character.getCurrentWalkSpeed() == 0f && !body.isCrouched() && !character.isHitInvincibleUntilTouchesGound()
                        && !character.isBlockedInvincibleUntilTouchesGound()) {
                    // A crouched character matches neither branch. A zero-speed character that is
                    // invincible until it lands can still reach the walking branch.
                    StandHop.update(timeDelta, character, body);
                } else if (!body.isCrouched() && !character.isInAir() && !character.isAttackMode()
                        && !character.isBlocking() && !character.getBlockBounceCycleAttacker().isFired()) {
                    // walking
                    Walking.update(timeDelta, character, body);
                    // ensure that player is not stuck inside other player
                    if (character.isActive() && otherCharacter.isActive()) {
                        // Pushing needs both characters active, as does the minimum-distance step
                        // below; the maximum-distance step runs even when the opponent is
                        // inactive.
                        PlayerPushPlayer.updateIfSatisfied(character, otherCharacter, timeDelta);
                    }

                }
            }
            SlidingAttack.updateIfNeeded(timeDelta, character, body, soundManager);
            JumpingFalling.updateIfNeeded(timeDelta, character, otherCharacter, body, maxDistanceBetweenPlayers, soundManager);
            RecoveryStanding.updateIfNeeded(timeDelta, character, body);
            MaxDistanceBetweenPlayers.update(character, otherCharacter, maxDistanceBetweenPlayers);
            if (character.isActive() && otherCharacter.isActive()) {
                MinDistanceBetweenPlayers.updateIfNeeded(timeDelta, character, otherCharacter);
            }

            // update turbo state
            if (!FrozenCharacter.isPlayerFrozenForNow(character)) {
                // The freeze state is checked again here, after the movement steps.
                TurboRepeat.updateIfNeeded(timeDelta, character, body, gameState, soundManager);
            }

            // Attacks advance only while in attack mode and not receiving damage; in every other
            // case the passive attack is re-enabled.
            if (character.isAttackMode() && character.getReceivingDamage() <= 0f) {
                Attacking.update(timeDelta, character, body, soundManager);
            } else {
                // allow passive attack again while not attacking
                character.isCurrentlyAllowPassiveAttack(true);
            }

            // update visual aids
            Blood.updateIfNeeded(timeDelta, character);
            ImpactAnimation.updateIfNeeded(timeDelta, character);

            // start or stop special moves
            StartStopSpecialMoves.updateIfNeeded(character, gameState, soundManager);
            // handle projectile creation and go across the screen
            ThrowingProjectiles.updateIfNeeded(timeDelta, character, otherCharacter, soundManager);
            // handle special air attacks
            SpecialAirUpAttack.updateIfNeeded(timeDelta, character, otherCharacter, soundManager);
            SpecialAirSideAttack.updateIfNeeded(timeDelta, character, otherCharacter, soundManager);
            SpecialAirDownAttack.updateIfNeeded(timeDelta, character, otherCharacter, soundManager);
            // process the collision phenomena
            if (character.isActive() && otherCharacter.isActive()) {

                // All four collision steps need both characters active; they run in this order, so
                // Damage sees what Judo, Collisions and ProjectileCollisions produced during this
                // call.
                Judo.updateIfNeeded(timeDelta, character, body, otherCharacter, gameState, soundManager);
                Collisions.updateIfNeeded(timeDelta, character, body, otherCharacter, gameState, soundManager);
                ProjectileCollisions.updateIfNeeded(timeDelta, character, otherCharacter, gameState, soundManager);
                Damage.updateIfNeeded(timeDelta, character, otherCharacter, body);

            }

            // In tutorial mode the tutorial step replaces the victory and game-over check for this
            // character.
            if (gameState.isTutorialMode()) {

                TutorialMode.updateIfNeeded(timeDelta, character, otherCharacter, gameState, soundManager);

            } else {

                // process game victory or game over
                Victory.updateIfNeeded(timeDelta, character, otherCharacter, gameState, soundManager, musicManager);
            }

            // lock the body while its limbs are updated from the joints
            synchronized (body) {
                // Other code that synchronizes on the same Body object cannot run at the same time
                // as this limb update.
                body.updateLimbsFromJoints();
            }
        }
    }
}
