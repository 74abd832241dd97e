/*
 * Animates a horizontal strip of equally wide frames by cutting out one frame at a time and
 * stretching it onto a box sized from the screen dimensions. The constructor splits the bitmap
 * width by the frame count and turns fps into a frame period. update steps to the next frame once
 * enough milliseconds have passed and moves the source rectangle; draw paints that rectangle. The
 * animation fields are static, so all instances share one bitmap, frame counter and source
 * rectangle, and each new construction resets them for all.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Thundersprite {
	private static long frameTicker;
	private static int framePeriod;
	static Rect sourceRect;
	static int frameNr;
	static int currentFrame;
	static int spriteWidth;
	static int spriteHeight;
	int x;
	int y;
	static Bitmap bitmap;
	Paint paint ;
	int extraCounter = 0;
	float deltatime;
	int throwangle;
	float throwspeed,ballvx,ballvy,flighttime,ax,ay;
	float vx, vy, throwtime;


	/**
	 * frameCount and fps must be nonzero because both are divisors. Example: a 600-pixel strip
	 * with 6 frames gives spriteWidth 100, and fps 6 gives framePeriod 166 ms by integer division.
	 */
	public Thundersprite(Bitmap bmp, int xP, int yP, int fps,int frameCount) {
		bitmap = bmp;
		x = xP;
		y = yP;
		currentFrame = 0;
		frameNr = frameCount;
		spriteWidth = bitmap.getWidth() / frameCount;
		spriteHeight = bitmap.getHeight();
		sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);
		framePeriod = 1000 / fps;
		paint = new Paint();
		
		{
			// Starting the ticker at 1 lets the first update called with a millisecond clock time
			// pass the period check at once.
			frameTicker = 1;
			flighttime = 15;
			ax = 0;
			ay = -(GameCanvas.sh * 0.01f * 5.5f);
			throwtime = 0;
			// angle in degrees converted to radians
			ballvx = (float) (throwspeed * Math.cos(throwangle * (Math.PI / 180)));
			ballvy = (float) (throwspeed * Math.sin(throwangle * (Math.PI / 180)));
		}
	}

	public void update(long gameTime) {
		// At most one frame advances per call, and the ticker jumps to gameTime instead of adding
		// the period, so a long pause causes no catch-up frames.
		if (gameTime > frameTicker + framePeriod) {
			frameTicker = gameTime;
			// increase the frame
			if (currentFrame >= 0) {
				currentFrame++;
			}
		} 
		// Past the last frame the strip starts again at frame 0.
		if (currentFrame >= frameNr) {
			currentFrame = 0;
		}
		// define the rectangle to cut out sprite
		sourceRect.left = currentFrame * spriteWidth;
		// Example: frame 2 with width 100 cuts out columns 200 to 300.
		sourceRect.right = sourceRect.left + spriteWidth;
	}

	public void draw(Canvas canvas) {
		paint.setColor(Color.YELLOW);
		paint.setTextSize(60);
		// where to draw the sprite
		Rect destRect = new Rect(getX(), getY(), getX()
				+ ((int) (GameCanvas.sw * 0.39f)), getY()
				+ ((int) (GameCanvas.sh * 0.45f)));
		// The destination box is 39% of screen width by 45% of screen height, whatever the frame
		// size.
		canvas.drawBitmap(bitmap, sourceRect, destRect, null);
	}

	public long getFrameTicker() {
		return frameTicker;
	}

	public void setFrameTicker(long frameTicker) {
		// Writing through this still sets the static field, so the ticker changes for every
		// instance.
		this.frameTicker = frameTicker;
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
		this.sourceRect = sourceRect;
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
		this.currentFrame = currentFrame;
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
