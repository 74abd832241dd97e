package ci.zombieland;

import android.graphics.Bitmap;

/**
 * Blood, or the shotgun's slash, under a kill: a strip falling away like the break pieces.
 */
public class Bloodsprite extends Zombybreak {

	public Bloodsprite(Bitmap bitmap, int x, int y, int fps, int frameCount) {
		super(bitmap, x, y, fps, frameCount);
	}
}
