package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * What is left of a killed zombie, falling away from where it died: its break-up strip, or one
 * half of a shotgun kill. Gameplay drops it once its y passes the screen height.
 */
public class Zombybreak extends Zombysprite {

	public Zombybreak(Bitmap bitmap, int x, int y, int fps, int frameCount) {
		super(bitmap, x, y, fps, frameCount, 90, 0, 0, 0);
	}

	/**
	 * One half of a shotgun kill, drawn at its own size and thrown from the kill point at
	 * throwangle degrees.
	 */
	public Zombybreak(int x, int y, Bitmap piece, boolean thrown, int throwangle) {
		super(piece, x, y, 1, 1, throwangle, (int) (GameCanvas.sh * 0.1f), 0, 0);
		spriteWidth = piece.getWidth();
		spriteHeight = piece.getHeight();
	}

	// upper half, thrown at the angle
	public void twopart1(Canvas canvas) {
		update(System.currentTimeMillis());
		draw(canvas);
	}

	// foot half, thrown the mirror way, so the halves fly apart
	public void twopart(Canvas canvas) {
		update(System.currentTimeMillis());
		canvas.drawBitmap(bitmap, 2 * startx - x, y, null);
	}
}
