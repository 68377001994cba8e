package deadly.gesture.controllers.input;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import deadly.gesture.Fight;
import deadly.gesture.controllers.input.gesture.GestureRecognizer;
import deadly.gesture.controllers.input.gesture.GestureType;
import deadly.gesture.models.GameState;
import deadly.gesture.models.characters.Character;
import deadly.gesture.models.math.VectorFloat;
import deadly.gesture.views.HudMessage;
import deadly.gesture.views.ViewPort;

/**
 * Splits the screen in half. A finger first seen on the left drives walking, crouching and
 * jumping; one on the right drives attacks and gestures. A pointer id of -1 means no finger is
 * bound to that side.
 */
public class TouchInputManager implements OnTouchListener{
	
	private static final float attackDeadZone = 0.17f;
	private static final float jumpCrouchDeadZone = 1.5f;
	private static final float maxDistanceResetOrigin = 10.0f;
	private static final float attackZoneMaxDistance = 3.0f;
	
	private static TouchInputManager latestTouchInputManager;
	
	
	private GameState gameState;
	private ViewPort viewPort;
	
	private TurboRepeatRateCalculator tapRepeatRateCalculator;
	private GestureRecognizer gestureRecognizer;
	
	
	//Posizione del tocco in fase di down
	private VectorFloat leftTouchDownPosition = new VectorFloat(-1, -1);
	private VectorFloat rightTouchDownPosition = new VectorFloat(-1, -1);
	
	//Posizione del tocco in fase di drag
	private VectorFloat leftTouchMovePosition = new VectorFloat(-1, -1);
	private VectorFloat rightTouchMovePosition = new VectorFloat(-1, -1);
	
	
	//ID del pointer di sinistra
	private int leftSidePointerId = -1;
	
	//ID del pointer di destra
	private int rightSidePointerId = -1;
	
	
	
	public TouchInputManager(ViewPort viewPort, GameState gameState) {
		// Each new instance replaces the one returned by getLatestTouchInputManager.
		latestTouchInputManager = this;
		this.gameState = gameState;
		this.viewPort = viewPort;
		
		tapRepeatRateCalculator = new TurboRepeatRateCalculator();
		gestureRecognizer = new GestureRecognizer();
	}
	

	public boolean onTouch(View v, MotionEvent event) {
		
		//Ottengo il personaggio del giocare umano
		Character humanPlayer = gameState.getPlayer1();
		// Player 1 is used if human, otherwise player 2. If neither is human, the event is
		// consumed with no effect.
		if(humanPlayer.isHuman() == false) {
			humanPlayer = gameState.getPlayer2();
		}
		if(humanPlayer.isHuman() == false) {
			//Se non è stato trovato un personaggio umano allora non analizzo l'input utente
			return true;
		}	
	
		
		//Se il gioco è in pausa allora va ripreso a prescindere dall'input dato dall'utente
		if(Fight.getLatestActivity().isPaused() == true) {
			
			// The touch that resumes the game is not swallowed; it is still processed below.
			Fight.getLatestActivity().isPaused(false);
			
			// Hides the text if game is not in tutorial mode, if it's in tutorial mode
			//the text is hidden by the fact that it disappears automatically after a timeout.
			if(gameState.isTutorialMode() == false)
				HudMessage.getLatestHudMessage().setVisibility(View.GONE);
		}
		
		

		// Get the action that was done on this event.
		int action = event.getActionMasked();
		
		
		//Questo valore conterrà il numero di puntatori che determina questo evento
		int maxPointersCount = event.getPointerCount();
		
		// Every pointer in the event is passed with the same masked action. An id is bound to the
		// screen half where it is first seen, replacing any id already held for that side, and the
		// branches below compare ids to pick the side.
		for(int i=0; i<maxPointersCount; i++) {
			//Ottengo un puntatore
			int currentPointerId = event.getPointerId(i);
			
			//Ottengo la posizione X e Y del puntatore
			float x = MotionEventCompat.getX(event, i);
			float y = MotionEventCompat.getY(event, i);
			
			//A questo punto passo l'evento che riguarda un puntatore
			//in mezzo a tutti i puntatori correnti
			manageSinglePointerEvent(event, humanPlayer, currentPointerId, action, x, y); 
		}
		

		
		return true;
	}
	
	
	//Questo metodo analizza è invocato ogni volta che capita un 
	//evento per un puntatoer specifico
	private void manageSinglePointerEvent(MotionEvent event, Character humanPlayer, int pointerId, int action, float x, float y) {
		
		//E' il primo evento dopo che ho premuto un ulteriore pulsore con un altro dito?
		if(pointerId != leftSidePointerId && pointerId != rightSidePointerId) {
			//Se è il primo evento di un pulsante allora il modo in cui quest'ultimo deve essere gestito
			//dipende dalla locazione in cui il dito è stato posizionato
			if(x < viewPort.getWidthPixels() / 2.0f) {
				//Il dito è stato posizionato a sinistra e quindi gestiremo i movimenti del corpo
				//Questo comporta il fatto di salvare l'id di questo puntatore
				leftSidePointerId = pointerId;
			} else {
				//Il dito è stato posizionato a destra e quindi gestiremo i movimenti fisici
				//Questo comporta il fatto di salvare l'id di questo puntatore
				rightSidePointerId = pointerId;
			}
		}
		
		// This is the first finger down. Its side is chosen by X, matching the binding just made
		// for this pointer.
		if(action == MotionEvent.ACTION_DOWN) {	
			//Il primo dito è stato appena appoggiato
			
			if(x < viewPort.getWidthPixels() / 2.0f) {
				//Dito sinistro
				
				//Salvo la posizione iniziale del tocco
				leftTouchDownPosition.x = x;
				leftTouchDownPosition.y = y;
				
				//Riempo la posizione con qualcosa d'altro perchè comunque mi aspetto un eventuale evento ACTION_MOVE
				leftTouchMovePosition.x = x;
				leftTouchMovePosition.y = y;				
				
			} else {	
				//Dito destro
				
				//Salvo la posizione iniziale del tocco
				rightTouchDownPosition.x = x;
				rightTouchDownPosition.y = y;	
				
				//Riempo la posizione con qualcosa d'altro perchè comunque mi aspetto un eventuale evento ACTION_MOVE
				rightTouchMovePosition.x = x;
				rightTouchMovePosition.y = y;				
				
				// Only right-side downs count as taps for turbo detection and restart gesture
				// tracking. The fight call after this sees down and move positions that are equal,
				// so it registers a zero vector and leaves attack mode unchanged.
				synchronized (tapRepeatRateCalculator) {
					//Questo è un touch del dito destro
					tapRepeatRateCalculator.registerTap();
				}
				
				synchronized (gestureRecognizer) {
					gestureRecognizer.reset();
				}				
				
				
				//quando il dito viene tirato giù lo considero come un movimento e non come
				//un gesto, in altre parole, gestisco l'attacco al primo ACTION_DOWN e non nel
				//successivo ACTION_MOVE o ACTION_UP
				manageFightMovements(humanPlayer, x, y, viewPort.getTileSizePixelsAdjustedToPhysicalSize());
				
				
			}
			
		} else if(action == MotionEvent.ACTION_POINTER_DOWN && pointerId == event.getPointerId(event.getActionIndex())) {	
			
			// extract the index of the pointer that touched the sensor
			final int pointerIndex = event.getActionIndex();
			final int pointerDownId = event.getPointerId(pointerIndex);
			// Only the new pointer's own entry, at its own x and y, is handled here, after the
			// binding step has given its id a side.
			if(pointerDownId == leftSidePointerId) {
				//Dito sinistro
				
				//Salvo la posizione iniziale del tocco
				leftTouchDownPosition.x = x;
				leftTouchDownPosition.y = y;
				
				//Riempo la posizione con qualcosa d'altro perchè comunque mi aspetto un eventuale evento ACTION_MOVE
				leftTouchMovePosition.x = x;
				leftTouchMovePosition.y = y;
			} else if(pointerDownId == rightSidePointerId) {	
				//Dito destro
				
				//Salvo la posizione iniziale del tocco
				rightTouchDownPosition.x = x;
				rightTouchDownPosition.y = y;
				
				//Riempo la posizione con qualcosa d'altro perchè comunque mi aspetto un eventuale evento ACTION_MOVE
				rightTouchMovePosition.x = x;
				rightTouchMovePosition.y = y;						
				
				synchronized (tapRepeatRateCalculator) {
					//Questo è un touch del dito destro
					tapRepeatRateCalculator.registerTap();
				}		
				
				synchronized (gestureRecognizer) {
					gestureRecognizer.reset();
				}		
				
				//quando il dito viene tirato giù lo considero come un movimento e non come
				//un gesto, in altre parole, gestisco l'attacco al primo ACTION_DOWN e non nel
				//successivo ACTION_MOVE o ACTION_UP
				manageFightMovements(humanPlayer, x, y, viewPort.getTileSizePixelsAdjustedToPhysicalSize());
				
				
			}
	       
	    } else if(action == MotionEvent.ACTION_UP) {
	    	
			//Tolgo l'attacco al giocatore
			humanPlayer.setTryWalkSpeed(0);
			humanPlayer.isTryCrouch(false);
			humanPlayer.isTryJump(false);
			
			// The last finger has lifted, so both sides are unbound and the next touch rebinds
			// from scratch.
			leftSidePointerId = -1;
			rightSidePointerId = -1;
			
			humanPlayer.isAttackMode(false);
			
			synchronized (gestureRecognizer) {
				gestureRecognizer.reset();
			}
	    } else if(action == MotionEvent.ACTION_POINTER_UP) {
	    	// extract the index of the pointer that left the touch sensor
			final int pointerIndex = event.getActionIndex();
			final int pointerUpId = event.getPointerId(pointerIndex);
			
			// Only the lifted side is released; the other finger keeps its binding and intent.
			if(pointerUpId == leftSidePointerId) {
				//Dito sinistro
				
				//Tolgo l'attacco al giocatore
				humanPlayer.setTryWalkSpeed(0);
				humanPlayer.isTryCrouch(false);
				humanPlayer.isTryJump(false);
				
				leftSidePointerId = -1;
		        
		        
			} else if(pointerUpId == rightSidePointerId) {
				//Dito destro
				
				rightSidePointerId = -1;
				
				// Lifting the right finger ends attack mode and drops any partial gesture.
				humanPlayer.isAttackMode(false);	
				
				synchronized (gestureRecognizer) {
					gestureRecognizer.reset();
				}			
			}
		} else if(action == MotionEvent.ACTION_MOVE) {
			
			//Ottengo grandezza di unità d'azione su schermo
			float unitMeasureNormalized = viewPort.getTileSizePixelsAdjustedToPhysicalSize();
			
			//Determino se l'id di questo puntatore è associato al tocco a sinistra
			//o quello a destra
			if(pointerId == leftSidePointerId) {
				manageBodyMovements(humanPlayer, x, y, unitMeasureNormalized);
			} else if(pointerId == rightSidePointerId){
				manageFightMovements(humanPlayer, x, y, unitMeasureNormalized);
			}
		}
	}
	
	
	
	//Gestisce il movimento del corpo in funzione della posizione attuale del dito sinistro
	private void manageBodyMovements(Character humanPlayer, float x, float y, float unitMeasureNormalized) {
		
		//Salvo la posizione attuale del puntatore, 
		//mi espone un metodo che mi permette di capire come il dito stia muovendo nello schermo
		leftTouchMovePosition.x = x;
		leftTouchMovePosition.y = y;
		
		//Calcolo quanto ho trascinato il dito
		float DeltaX = x - leftTouchDownPosition.x;
		float DeltaY = y - leftTouchDownPosition.y;
		
		//Eseguo proporzione on unitMeasureNormalized
		//I valori risultanti mi permettono di capire cosa mi sta passando l'utente inencendo del dito
		DeltaX = DeltaX / unitMeasureNormalized;
		// Deltas are in tiles and measured from the fixed down point, not from the previous move.
		DeltaY = DeltaY / unitMeasureNormalized;
		
		// Below 0.2 tiles the walk speed is not touched, so dragging back near the origin keeps
		// the last speed. A drag of 1.5 tiles right gives a speed of 1.5.
		if(Math.abs(DeltaX) > 0.2f) {
			//Imposto la velocità di camminata
			humanPlayer.setTryWalkSpeed(DeltaX);
		}
		
		//Inizialmente non volgio farlo accovacciare
		humanPlayer.isTryCrouch(false);
		
		//Inizialmente non volgio farlo saltare
		humanPlayer.isTryJump(false);
		// Crouch and jump intents are cleared on every move and set again only while the drag
		// still qualifies. The side-jump strength is left as it was.
		humanPlayer.isTryJumpSide(false);
		
		// Screen Y grows downward, so a drag of more than 1.5 tiles down crouches and one that far
		// up jumps.
		if(Math.abs(DeltaY) > jumpCrouchDeadZone) {		
			//Il giocatore si sta muovendo abbastanza in verticale
						
			if(DeltaY > 0) {
		        humanPlayer.isTryCrouch(true);
			} else {
				//Il personaggio deve saltare
				humanPlayer.isTryJump(true);
				
				// A side jump needs horizontal drag of at least half the vertical drag. Up 2 tiles
				// and right 1 tile gives a rightward side jump.
				if(Math.abs(DeltaX) >= Math.abs(DeltaY) * 0.5f) {
					//Il movimento dell'utente mi fa capire che deve saltare in diagonale o lateralmente	
					humanPlayer.isTryJumpSide(true);
					
					if(DeltaX > 0) {
						//Salto in diagonale o in lateralmente verso destra
						humanPlayer.setTrySideJumpWidthStrength(1.0f);
					} else {
						//Salto in diagonale o in lateralmente verso sinistra
						humanPlayer.setTrySideJumpWidthStrength(-1.0f);
					}
				} 										
			}
		}
	}
	
	
	
	//Gestisce i movimenti fisici sulla base del movimento fisico 
	//(l'utente trascina il dito sullo schermo per la batosta)
	private void manageFightMovements(Character humanPlayer, float x, float y, float unitMeasureNormalized) {
		
		//Salvo la posizione attuale del puntatore, 
		//mi espone un metodo che mi permette di capire come il dito stia muovendo nello schermo
		rightTouchMovePosition.x = x;
		rightTouchMovePosition.y = y;		
		
		//Calcolo quanto ho trascinato il dito
		float DeltaX = x - rightTouchDownPosition.x;
		float DeltaY = y - rightTouchDownPosition.y;
		
		//Eseguo proporzione per unitMeasureNormalized
		//I valori risultanti mi permettono di capire cosa mi sta passando l'utente inencendo del dito
		DeltaX = DeltaX / unitMeasureNormalized;
		// Past the 0.17-tile dead zone attack mode turns on. The strength ratio is the attack
		// vector's norm over 3 tiles, capped at 1: a norm of 1.5 gives 0.5, and 4.5 gives 1.
		// Inside the dead zone attack mode keeps its prior value; only a finger lift clears it.
		DeltaY = DeltaY / unitMeasureNormalized;
		

		
		//controllo se il giocatore trascina il dito (per la batosta) fuori dagli estremi.
		//In tal caso ho bisogno di tracciare un nuovo asse cartesiano di girata ed il punto di origine
		//mi viene determinato sulla base della posizione corrente del dito
		if(Math.abs(DeltaX) > maxDistanceResetOrigin) {
			
			//Nel caso in cui il dito più andare oltre gli estremi
			//controllo che l'utente mi stia trascinando troppo fuori dall'estremità obliqua di sinistra
			//rispetto al suo personaggio
			if(DeltaX > 0 == humanPlayer.isFlipHorizontal()) {
								
				//Imposto il nuovo punto di origine partendo
				//dalla posizione corrente del dito
				rightTouchDownPosition.x = x;
				// This is reached only past 10 tiles horizontally, and only when (DeltaX > 0)
				// equals isFlipHorizontal(). The finger becomes the new origin, and the zeroed
				// deltas keep this call from changing any attack values.
				rightTouchDownPosition.y = y;
				
				//Imposto il tracciamento del movimento da zero
				//praticamente l'utente riparte a strisciare il dito dai nuovi punti di origine che ho fissato
				DeltaX = 0;
				DeltaY = 0;
			}
		}
		
		
		//Calcolo la distanza dal punto di down con Pitagora
		double distance = Math.sqrt((DeltaX * DeltaX) + DeltaY * DeltaY);
		
		//Controllo se la distanza raggiunta dal dito è al di fuori della zona morta
		//e quindi è un attacco a tutti gli effetti 
		if(distance > attackDeadZone) {
			//Abilito la modalità attacco su questo personaggio
			humanPlayer.isAttackMode(true);
			
			//Setto il vettore della distanza di attacco
			humanPlayer.setCurrentAttackDistance(DeltaX, DeltaY);
			
			//Determino il rapporto tra la distanza corrente attacco e quella massima possibile
			//Rappresenta la forza di attacco
			float ratio = humanPlayer.getCurrentAttackDistance().getNorm() / attackZoneMaxDistance;
			
			//Ne faccio un troncamente per limitarlo
			ratio = Math.min(1.0f, ratio);
			
			//Setto il rapporto tra la distanza d'attacco corrente rispetto a quella massima
			humanPlayer.setCurrentAttackDistanceRatioToMax(ratio);			
		}
		
		
		// The recognizer is reset after any recognized gesture, so the next gesture starts from
		// fresh samples.
		synchronized (gestureRecognizer) {
			//Sottopongo il movimento sotto forma di vettore al riconoscitore di gesti per verificare
			//se questo è andato a determinare un gesto piuttosto che un eventuale movimento fisico
			gestureRecognizer.register(DeltaX, DeltaY, x, y);
			
			//Ottengo il gesto che è stato recepito e lo setto come gesto attuale corrente
			GestureType currentGesture = gestureRecognizer.getCurrentGesture(humanPlayer);
			humanPlayer.setCurrentGesture(currentGesture);
			
			//Reseto il riconoscitore dopo aver determinato un gesto
			if(currentGesture != GestureType.None) {
				gestureRecognizer.reset();
			}			
		}
	}

	
	
	
	public static TouchInputManager getLatestTouchInputManager() {
		return latestTouchInputManager;
	}

	
	//Ritorna il vettore posizione in cui l'utente ha appena pigiato con il pollice sinistro
	public VectorFloat getLeftTouchDownPosition() {
		// Returns the live field, not a copy; later touches overwrite it.
		return leftTouchDownPosition;
	}
	
	
	//Ritorna il vettore posizione in cui l'utente ha appena pigiato con il pollice destro
	public VectorFloat getRightTouchDownPosition() {
		return rightTouchDownPosition;
	}
	
	
	public boolean isTouchLeft() {
		return leftSidePointerId != -1;
	}	
	
	
	public boolean isTouchRight() {
		return rightSidePointerId != -1;
	}	
	
	public VectorFloat getLeftTouchMovePosition() {
		return leftTouchMovePosition;
	}


	public VectorFloat getRightTouchMovePosition() {
		return rightTouchMovePosition;
	}
	
	
	
}
