/*
 * Draws the help screen for the ARCADE and CARNAGE modes. It shows the bottom ad, hides the top
 * one and fills the screen with the shared background bitmap, then writes red headings and white
 * instruction lines, each centred horizontally at a fixed fraction of the height.
 */
package ci.zombieland;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class Help {

	/**
	 * abtpaint draws the headings at 5% of the width; paint2 draws the body lines and is set up
	 * again on every draw call.
	 */
	Paint abtpaint, paint2;
	float w, h, width, height;
	String infotext;
	/**
	 * Loaded from assets during class initialisation, so GameCanvas.context must be set before
	 * Help is first used.
	 */
	public static Typeface typeface = Typeface.createFromAsset(
			GameCanvas.context.getAssets(), "burrito.TTF");

	public Help(float W, float H) {
		w = W;
		h = H;
		abtpaint = new Paint();
		abtpaint.setTextSize(W * 0.05f);
		abtpaint.setColor(Color.RED);
		abtpaint.setFilterBitmap(true);
		abtpaint.setSubpixelText(true);
		abtpaint.setAntiAlias(true);
		paint2 = new Paint();
	}

	public void draw(Canvas canvas) {
		MainActivity.adservice.isBottomAdVisible(true);
		MainActivity.adservice.isTopAdVisible(false);
		ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh, canvas,
				GameCanvas.bg1, paint2);
		paint2.setTextSize(w * 0.03f);
		paint2.setTypeface(typeface);
		paint2.setStrokeWidth(2);
		paint2.setColor(Color.WHITE);
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setFilterBitmap(true);
		abtpaint.setTypeface(typeface);
		// Each line starts at half the width minus half its measured width, so a 400 px line on a
		// 1000 px wide screen starts at 500 - 200 = 300.
		canvas.drawText("ARCADE ", w * 0.5f - abtpaint.measureText("ARCADE")
				/ 2f, h * 0.22f, abtpaint);
		canvas.drawText("Shoot all zombies.", w * 0.5f
				- paint2.measureText("Shoot all zombies") / 2f, h * 0.30f,
				paint2);
		canvas.drawText("Don't shoot Angels.", w * 0.5f
				- paint2.measureText("Don't shoot Angels.") / 2f, h * 0.38f,
				paint2);
		canvas.drawText("You have 4 lives.", w * 0.5f
				- paint2.measureText("You have 4 lives") / 2f, h * 0.46f,
				paint2);
		canvas.drawText("CARNAGE ", w * 0.5f - abtpaint.measureText("CARNAGE")
				/ 2f, h * 0.60f, abtpaint);
		canvas.drawText("You have 60 seconds to shoot", w * 0.5f
				- paint2.measureText("You have 60 seconds to shoot") / 2f,
				h * 0.68f, paint2);
		canvas.drawText("As many zombies As possible.", w * 0.5f
				- paint2.measureText("As many zombies As possible") / 2f,
				h * 0.75f, paint2);

	}

	public static void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x = event.getX();
			float y = event.getY();
			break;
		}
	}
}
