/*
 * Stores the game's settings (joystick and how-to visibility, CPU-vs-CPU, forced tutorial, skill
 * level and game speed) in a private SharedPreferences file through a lazily created singleton.
 * Getters read a key and fall back to a default when it is absent. Every setter writes through one
 * shared editor and commits at once. Skill level and game speed are clamped to fixed ranges before
 * storing. Access to the final boss is derived from the stored skill level.
 */
package deadly.gesture.config;

import android.content.Context;
import android.content.SharedPreferences;

import deadly.gesture.AppRater;
import deadly.gesture.controllers.AppController;

public class ConfigManager {

    private static final String CONFIG_NAME = "GestureFighter4321";
    private static final String IS_SHOW_JOYSTICKS = "is_show_joysticks";
    private static final String IS_SHOW_HOW_TO = "is_how_how_to";
    private static final String IS_CPU_VS_CPU = "is_cpu_vs_cpu";
    private static final String IS_FORCE_TUTORIAL = "is_force_tutorial";

    public static final float MAX_SKILL_LEVEL = 0.9f;

    /**
     * Created on the first getConfigManager call and then reused, so the Context passed on that
     * first call is the one whose preferences are used from then on.
     */
    private static ConfigManager configManager;
    private static final String SKILL_LEVEL = "skill_level";
    private SharedPreferences sharedPreferences;
    /**
     * One editor is created in the constructor and reused by every setter; each put is followed by
     * commit, which writes synchronously.
     */
    private SharedPreferences.Editor editor;

    public static ConfigManager getConfigManager(Context context) {
        if (configManager == null) {
            configManager = new ConfigManager(context);
        }
        return configManager;
    }
    private static final String GAME_SPEED = "game_speed";

    private ConfigManager(Context context) {
        sharedPreferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public boolean isShowHowTo() {
        return sharedPreferences.getBoolean(IS_SHOW_HOW_TO, true);
    }

    public boolean isShowJoysticks() {
        return sharedPreferences.getBoolean(IS_SHOW_JOYSTICKS, true);
    }

    public void isShowJoysticks(boolean areJoysticksShown) {
        editor.putBoolean(IS_SHOW_JOYSTICKS, areJoysticksShown);
        editor.commit();
    }

    public boolean isCpuVsCpu() {
        return sharedPreferences.getBoolean(IS_CPU_VS_CPU, false);
    }

    public void isShowHowTo(boolean isShow) {
        editor.putBoolean(IS_SHOW_HOW_TO, isShow);
        editor.commit();
    }

    public void isCpuVsCpu(boolean isCpuVsCpu) {
        editor.putBoolean(IS_CPU_VS_CPU, isCpuVsCpu);
        editor.commit();
    }

    public void isForceTutorial(boolean isForceTutorial) {
        editor.putBoolean(IS_FORCE_TUTORIAL, isForceTutorial);
        editor.commit();
    }

    /**
     * With nothing stored, the default depends on install age: a new install (not an old one per
     * AppRater) gets true. Once a value has been stored, it wins.
     */
    public boolean isForceTutorial(Context context) {
        boolean isNewInstall = !AppRater.isOldInstall(context);
        return sharedPreferences.getBoolean(IS_FORCE_TUTORIAL, isNewInstall);
    }

    public float getSkillLevel() {
        return sharedPreferences.getFloat(SKILL_LEVEL, AppController.DEFAULT_SKILL_LEVEL);
    }

    /**
     * Values are clamped to 0.1 through MAX_SKILL_LEVEL: 1.2 becomes 0.9, 0.05 becomes 0.1, and
     * 0.5 is stored unchanged.
     */
    public void setSkillLevel(float skillLevel) {
        // restrict skill level to its allowed range
        if (skillLevel > MAX_SKILL_LEVEL) {
            skillLevel = MAX_SKILL_LEVEL;
        } else if (skillLevel < 0.1f) {
            skillLevel = 0.1f;
        }
        editor.putFloat(SKILL_LEVEL, skillLevel);
        editor.commit();
    }

    public float getGameSpeed() {
        return sharedPreferences.getFloat(GAME_SPEED, AppController.DEFAULT_GAME_SPEED);
    }

    /**
     * Game speed is clamped to 0.1 through 5.0: 7.0 is stored as 5.0 and 0.0 as 0.1.
     */
    public void setGameSpeed(float gameSpeed) {
        if (gameSpeed > 5.0f) {
            gameSpeed = 5.0f;
        } else if (gameSpeed < 0.1f) {
            gameSpeed = 0.1f;
        }
        editor.putFloat(GAME_SPEED, gameSpeed);
        editor.commit();
    }

    /**
     * When the level was written through setSkillLevel, it is capped at MAX_SKILL_LEVEL, so this
     * is true only at the cap; the default of 0.15 gives false.
     */
    public boolean isAllowPlayWithFinalBoss() {
        return getSkillLevel() >= MAX_SKILL_LEVEL;
    }
}
