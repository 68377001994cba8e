/*
 * Tracks one battle between two characters, plus the campaign list of CPU opponents still to beat.
 * Callers must set both players before startNewBattle, which resets the counters, picks a level,
 * gives each side AI parameters, scales CPU skill and then calls startNewRound to place the
 * fighters. setWinRound feeds the win and round counters that the finish and victory checks read,
 * and beatRemoveCpuAdversary shrinks the list that getNextUndefeatedCpuAdversary walks.
 */
package deadly.gesture.models;

import android.content.Context;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.ai.AiParameters;
import deadly.gesture.controllers.phenomena.Victory;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.characters.CharacterManager;
import deadly.gesture.models.characters.concrete.Dantura;
import deadly.gesture.models.levels.Level;
import deadly.gesture.models.levels.LevelManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class GameState {

    private Level currentLevel;

    private int roundCount = 0;
    private int player1VictoryCount = 0;
    private int player2VictoryCount = 0;
    /**
     * Only a starting value, because startNewBattle always overwrites it.
     */
    private int roundPerPlayerForVictory = 2;

    private boolean isTutorialMode = false;

    private Character player1;
    private Character player2;

    private ArrayList<Character> listCpuToBeat;

    /**
     * Returns the first listed CPU whose class differs from the player's, so a character never
     * faces its own type, except a Dantura player, who takes the first entry whatever it is. Gives
     * null when the list is empty or every entry shares the player's class.
     */
    public Character getNextUndefeatedCpuAdversary(Character player) {
        for(Character c : listCpuToBeat) {
            if(!c.getClass().equals(player.getClass()) || (player instanceof Dantura)) return c;

        }
        return null;
    }

    /**
     * Matches by class rather than by instance, so any object of the beaten character's type
     * removes the first entry of that type; nothing happens if none matches.
     */
    public void beatRemoveCpuAdversary(Character cpuAdversary) {

        Character cpuToRemove = null;
        for(Character c : listCpuToBeat) {

            if(c.getClass().equals(cpuAdversary.getClass())) {
                cpuToRemove = c;
                break;
            }
        }

        if(cpuToRemove != null) listCpuToBeat.remove(cpuToRemove);

    }

    /**
     * The list comes from CharacterManager.buildCpuList.
     */
    public GameState(Random random, Context context) {

        //We build the list of cpu to defeat
        listCpuToBeat = CharacterManager.buildCpuList(context);

    }

    /**
     * Both players must already be set, or the setAiParameters calls throw a NullPointerException.
     */
    public void startNewBattle(Context context) {

        this.roundCount = 0;
        this.player1VictoryCount = 0;
        this.player2VictoryCount = 0;

        if(isTutorialMode){
            this.currentLevel = LevelManager.getTutorialLevel();
        } else {
            this.currentLevel = LevelManager.getRandomLevel();
        }

        player1.setAiParameters( new AiParameters(player1, player2));
        player2.setAiParameters( new AiParameters(player2, player1));

        // A battle with a human needs two round wins, while CPU against CPU ends after one.
        if(player1.isHuman() || player2.isHuman()){
            roundPerPlayerForVictory = 2;
        } else {
            roundPerPlayerForVictory = 1;
        }

        //We adapt the expected skill level of the cpu according to what user selected and how many cpu
        // there is left to battle
        float skillLevel = ConfigManager.getConfigManager(context).getSkillLevel();
        // With 12 CPUs left nothing is added; with 7 left, 0.04 × 5 = 0.2 is added, capped at
        // MAX_SKILL_LEVEL. More than 12 entries would lower the skill, and a battle without a
        // human keeps the configured value.
        if(player1.isHuman() || player2.isHuman()) {

            //If one of the two is human, the cpu gets progressively stronger as fewer cpu are left to beat
            skillLevel+= 0.04f * ( 12 - listCpuToBeat.size());
            if(skillLevel > ConfigManager.MAX_SKILL_LEVEL) skillLevel = ConfigManager.MAX_SKILL_LEVEL;

        }
        player1.getAiManager().setSkillLevel(skillLevel);
        player2.getAiManager().setSkillLevel(skillLevel);

        startNewRound();
    }

    public void startNewRound() {

        // Both fighters start mirrored about x = 0, at -6.25 and 6.25.
        float startingPointX = 6.25f;

        player1.reset();
        player1.isFlipHorizontal(false);
        player1.setX(-1f * startingPointX);
        player1.setX(-1f * startingPointX);
        player1.getAiManager().setNoOffenceModeForBattleStart();

        player2.reset();
        player2.isFlipHorizontal(true);
        player2.setX(startingPointX);
        player2.setX(startingPointX);
        player2.getAiManager().setNoOffenceModeForBattleStart();

        Victory.resetDefeatCycle();

    }

    public Character getPlayer1() {
        return player1;
    }

    public Character getPlayer2() {
        return player2;
    }

    public void setPlayer1(Character player1) {
        this.player1 = player1;
    }

    public void setPlayer2(Character player2) {
        this.player2 = player2;
    }

    public void resetCpuToBeatList(Random random, Context context) {
        this.listCpuToBeat = CharacterManager.buildCpuList(context);
    }

    public boolean isBattleFinished(){
        // Also ends once four rounds have been recorded, whatever the win counts are.
        return player1VictoryCount >= roundPerPlayerForVictory || player2VictoryCount >= roundPerPlayerForVictory || roundCount >= 4;
    }

    public Level getCurrentLevel() {
        return currentLevel;
    }

    /**
     * A tie, or a character that is neither player, gives false.
     */
    public boolean isVictorious(Character player){

        if(player == player1){
            return player1VictoryCount > player2VictoryCount;
        }else if (player == player2) {
            return player2VictoryCount > player1VictoryCount;
        }

        return false;
    }

    /**
     * Any character that is not the same object as player1, null included, counts as a win for
     * player2.
     */
    public void setWinRound(Character player) {
        if(player == player1){
            player1VictoryCount++;
        }else{
            player2VictoryCount++;
        }
        roundCount++;
    }

    public int getRoundCount() {
        return roundCount;
    }

    /**
     * True when a player already holding a round win has an opponent below a quarter of full
     * health.
     */
    public boolean isAlmostFinishedLastRound(){

        return (player2VictoryCount >= 1 && player1.getHealth() < 0.25f ) || (player1VictoryCount >= 1 && player2.getHealth() < 0.25f);

    }

    public void isTutorialMode(boolean b) {
        this.isTutorialMode = b;
    }

    public boolean isTutorialMode() {
        return isTutorialMode;
    }

    /**
     * Returns the live list, so changes made by the caller alter this state.
     */
    public ArrayList<Character> getListCpuToBeat() {
        return listCpuToBeat;
    }

    /**
     * Same condition as isAlmostFinishedLastRound, but it compares the two healths instead of
     * using the 0.25 threshold.
     */
    public boolean isLastRound() {
        return (player2VictoryCount >= 1 && player1.getHealth() < player2.getHealth()) || (player1VictoryCount >= 1 && player2.getHealth() < player1.getHealth());
    }
}
