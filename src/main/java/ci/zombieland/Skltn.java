package ci.zombieland;

import android.graphics.Bitmap;

/**
 * The angel the player must not shoot: the same flight and strip as a zombie, worth no score.
 */
public class Skltn extends Zombysprite {

	public Skltn(Bitmap bitmap, int x, int y, int fps, int frameCount, int throwangle,
			int throwspeed, int throwtime) {
		super(bitmap, x, y, fps, frameCount, throwangle, throwspeed, throwtime, 0);
	}
}
