package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Animation fields are static, so every Movement shares one bitmap, frame counter, timer and
 * sprite size. Constructing another one resets them for all instances.
 */
public class Movement {

	static Bitmap bitmap; // the animation sequence
	static Rect sourceRect; // the rectangle to be drawn from the animation
							// bitmap
	static int frameNr; // number of frames in animation
	static int currentFrame; // the current frame
	private static long frameTicker; // the time of the last frame update
	private static int framePeriod; // milliseconds between each frame (1000/fps)

	static int spriteWidth; // the width of the sprite to calculate the
							// cut out rectangle
	static int spriteHeight; // the height of the sprite
	int spareCounter = 0;

	Paint paint;

	float deltatime;

	int x; // x-coordinate of where the animation should be drawn on
			// screen
	int y; // y-coordinate of where the animation should be drawn on
			// screen

	float velocityX; // The speed of object in x-direction.
	float velocityY; // The speed of object in y-direction
	float accelerationX;
	float accelerationY;
	float flighttime;
	float ballvx;
	float ballvy;

	int throwangle;
	float throwtime;
	float throwspeed;

	public Movement(Bitmap bitmap, int x, int y, int fps, int frameCount) {

		Movement.bitmap = bitmap;
		this.x = x;
		this.y = y;
		currentFrame = 0;
		frameNr = frameCount;

		// The strip holds frameCount equal frames side by side, so an 800 px wide bitmap with 8
		// frames gives 100 px per frame. A frameCount of 0 throws ArithmeticException.
		spriteWidth = bitmap.getWidth() / frameCount;
		spriteHeight = bitmap.getHeight();
		sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);

		// This is integer division, so 30 fps gives 33 ms. An fps of 0 throws.
		framePeriod = 1000 / fps; // time for each frame to be drawn

		paint = new Paint();

		// A start value this small makes the first update with a real clock time advance at once.
		frameTicker = 1;

		flighttime = 15.0f;
		accelerationX = 0;
		// The value is negative and scaled to screen height; with sh = 1000 it is -55.
		accelerationY = -(GameCanvas.sh * 0.01f * 5.5f);
		throwtime = 0.0f;

		// The angle is converted from degrees to radians. The result is computed once here, so
		// later changes to throwspeed or throwangle don't reach ballvx and ballvy.
		ballvx = (float) (throwspeed * Math.cos(throwangle * (Math.PI / 180))); // ball
																				// velocity
																				// in
																				// x
		ballvy = (float) (throwspeed * Math.sin(throwangle * (Math.PI / 180))); // ball
																				// velocity
																				// in
																				// y

	}

	// Allows you to update the bitmap animation; once the last frame has
	// passed, currentFrame is set to -1 and the animation stops.
	public void update(long gameTime) {
		if (gameTime > frameTicker + framePeriod) {
			// Timing restarts from this call, so a late call also delays the next frame.
			frameTicker = gameTime;
			// increment the frame
			if (currentFrame >= 0)
				currentFrame++;
		} else if (currentFrame >= frameNr) {
			// The reset happens only on a call that does not advance. Once the frame is -1 it
			// stays there, because increments are skipped.
			currentFrame = -1;
		}
		
		sourceRect.left = currentFrame * spriteWidth;
		sourceRect.right = sourceRect.left + spriteWidth;
	}

	// Allows you to draw
	public void draw(Canvas canvas) {
		paint.setColor(Color.YELLOW);
		paint.setTextSize(60);
		Rect destRect = new Rect(getX(), getY(), getX()
				+ (int) (GameCanvas.sw * 0.16f), getY()
				+ (int) (GameCanvas.sh * 0.26f));
		canvas.drawBitmap(bitmap, sourceRect, destRect, null);
	}

	public long getFrameTicker() {
		return frameTicker;
	}

	public void setFrameTicker(long frameTicker) {
		Movement.frameTicker = frameTicker;
	}

	public int getFramePeriod() {
		return framePeriod;
	}

	public void setFramePeriod(int framePeriod) {
		this.framePeriod = framePeriod;
	}

	public Rect getSourceRect() {
		return sourceRect;
	}

	public void setSourceRect(Rect sourceRect) {
		Movement.sourceRect = sourceRect;
	}

	public int getFrameNr() {
		return frameNr;
	}

	public void setFrameNr(int frameNr) {
		this.frameNr = frameNr;
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	public void setCurrentFrame(int currentFrame) {
		Movement.currentFrame = currentFrame;
	}

	public int getSpriteWidth() {
		return spriteWidth;
	}

	public void setSpriteWidth(int spriteWidth) {
		this.spriteWidth = spriteWidth;
	}

	public int getSpriteHeight() {
		return spriteHeight;
	}

	public void setSpriteHeight(int spriteHeight) {
		this.spriteHeight = spriteHeight;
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
