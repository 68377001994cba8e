/*
 * Shows the briefing for the current tutorial lesson held in TutorialManager, then launches the
 * fight that practises it. onCreate fills the title, lesson name, instructions and button text
 * from the current mission and its index. When no mission is left, it shows a completion message
 * and switches off the forced-tutorial setting instead. A click while a mission is pending
 * finishes this screen, resets TutorialMode's cycle, puts two fighters in the shared game state
 * according to the lesson index and opens Fight. With no mission, the click goes through back
 * handling, which opens player selection.
 */
package deadly.gesture;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import deadly.gesture.config.ConfigManager;
import deadly.gesture.controllers.AppController;
import deadly.gesture.controllers.phenomena.TutorialMode;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.concrete.Argoon;
import deadly.gesture.models.characters.concrete.GuanYu;
import deadly.gesture.models.characters.concrete.Joyce;
import deadly.gesture.models.characters.concrete.Julia;
import deadly.gesture.models.characters.concrete.Larry;
import deadly.gesture.models.characters.concrete.Maiha;
import deadly.gesture.models.characters.concrete.Martin;
import deadly.gesture.models.characters.concrete.Naomi;
import deadly.gesture.models.characters.concrete.Nikita;
import deadly.gesture.models.characters.concrete.Sars;
import deadly.gesture.models.characters.concrete.Scott;
import deadly.gesture.models.tutorial.TutorialManager;
import deadly.gesture.models.tutorial.TutorialMission;

public class Tutorial extends ImmersiveActivity implements View.OnClickListener{
    private Button buttonStartMission;
    private TextView textViewMissionName;
    private TextView textViewMissionInstruction;
    private TextView textViewTitle;
    private TextView textViewGeneralInstructions;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.getWindow().setWindowAnimations(0);

        buttonStartMission = (Button) this.findViewById(R.id.buttonStartMission);
        textViewMissionName = (TextView) this.findViewById(R.id.currentMissionNameText);
        textViewMissionInstruction = (TextView) this.findViewById(R.id.currentMissionText);
        textViewTitle = (TextView) this.findViewById(R.id.tutorialTitle);
        textViewGeneralInstructions = (TextView) this.findViewById(R.id.textViewGeneralInstruction);

        buttonStartMission.setOnClickListener(this);


        // A null mission means every lesson has been completed.
        TutorialMission mission = TutorialManager.getCurrentMission();

        if(mission != null)
        {
            // The index is zero-based, so a positive index means at least one lesson is done. With
            // index 2 the title reads congratulations for lesson 2, while the name and button
            // below show lesson 3.
            if(TutorialManager.getCurrentMissionIndex() > 0)
            {
                textViewTitle.setText(getResources().getString(R.string.congratulations_lesson) + " " + TutorialManager.getCurrentMissionIndex());
                textViewGeneralInstructions.setVisibility(View.GONE);
            }
            else{
                // The general instructions appear only before the first lesson.
                textViewGeneralInstructions.setVisibility(View.VISIBLE);
            }

            textViewMissionName.setText(getResources().getString(R.string.lesson) + " " + (TutorialManager.getCurrentMissionIndex()+1) + ": " + mission.getTitle());
            // String.replace swaps every occurrence of the gesture word in the instructions for
            // the longer phrase pointing to the next screen.
            textViewMissionInstruction.setText(mission.getInstructions().replace(getResources().getString(R.string.gesture),getResources().getString(R.string.gesture_displayed_on_the_next_screen)));

            buttonStartMission.setText(getResources().getString(R.string.begin_lesson) + " " + (TutorialManager.getCurrentMissionIndex()+1));
        }
        else
        {
            textViewMissionName.setText(getResources().getString(R.string.tutorial_completed));
            textViewMissionInstruction.setText("");
            textViewGeneralInstructions.setVisibility(View.GONE);
            buttonStartMission.setText(getResources().getString(R.string.exit));
            
            // The boolean overload is called with false once all lessons are done. TitleScreen's
            // Start button reads this flag to decide whether to divert to the tutorial.
            ConfigManager.getConfigManager(this).isForceTutorial(false);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The tutorial track loops; MusicManager leaves it running if it is already the current
        // track.
        AppController.getAppController(this).getMusicManager().play(this,R.raw.m_tutorial,true);

    }

 

    @Override
    public void onClick(View v) {
        TutorialMission mission = TutorialManager.getCurrentMission();
        if(mission != null)
        {
        	// This screen finishes before Fight starts, so backing out of the fight does not land
        	// here.
        	this.finish();
        	// The reset runs before the fighters are chosen and before the Fight activity is
        	// opened.
        	TutorialMode.resetDeleayedSuccesCycle();
        	this.setFightParameters(mission, TutorialManager.getCurrentMissionIndex());

        	this.startActivity(new Intent(this,Fight.class));
        	
        }
        else
        {
        	this.onBackPressed();
        }
    }


    // Chooses the fighters for the lesson at the given index
    private void setFightParameters(TutorialMission mission, int currentMissionIndex) {
        // The pair of fighters depends only on the lesson index.
        GameState gameState = AppController.getAppController(this).getGameState();

        // Indexes below 6, negative ones included, use Scott against Scott. Index 6 uses Joyce
        // against Martin, 7 uses Scott against Nikita, 8 to 10 use Julia against Larry, and 11 to
        // 17 each have their own pair. An index above 17 matches no branch, so the game state
        // keeps its previous players and no new battle is started.
        if(currentMissionIndex < 6){
            gameState.setPlayer1(new Scott(true, this));
            gameState.setPlayer2(new Scott(true, this));
            gameState.startNewBattle(this);
            
            // Player 2 is switched off only in the first six lessons, and only after
            // startNewBattle has run.
            gameState.getPlayer2().isActive(false);
        }
        else if(currentMissionIndex < 7)
        {
            gameState.setPlayer1(new Joyce(true, this));
            gameState.setPlayer2(new Martin(false, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex < 8)
        {
            gameState.setPlayer1(new Scott(true, this));
            gameState.setPlayer2(new Nikita(false, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex < 11)
        {
        	// Indexes 8, 9 and 10 share this matchup.
        	gameState.setPlayer1(new Julia(true, this));
        	gameState.setPlayer2(new Larry(true, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex == 11)
        {
        	gameState.setPlayer1(new Julia(true, this));
        	gameState.setPlayer2(new Joyce(false, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex == 12)
        {
        	gameState.setPlayer1(new Sars(true, this));
        	gameState.setPlayer2(new Larry(true, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex == 13)
        {
            gameState.setPlayer1(new Naomi(true, this));
        	gameState.setPlayer2(new Nikita(true, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex == 14)
        {
        	gameState.setPlayer1(new Sars(true, this));
        	gameState.setPlayer2(new Joyce(true, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex == 15)
        {
            gameState.setPlayer1(new Argoon(true, this));
            gameState.setPlayer2(new Joyce(true, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex == 16)
        {
            gameState.setPlayer1(new GuanYu(true, this));
            gameState.setPlayer2(new Joyce(true, this));
            gameState.startNewBattle(this);
        }
        else if(currentMissionIndex == 17)
        {
            gameState.setPlayer1(new Maiha(true, this));
            gameState.setPlayer2(new Joyce(true, this));
            gameState.startNewBattle(this);
        }

    }
    
    
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	// After closing, the next screen depends on whether any lesson remains.
    	this.finish();
    	
       TutorialMission mission = TutorialManager.getCurrentMission();
       if(mission == null)//if it finishes all
       {
            // All lessons are finished, so tutorial mode is turned off and play continues at
            // player selection.
            AppController.getAppController(this).getGameState().isTutorialMode(false);
            this.startActivity(new Intent(this,SelectPlayer.class));
       }
       else
       {
    	   // Lessons remain, so the player returns to a new title screen.
    	   this.startActivity(new Intent(this,TitleScreen.class));

       }
	}
    
    @Override
	protected void onPause() {
		super.onPause();
		// Background music follows the activity's visibility.
		AppController.getAppController(this).getMusicManager().pause();
	}
    
    @Override
	protected void onResume() {
		super.onResume();

		AppController.getAppController(this).getMusicManager().resume();
	}
}
