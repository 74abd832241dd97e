/*
 * Animates a sprite by cutting one frame at a time from a horizontal strip bitmap and drawing it
 * at the sprite's position. update moves the source rectangle along the strip on a timer and draw
 * copies it out, so update should run before draw. The strip, frame index and timing are static,
 * so every instance shares them and each constructor resets them for all.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Batsprite {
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

	public Batsprite(Bitmap bitmap, int x, int y, int fps,
			int frameCount) {
		counter = 0;

		Batsprite.bitmap = bitmap;

		this.x = x;
		this.y = y;

		Batsprite.currentFrame = 0;
		frameNr = frameCount;
		// Frames are equal-width slices of the strip; a 400-pixel strip with 4 frames gives
		// 100-pixel frames. A frameCount or fps of 0 makes the integer divisions here throw.
		spriteWidth = bitmap.getWidth() / frameCount;
		spriteHeight = bitmap.getHeight();

		Batsprite.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);

		framePeriod = 1000 / fps;
		this.paint = new Paint();
		frameTicker = 1;

		this.flighttime = 15;
		ax = 0;
		ay = -(GameCanvas.sh * 0.01f * 5.5f);

		this.throwtime = 0;

		ballvx = (float) (this.throwspeed * Math.cos(this.throwangle * (Math.PI / 180)));
		ballvy = (float) (this.throwspeed * Math.sin(this.throwangle * (Math.PI / 180)));

	}

	public void update(long gameTime) {
		// gameTime and framePeriod are compared in the same unit; with fps 10 the period is 100,
		// so the frame advances only once more than 100 has passed since the last advance.
		if (gameTime > frameTicker + framePeriod) {
			frameTicker = gameTime;
			// increment the frame

			if (currentFrame >= 0) {
				currentFrame++;
			}

		} else {// restart the animation from the first frame
			// The wrap back to frame 0 happens only on a call that does not advance, once the
			// index has reached the last frame; with 4 frames that is index 3.
			if (currentFrame >= frameNr - 1) {
				currentFrame = 0;
			}
		}

		sourceRect.left = currentFrame * spriteWidth;
		sourceRect.right = sourceRect.left + spriteWidth;

	}

	public void draw(Canvas canvas) {paint.setColor(Color.YELLOW);
	paint.setTextSize(60);

	// The frame is drawn at its own pixel size, without scaling, with its top-left corner at the
	// sprite's position.
	Rect destRect = new Rect(getX(), getY(), getX()
			+ spriteWidth, getY()
			+ spriteHeight);
	canvas.drawBitmap(bitmap, sourceRect, destRect, null);

}

	/**
	 * These accessors read and write the static fields, so each setter changes the animation for
	 * every Batsprite at once.
	 */
	public long getFrameTicker() {
		return frameTicker;
	}

	public void setFrameTicker(long frameTicker) {
		Batsprite.frameTicker = frameTicker;
	}

	public int getFramePeriod() {
		return framePeriod;
	}

	public void setFramePeriod(int framePeriod) {
		Batsprite.framePeriod = framePeriod;
	}

	public Rect getSourceRect() {
		return sourceRect;
	}

	public void setSourceRect(Rect sourceRect) {
		Batsprite.sourceRect = sourceRect;
	}

	public int getFrameNr() {
		return frameNr;
	}

	public void setFrameNr(int frameNr) {
		Batsprite.frameNr = frameNr;
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	public void setCurrentFrame(int currentFrame) {
		Batsprite.currentFrame = currentFrame;
	}

	public int getSpriteWidth() {
		return spriteWidth;
	}

	public void setSpriteWidth(int spriteWidth) {
		Batsprite.spriteWidth = spriteWidth;
	}

	public int getSpriteHeight() {
		return spriteHeight;
	}

	public void setSpriteHeight(int spriteHeight) {
		Batsprite.spriteHeight = spriteHeight;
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
