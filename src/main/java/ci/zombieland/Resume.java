/*
 * Shows the pause menu over the current level's background and handles its three buttons. The
 * constructor scales each button image to 20% of the screen width by 10% of its height. ondraw
 * places them at x = 0.4 of the width and y = 0.35, 0.5 and 0.65 of the height, so the hit boxes
 * in onTouch are exactly those drawn rectangles. Gameplay.play1 and Gameplay.play2 choose the
 * background and the reset, and all game state changed here lives in Gameplay's static fields.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Resume {

	float buttonWidth = GameCanvas.sw * 0.2f, buttonHeight = GameCanvas.sh * 0.1f;
	Bitmap back, resume, exit;
	float touchX, touchY;
	Paint paint1;
	Paint newpaint;

	public Resume() {
		// The back field holds the retry image; its button resets the level state.
		back = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.retry);
		resume = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.resumenew);
		exit = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.exitnew);

		// Scaled once here, unfiltered, so ondraw can draw each at a point without a destination
		// rectangle.
		back = Bitmap.createScaledBitmap(back, (int) buttonWidth, (int) buttonHeight, false);
		resume = Bitmap.createScaledBitmap(resume, (int) buttonWidth, (int) buttonHeight, false);
		exit = Bitmap.createScaledBitmap(exit, (int) buttonWidth, (int) buttonHeight, false);

		newpaint = new Paint();

	}

	public void ondraw(Canvas canvas) {

		newpaint.setColor(Color.RED);
		newpaint.setTypeface(Home1.typeface1);
		newpaint.setTextSize(GameCanvas.sw * 0.04f);
		newpaint.setShadowLayer(4, 4, 4, Color.WHITE);

		MainActivity.adservice.isBottomAdVisible(true);
		MainActivity.adservice.isTopAdVisible(false);

		// play2 picks bg1 and play1 picks bg2; if neither is set, no background is drawn.
		if (Gameplay.play2)
			ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh, canvas, GameCanvas.bg1, paint1);

		if (Gameplay.play1)
			ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh, canvas, GameCanvas.bg2, paint1);

		canvas.drawBitmap(resume, GameCanvas.sw * 0.4f, GameCanvas.sh * 0.35f, newpaint);

		canvas.drawBitmap(exit, GameCanvas.sw * 0.4f, GameCanvas.sh * 0.5f, newpaint);

		canvas.drawBitmap(back, GameCanvas.sw * 0.4f, GameCanvas.sh * 0.65f, newpaint);
	}

	public boolean onTouch(MotionEvent event) {
		switch (event.getAction()) {
		// Acts on the first touch down, while the main menu waits for release.
		case MotionEvent.ACTION_DOWN:
			touchX = event.getX();
			touchY = event.getY();

			if (touchX >= GameCanvas.sw * 0.4f && touchX <= GameCanvas.sw * 0.6f && touchY >= GameCanvas.sh * 0.35f
					&& touchY <= GameCanvas.sh * 0.45f) {
				// Moves the start time forward by the paused span so elapsed time skips the pause:
				// start 10,000, paused at 25,000 and resumed at 31,000 gives start 16,000, still
				// 15,000 ms elapsed.
				Gameplay.starttime += System.currentTimeMillis() - Gameplay.pausetime;
				Gameplay.pausetime = 0;
				GameCanvas.resumepage = false;
				GameCanvas.gameplaypage = true;
			}

			if (touchX >= GameCanvas.sw * 0.4f && touchX <= GameCanvas.sw * 0.6f && touchY >= GameCanvas.sh * 0.5f
					&& touchY <= GameCanvas.sh * 0.6f) {
				// State is saved first because System.exit ends the process straight away.
				MainActivity.getInstance().saveState();
				System.exit(0);
			}

			if (touchX >= GameCanvas.sw * 0.4f && touchX <= GameCanvas.sw * 0.6f && touchY >= GameCanvas.sh * 0.65f
					&& touchY <= GameCanvas.sh * 0.75f) {

				// The play1 reset clears every entity list, sets templifecounter to 3,
				// bulletcounter to 7 and the spawn counters to their start values, and leaves
				// starttime as it was.
				if (Gameplay.play1) {
					Gameplay.shotgun = false;
					Gameplay.speedslow = false;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					Gameplay.zombylist.clear();
					Gameplay.skltnlist.clear();

					Gameplay.gunlist.clear();
					Gameplay.animallist.clear();
					Gameplay.candlelist.clear();
					Gameplay.skltncounter = 600;
					Gameplay.producecounter1 = 500;

					Gameplay.producecounter = 0;
					Gameplay.temptotal = 0;

					Gameplay.shotgun = false;
					Gameplay.speedslow = false;

					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;

					Gameplay.deltatime = 0.14f;
					Gameplay.bulletcounter = 7;

					Gameplay.skltntext = false;
					Gameplay.textboolean = true;

					Gameplay.hits = 0;
					Gameplay.shots = 0;

					Gameplay.templifecounter = 3;
					Gameplay.counter = 1;
					Gameplay.grandtotal = 0;
					Gameplay.zombycombocounter = 0;
					Gameplay.zombycounter = 90;
					Gameplay.spritelist.clear();
				}

				// The play2 reset also sets time back to 60, zeroes seconds and currenttime, and
				// restarts starttime from now.
				if (Gameplay.play2) {
					Gameplay.shotgun = false;
					Gameplay.speedslow = false;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					Gameplay.zombycounter = 30;
					Gameplay.skltncounter = 100;
					Gameplay.producecounter1 = 150;
					Gameplay.zombylist.clear();
					Gameplay.skltnlist.clear();

					Gameplay.gunlist.clear();
					Gameplay.animallist.clear();
					Gameplay.candlelist.clear();
					Gameplay.spritelist.clear();
					Gameplay.zombylist.clear();

					Gameplay.counter = 1;
					Gameplay.grandtotal = 0;
					Gameplay.zombycombocounter = 0;

					Gameplay.currenttime = 0;
					Gameplay.time = 60;

					Gameplay.bulletcounter = 7;
					Gameplay.producecounter = 0;
					Gameplay.temptotal = 0;
					Gameplay.deltatime = 0.14f;

					Gameplay.skltntext = false;
					Gameplay.textboolean = true;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					Gameplay.seconds = 0;
					Gameplay.starttime = System.currentTimeMillis();
				}

				
				// After either reset the player goes to home1page, not straight back into
				// gameplay.
				GameCanvas.resumepage = false;
				GameCanvas.home1page = true;

			}

			break;
		}

		return true;
	}

}
