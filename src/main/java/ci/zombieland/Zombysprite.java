package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A zombie thrown up from (x, y) at throwangle degrees, flying as Zomby does and falling back out
 * past the bottom of the screen. It is animated from a strip of frameCount equal frames like
 * Movement, but each one keeps its own frame state, since many fly at once. It is drawn in the box
 * (x, y, spriteWidth, spriteHeight) that Gameplay hit-tests.
 */
public class Zombysprite {
	Bitmap bitmap;
	Rect sourceRect;
	int frameNr, currentFrame, framePeriod;
	long frameTicker;
	int x, y, startx, starty, spriteWidth, spriteHeight;
	int hitcount, score;
	float throwtime, ballvx, ballvy, ay;

	/**
	 * throwtime is the flight time already gone, 0 for a new throw; score is 100, 150 or 200.
	 */
	public Zombysprite(Bitmap bitmap, int x, int y, int fps, int frameCount, int throwangle,
			int throwspeed, int throwtime, int score) {
		this.bitmap = bitmap;
		this.x = startx = x;
		this.y = starty = y;
		frameNr = frameCount;
		sourceRect = new Rect(0, 0, bitmap.getWidth() / frameCount, bitmap.getHeight());
		framePeriod = 1000 / fps;
		spriteWidth = (int) (GameCanvas.sw * 0.1f);
		spriteHeight = (int) (GameCanvas.sh * 0.2f);
		this.throwtime = throwtime;
		ballvx = (float) (throwspeed * Math.cos(throwangle * (Math.PI / 180)));
		ballvy = (float) (throwspeed * Math.sin(throwangle * (Math.PI / 180)));
		ay = -(GameCanvas.sh * 0.01f * 5.5f);
		this.score = score;
	}

	/**
	 * Shows the next frame once framePeriod has passed, and moves one Gameplay.deltatime step
	 * along the throw, so the slow-motion pickup slows the flight.
	 */
	public void update(long gameTime) {
		if (gameTime > frameTicker + framePeriod) {
			frameTicker = gameTime;
			currentFrame = (currentFrame + 1) % frameNr;
			sourceRect.offsetTo(currentFrame * sourceRect.width(), 0);
		}
		throwtime += Gameplay.deltatime;
		x = (int) (startx + ballvx * throwtime);
		// -ve coz screen y axis
		y = (int) (starty - (ballvy * throwtime + ay * throwtime * throwtime / 2));
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, sourceRect, new Rect(x, y, x + spriteWidth, y + spriteHeight), null);
	}
}
