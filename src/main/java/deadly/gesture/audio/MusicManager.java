/*
 * Holds at most one MediaPlayer for background music and remembers the resource, context and
 * fast-music flag of the last track started. play does nothing when asked for the current
 * resource; otherwise it stops and releases the old player and creates a new one. stop resets the
 * remembered id so the same track can start again. The overload without a context reuses the last
 * context and does nothing if no track has started. The other methods do nothing when no player
 * exists.
 */
package deadly.gesture.audio;

import android.content.Context;
import android.media.MediaPlayer;

public class MusicManager {
	
	private int previousResourceId = -1;
	private boolean isFastMusic = false;
	
	private Context lastContext = null;
	private MediaPlayer mediaPlayer=null;
	
	public void play(Context context,int musicResourceId,boolean isLoop)
	{
		this.play(context, musicResourceId, isLoop, false);
	}
	public void play(int musicResourceId,boolean isLoop,boolean isFastMusic)
	{
		if(lastContext != null)
		{
			this.play(lastContext, musicResourceId, isLoop, isFastMusic);
		}
	}
	
	public void play(Context context,int musicResourceId,boolean isLoop,boolean isFastMusic) 
	{
		if(this.previousResourceId != musicResourceId)
		{
			this.stop();
			
			this.previousResourceId = musicResourceId;
			this.lastContext = context;
			this.isFastMusic = isFastMusic;

			this.mediaPlayer = MediaPlayer.create(context, musicResourceId);
			
			this.mediaPlayer.setVolume(1, 1);
			this.mediaPlayer.start();
			this.mediaPlayer.setLooping(isLoop);
		}
	}
	
	public void stop()
	{
		if(this.mediaPlayer != null)
		{
			this.previousResourceId = -1;
			
			this.mediaPlayer.stop();
			this.mediaPlayer.release();
			this.mediaPlayer = null;
			System.gc();
		}
	}
	
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener)
	{
		if(this.mediaPlayer != null)
		{
			this.mediaPlayer.setOnCompletionListener(onCompletionListener);
		}
	}

	public void pause() 
	{
		if(this.mediaPlayer != null)
		{
			this.mediaPlayer.pause();
		}
	}
	
	public void resume() 
	{
		if(this.mediaPlayer != null)
		{
			this.mediaPlayer.start();
		}
	}

	public boolean isFastMusic() {
		return isFastMusic;
	}
	
	public void setVolume(float volume)
	{
		if(this.mediaPlayer != null)
		{
			this.mediaPlayer.setVolume(volume, volume);
		}
	}

}
