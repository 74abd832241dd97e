/*
 * Keeps one SoundPool in static state. initSounds must run first to build the pool, the index map
 * and the AudioManager; loadSounds then maps indices 2 to 8 to loaded raw resources, and playSound
 * looks an index up and plays it. Every field is static, so getInstance's object holds nothing of
 * its own.
 */
package ci.zombieland;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * The game's sounds in one SoundPool, played by index at the music stream's volume: 2 reload,
 * 3 shot, 4 zombie kill, 5 pickup, 6 bomb, 7 last five seconds, 8 shotgun kill.
 */
public class SoundManager {
	private static SoundManager instance;
	static SoundPool soundPool;
	private static SparseIntArray soundPoolMap;
	private static AudioManager audioManager;
	private static Context context;

	public static synchronized SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	public static void initSounds(Context theContext) {
		context = theContext;
		// Up to 8 streams play at once on the music stream; the last argument, source quality, has
		// no effect in SoundPool.
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new SparseIntArray();
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public static void loadSounds() {
		soundPoolMap.put(2, soundPool.load(context, R.raw.reload, 1));
		soundPoolMap.put(3, soundPool.load(context, R.raw.shot, 1));
		soundPoolMap.put(4, soundPool.load(context, R.raw.kill, 1));
		soundPoolMap.put(5, soundPool.load(context, R.raw.pickup, 1));
		soundPoolMap.put(6, soundPool.load(context, R.raw.bomb, 1));
		soundPoolMap.put(7, soundPool.load(context, R.raw.clock, 1));
		soundPoolMap.put(8, soundPool.load(context, R.raw.slash, 1));
	}

	public static void playSound(int index, float speed) {
		// The music stream's level as a fraction, used for both channels: level 6 of a maximum 15
		// gives 0.4. An unmapped index gets 0 from SparseIntArray.
		float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		soundPool.play(soundPoolMap.get(index), volume, volume, 1, 0, speed);
	}
}
