package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Animates a horizontal strip of equal frames. Frame state and bitmap are static, so every
 * instance shares one strip and one frame counter.
 */
public class Backsprite {
	private static long frameTicker; /*
													 * the time of the last
													 * frame update
													 */
	private static int framePeriod; /*
												 * milliseconds between each
												 * frame (1000/fps)
												 */

	static Rect sourceRect; /*
											 * the rectangle to be drawn from
											 * the animation bitmap
											 */
	static int frameNr; /* number of frames in animation */
	static int currentFrame; /* the current frame */
	static int spriteWidth; /* the width of the sprite to calculate the cut out rectangle */
	static int spriteHeight; /* the height of the sprite */
	int x, y; /* the X,Y position of the sprite */
	int counter;
	int throwangle;
	float throwspeed;
	float vx, vy, ax, ay;
	float flighttime;
	float deltatime;
	float throwtime;
	float ballvx;
	float ballvy;
	static Bitmap bitmap;
	/* the animation sequence */
	Paint paint;

	public Backsprite(Bitmap bitmap, int x, int y, int fps, int frameCount) {
		counter = 0;

		Backsprite.bitmap = bitmap;

		this.x = x;
		this.y = y;

		Backsprite.currentFrame = 0;
		frameNr = frameCount;
		// Integer division drops any remainder: a 600 px strip with 6 frames gives 100 px frames.
		// frameCount 0 throws ArithmeticException.
		spriteWidth = bitmap.getWidth() / frameCount;
		spriteHeight = bitmap.getHeight();

		Backsprite.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);

		// fps must be nonzero. 10 fps gives 100 ms per frame.
		framePeriod = 1000 / fps;
		this.paint = new Paint();
		// Starting at 1 means the first update with a real clock time advances right away.
		frameTicker = 1;

		this.flighttime = 15;
		ax = 0;
		ay = -(GameCanvas.sh * 0.01f * 5.5f);

		this.throwtime = 0;

		ballvx = (float) (this.throwspeed * Math.cos(this.throwangle * (Math.PI / 180)));
		ballvy = (float) (this.throwspeed * Math.sin(this.throwangle * (Math.PI / 180)));

	}

	public void update(long gameTime) {
		// gameTime must be in milliseconds on the same clock as frameTicker. A frame advances at
		// most once per framePeriod.
		if (gameTime > frameTicker + framePeriod) {
			frameTicker = gameTime;
			// increment the frame

			if (currentFrame >= 0) {
				currentFrame++;
			}

		}
		// restart the animation from the first frame once it has passed the last one
		if (currentFrame >= frameNr) {
			currentFrame = 0;
		}

		// Slides the cut-out along the strip: frame 3 of 100 px frames spans 300 to 400.
		sourceRect.left = currentFrame * spriteWidth;
		sourceRect.right = sourceRect.left + spriteWidth;

	}

	public void draw(Canvas canvas) {
		paint.setColor(Color.YELLOW);
		paint.setTextSize(60);

		// Destination is always 18% of screen width by 15% of height, whatever the frame size.
		Rect destRect = new Rect(getX(), getY(), getX()
				+ (int) ((GameCanvas.sw * 0.18f)), getY()
				+ (int) ((GameCanvas.sh * 0.15f)));
		canvas.drawBitmap(bitmap, sourceRect, destRect, null);

	}

	public long getFrameTicker() {
		return frameTicker;
	}

	public void setFrameTicker(long frameTicker) {
		Backsprite.frameTicker = frameTicker;
	}

	public int getFramePeriod() {
		return framePeriod;
	}

	public void setFramePeriod(int framePeriod) {
		Backsprite.framePeriod = framePeriod;
	}

	public Rect getSourceRect() {
		return sourceRect;
	}

	public void setSourceRect(Rect sourceRect) {
		Backsprite.sourceRect = sourceRect;
	}

	public int getFrameNr() {
		return frameNr;
	}

	public void setFrameNr(int frameNr) {
		Backsprite.frameNr = frameNr;
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	public void setCurrentFrame(int currentFrame) {
		Backsprite.currentFrame = currentFrame;
	}

	public int getSpriteWidth() {
		return spriteWidth;
	}

	public void setSpriteWidth(int spriteWidth) {
		Backsprite.spriteWidth = spriteWidth;
	}

	public int getSpriteHeight() {
		return spriteHeight;
	}

	public void setSpriteHeight(int spriteHeight) {
		Backsprite.spriteHeight = spriteHeight;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
