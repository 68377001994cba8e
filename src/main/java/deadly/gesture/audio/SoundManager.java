/*
 * Loads every sound effect into one SoundPool when constructed and plays samples by the ids that
 * load returned. Most methods play one fixed sample once at full volume and normal rate. Others
 * pick a male or female sample from a boolean, choose randomly among variants, or vary the rate by
 * up to ten percent so repeated sounds differ. release frees the pool that every stored id belongs
 * to.
 */
package deadly.gesture.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import deadly.gesture.R;

import java.util.Random;

public class SoundManager {
	/**
	 * The maximum number of samples the pool plays at the same time.
	 */
	private static final int polyphony = 6;
	/**
	 * Static, so every instance shares it; each constructor replaces it with a new Random.
	 */
	private static Random random;
	
	@SuppressWarnings("deprecation")
	private SoundPool soundPool;
	
	private int soundIdCymbal;
	private int soundIdDefeatMale;
	private int soundIdDefeatFemale;
	private int soundIdCountdown;
	private int soundIdFastAttempt;
	private int soundIdTouchGround;
	private int soundIdFastHit;
	private int soundIdSwordHit;
	private int soundIdYouWin;
	private int soundIdYouLose;
	private int soundIdFallOnGround;
	private int soundIdYaM;
	private int soundIdYaF;
	private int soundIdBlock;
	private int soundIdFight;
	private int soundIdRound;
	private int soundIdFireSound;
	private int soundIdAnnihilate;
	private int soundIdHit1m;
	private int soundIdHit2m;
	private int soundIdHit3m;
	private int soundIdHit1f;
	private int soundIdHit2f;
	private int soundIdHit3f;
	private int soundIdHit4f;
	private int soundIdYa1m;
	private int soundIdYa2m;
	private int soundIdYa1f;
	private int soundIdYa2f;
	private int soundIdYa3f;
	private int soundIdYa4f;
	private int soundIdThrowReactionM;
	private int soundIdThrowReactionF;
	
	@SuppressWarnings("deprecation")
	public SoundManager(Context context)
	{
		random = new Random();
		// Up to six streams on the music stream, so the volume keys routed to music by the
		// activities control these effects too. The third argument is the sample-rate converter
		// quality.
		this.soundPool = new SoundPool(polyphony, AudioManager.STREAM_MUSIC, 0);

		// SoundPool.load returns an id right away but decodes in the background, so a play call
		// made soon after construction may find its sample not yet ready. The last argument is the
		// load priority.
		this.soundIdCymbal = this.soundPool.load(context,R.raw.sfxcymbal,1);
		this.soundIdDefeatMale = this.soundPool.load(context,R.raw.sfxdefeat_m,1);
		this.soundIdDefeatFemale = soundPool.load(context,R.raw.sfxdefeat_f,1);
		this.soundIdCountdown = soundPool.load(context,R.raw.sfxcountdown,1);
		this.soundIdFastAttempt = soundPool.load(context,R.raw.sfxfastattempt,1);
		this.soundIdTouchGround = soundPool.load(context,R.raw.sfx_touch_ground,1);
		this.soundIdFastHit = soundPool.load(context,R.raw.sfxfasthit,1);
		this.soundIdSwordHit = soundPool.load(context,R.raw.sfx_sword_hit,1);
		this.soundIdYouWin = soundPool.load(context,R.raw.sfxyou_win,1);
		this.soundIdYouLose = soundPool.load(context,R.raw.sfxyou_lose,1);
		this.soundIdFallOnGround = soundPool.load(context,R.raw.sfx_fall_on_ground,1);
		this.soundIdYaM = soundPool.load(context,R.raw.sfx_ya_m,1);
		this.soundIdYaF = soundPool.load(context,R.raw.sfx_ya_f,1);
		this.soundIdBlock = soundPool.load(context,R.raw.sfxblock,1);
		this.soundIdFight = soundPool.load(context,R.raw.sfxfight,1);
		this.soundIdRound = soundPool.load(context,R.raw.sfxround,1);
		this.soundIdFireSound = soundPool.load(context,R.raw.sfx_fire,1);
		this.soundIdAnnihilate = soundPool.load(context,R.raw.sfx_annihilate,1);
		this.soundIdHit1m = soundPool.load(context,R.raw.sfx_hit_m,1);
		this.soundIdHit2m = soundPool.load(context,R.raw.sfx_hit2_m,1);
		this.soundIdHit3m = soundPool.load(context,R.raw.sfx_hit3_m,1);
		this.soundIdHit1f = soundPool.load(context,R.raw.sfx_hit_f,1);
		this.soundIdHit2f = soundPool.load(context,R.raw.sfx_hit2_f,1);
		this.soundIdHit3f = soundPool.load(context,R.raw.sfx_hit3_f,1);
		this.soundIdHit4f = soundPool.load(context,R.raw.sfx_hit4_f,1);
		// These ids load the same resources as soundIdYaM and soundIdYaF, so each of those files
		// is held as two separate samples.
		this.soundIdYa1m = soundPool.load(context,R.raw.sfx_ya_m,1);
		this.soundIdYa2m = soundPool.load(context,R.raw.sfx_ya2_m,1);
		this.soundIdYa1f = soundPool.load(context,R.raw.sfx_ya_f,1);
		this.soundIdYa2f = soundPool.load(context,R.raw.sfx_ya2_f,1);
		this.soundIdYa3f = soundPool.load(context,R.raw.sfx_ya3_f,1);
		this.soundIdYa4f = soundPool.load(context,R.raw.sfx_ya4_f,1);
		this.soundIdThrowReactionM = soundPool.load(context,R.raw.sfx_throw_reaction_m,1);
		this.soundIdThrowReactionF = soundPool.load(context,R.raw.sfx_throw_reaction_f,1);

	}
	
	public void release()
	{
		this.soundPool.release();
	}
	
	public void playSfxDefeat(boolean gender)
	{
		// True selects the male sample. The play arguments are left volume, right volume,
		// priority, loop count 0 for a single play, and rate.
		if(gender)
		{
			this.soundPool.play(soundIdDefeatMale, 1.f, 1.f,1 , 0, 1);
		}
		else
		{
			this.soundPool.play(soundIdDefeatFemale, 1.f, 1.f,1 , 0, 1);
		}
	}
	
	public void playSfxCymbal()
	{
		// The cymbal plays at about two thirds volume on both channels.
		this.soundPool.play(soundIdCymbal, 0.666f, 0.666f,1 , 0, 1);
	}
	
	public void playSfxCountdown()
	{
		this.soundPool.play(soundIdCountdown, 1f, 1f,1 , 0, 1);
	}
	
	public void playFastAttempt(boolean isMale,boolean isHighPitch)
	{
		// The swish always plays; a voice sample is layered on top of it.
		this.soundPool.play(soundIdFastAttempt, 1f, 1f,1 , 0, 1);
		
		if(isMale)
		{
			if(isHighPitch)
			{
				this.soundPool.play(soundIdYa2m, 1f, 1f,1 , 0, 1);
			}
			else
			{
				this.soundPool.play(soundIdYa1m, 1f, 1f,1 , 0, 1);
			}
		}
		else
		{
			// nextInt(4) returns 0 to 3, so exactly one of the four female voices plays.
			int id = random.nextInt(4);
			
			if(id == 0)
			{
				this.soundPool.play(soundIdYa1f, 1f, 1f,1 , 0, 1);
			}
			else if(id == 1)
			{
				this.soundPool.play(soundIdYa2f, 1f, 1f,1 , 0, 1);
			}
			else if(id == 2)
			{
				this.soundPool.play(soundIdYa3f, 1f, 1f,1 , 0, 1);
			}
			else if(id == 3)
			{
				this.soundPool.play(soundIdYa4f, 1f, 1f,1 , 0, 1);
			}
		}
	}
	
	public void playLaserSwordAttempt()
	{
		// nextFloat gives a value from 0 up to 1, so the offset falls between -0.1 and just under
		// 0.1. For example, 0.75 gives 0.15 - 0.1 = 0.05, and the sample plays at rate 1.05.
		float rate = random.nextFloat() * 0.2f -0.1f;
		
		this.soundPool.play(soundIdFastAttempt, 1f, 1f,1 , 0, 1 + rate);
	}
	
	public void playTouchGround()
	{
		// The ground touch plays at half volume.
		this.soundPool.play(soundIdTouchGround, 0.5f, 0.5f,1 , 0, 1);
	}
	
	public void playFastHit(boolean isMale)
	{
		this.soundPool.play(soundIdFastHit, 1f, 1f,1 , 0, 1);
		// The impact sound is followed by a random pained voice.
		this.playHitReaction(isMale);
	}
	
	private void playHitReaction(boolean isMale)
	{
		// One rate is drawn per call and used by whichever variant is chosen.
		float rate = random.nextFloat() * 0.2f -0.1f;
		
		if(isMale)
		{
			// Three male variants against four female ones below.
			int id = random.nextInt(3);
			
			if(id == 0)
			{
				this.soundPool.play(soundIdHit1m, 1f, 1f,1 , 0, 1 + rate);
			}
			else if(id == 1)
			{
				this.soundPool.play(soundIdHit2m, 1f, 1f,1 , 0, 1 + rate);
			}
			else if(id == 2)
			{
				this.soundPool.play(soundIdHit3m, 1f, 1f,1 , 0, 1 + rate);
			}
		}
		else
		{
			int id = random.nextInt(4);
			
			if(id == 0)
			{
				this.soundPool.play(soundIdHit1f, 1f, 1f,1 , 0, 1 + rate);
			}
			else if(id == 1)
			{
				this.soundPool.play(soundIdHit2f, 1f, 1f,1 , 0, 1 + rate);
			}
			else if(id == 2)
			{
				this.soundPool.play(soundIdHit3f, 1f, 1f,1 , 0, 1 + rate);
			}
			else if(id == 3)
			{
				this.soundPool.play(soundIdHit4f, 1f, 1f,1 , 0, 1 + rate);
			}
		}
	}
	
	public void playLaserSwordHit(boolean isMale)
	{
		this.soundPool.play(soundIdSwordHit, 1f, 1f,1 , 0, 1);
		// This works like playFastHit but uses the sword impact sample.
		this.playHitReaction(isMale);
	}
	
	public void playYouLose()
	{
		this.soundPool.play(soundIdYouLose, 1f, 1f,1 , 0, 1);
	}
	
	public void playYouWin()
	{
		this.soundPool.play(soundIdYouWin, 1f, 1f,1 , 0, 1);
	}
	
	public void playFallOnGround()
	{
		this.soundPool.play(soundIdFallOnGround, 1f, 1f,1 , 0, 1);
	}
	
	public void playSlide()
	{
		// The slide reuses the fast-attempt sample at rate 0.666, which makes it slower and lower.
		this.soundPool.play(soundIdFastAttempt, 1f, 1f,1 , 0, 0.666f);
	}
	
	public void playBlock()
	{
		this.soundPool.play(soundIdBlock, 1f, 1f,1 , 0, 1);
	}
	
	public void playYa(boolean gender)
	{
		// True selects the male shout.
		if(gender)
		{
			this.soundPool.play(soundIdYaM, 1f, 1f,1 , 0, 1);
		}
		else
		{
			this.soundPool.play(soundIdYaF, 1f, 1f,1 , 0, 1);
		}
	}
	
	public void playThrowReaction(boolean gender)
	{
		// True selects the male reaction.
		if(gender)
		{
			this.soundPool.play(soundIdThrowReactionM, 1f, 1f,1 , 0, 1);
		}
		else
		{
			this.soundPool.play(soundIdThrowReactionF, 1f, 1f,1 , 0, 1);
		}
	}
	
	public void playFight()
	{
		this.soundPool.play(soundIdFight, 1f, 1f,1 , 0, 1);
	}
	
	public void playRound(int roundNumber)
	{
		this.soundPool.play(soundIdRound, 1f, 1f,1 , 0, 1);
	}
	
	public void playAnnihilate()
	{
		this.soundPool.play(soundIdAnnihilate, 1f, 1f,1 , 0, 1);
	}
	
	public void playFireSound()
	{
		this.soundPool.play(soundIdFireSound, 1f, 1f,1 , 0, 1);
	}
}
