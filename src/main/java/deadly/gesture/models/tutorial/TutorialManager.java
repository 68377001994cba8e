/*
 * Keeps the tutorial as static, process-wide state: an ordered list of eighteen missions plus a
 * cursor naming the current one. buildTutorialList must be called with a Context before
 * getCurrentMission, because the list starts null. Later calls return at once, so every mission
 * and the success text keep the strings resolved from the first Context. Callers advance with
 * incrementMission or jump with setCurrentMissionIndex, and getCurrentMission returns null once
 * the cursor is past the last mission.
 */
package deadly.gesture.models.tutorial;

import android.content.Context;

import deadly.gesture.R;
import deadly.gesture.models.tutorial.missions.AirAttack;
import deadly.gesture.models.tutorial.missions.Block;
import deadly.gesture.models.tutorial.missions.CounterAirAttack;
import deadly.gesture.models.tutorial.missions.Crouch;
import deadly.gesture.models.tutorial.missions.CrouchedAttack;
import deadly.gesture.models.tutorial.missions.CrouchedBlock;
import deadly.gesture.models.tutorial.missions.JumpBackwards;
import deadly.gesture.models.tutorial.missions.JumpForward;
import deadly.gesture.models.tutorial.missions.JumpUp;
import deadly.gesture.models.tutorial.missions.LoopDownSpecialMove;
import deadly.gesture.models.tutorial.missions.LoopSideInvertedSpecialMove;
import deadly.gesture.models.tutorial.missions.LoopSideSpecialMove;
import deadly.gesture.models.tutorial.missions.LoopUpSpecialMove;
import deadly.gesture.models.tutorial.missions.NormalAttack;
import deadly.gesture.models.tutorial.missions.Throw;
import deadly.gesture.models.tutorial.missions.TurboRepeatSpecialMove;
import deadly.gesture.models.tutorial.missions.WalkBackwards;
import deadly.gesture.models.tutorial.missions.WalkForward;

import java.util.ArrayList;

public class TutorialManager {

    /**
     * Cursor into the list, starting at the first mission; buildTutorialList never resets it.
     */
    private static int currentMissionIndex = 0;

    /**
     * Stays null until the first buildTutorialList call; the null check there makes the build
     * happen only once.
     */
    private static ArrayList<TutorialMission> tutorialMissionList = null;

    private static String successMessage;

    public static void buildTutorialList(Context context) {
        if (tutorialMissionList == null) {
            tutorialMissionList = new ArrayList<TutorialMission>();
            // Add order fixes each mission's index: WalkForward is 0 and LoopUpSpecialMove is 17.
            tutorialMissionList.add(new WalkForward(context));
            tutorialMissionList.add(new WalkBackwards(context));
            tutorialMissionList.add(new JumpUp(context));
            tutorialMissionList.add(new Crouch(context));
            tutorialMissionList.add(new JumpForward(context));
            tutorialMissionList.add(new JumpBackwards(context));
            tutorialMissionList.add(new Block(context));
            tutorialMissionList.add(new CrouchedBlock(context));
            tutorialMissionList.add(new NormalAttack(context));
            tutorialMissionList.add(new CrouchedAttack(context));
            tutorialMissionList.add(new AirAttack(context));
            tutorialMissionList.add(new CounterAirAttack(context));
            tutorialMissionList.add(new Throw(context));
            tutorialMissionList.add(new TurboRepeatSpecialMove(context));
            tutorialMissionList.add(new LoopSideSpecialMove(context));
            tutorialMissionList.add(new LoopSideInvertedSpecialMove(context));
            tutorialMissionList.add(new LoopDownSpecialMove(context));
            tutorialMissionList.add(new LoopUpSpecialMove(context));

            // Set inside the guard, so it stays null until the list is built.
            successMessage = context.getResources().getString(R.string.great_success);
        }
    }

    /**
     * Stores the value unchecked; it must not be negative, and values at or past the end make
     * getCurrentMission return null.
     */
    public static void setCurrentMissionIndex(int currentMissionIndex) {
        TutorialManager.currentMissionIndex = currentMissionIndex;
    }

    /**
     * With 18 missions, index 17 yields LoopUpSpecialMove and index 18 yields null.
     */
    public static TutorialMission getCurrentMission() {
        return currentMissionIndex < tutorialMissionList.size() ? tutorialMissionList.get(currentMissionIndex) : null;
    }

    public static int getCurrentMissionIndex() {
        return currentMissionIndex;
    }

    /**
     * Has no upper bound: each call past the last mission leaves getCurrentMission returning null.
     */
    public static void incrementMission() {
        ++currentMissionIndex;
    }

    public static String getSuccessMessage() {
        return successMessage;
    }
}
