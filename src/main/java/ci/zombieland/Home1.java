/*
 * Runs the mode selection screen. ondraw paints the mode background, an animated thunder sprite
 * and two framed preview panels labelled ARCADE and CARNAGE. onTouch acts when the finger lifts: a
 * release inside a panel's box resets the shared static state of Gameplay, gameover and Movement
 * for that mode, sets Gameplay.play1 and play2, and swaps GameCanvas.home1page for gameplaypage.
 * The reset runs before the page flags change. The boxes onTouch tests are the outer rectangles
 * ondraw uses for the frames.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class Home1 {
	Bitmap bg1, next, bg2, play2, thunder, s1, s2,bg4,bg3;
	/**
	 * Static and public, so other classes can read or replace the image drawn as this screen's
	 * full-screen background.
	 */
	public static Bitmap mode;
	/**
	 * Loaded from assets during class initialisation, which needs GameCanvas.context to be set
	 * first; paint2 uses it for the two mode labels.
	 */
	public static Typeface typeface1 = Typeface.createFromAsset(
			GameCanvas.context.getAssets(), "burrito.TTF");
	Paint paint = new Paint(), paint1 = new Paint(), paint2 = new Paint();
	Bitmap play1;
	Bitmap light;
	Thundersprite thunderobj;
	boolean p1;

	public Home1() {
		// Every text size here is 4% of the screen width, e.g. 40 px on a 1000 px wide screen.
		paint.setTextSize(GameCanvas.sw * 0.04f);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint1.setTextSize(GameCanvas.sw * 0.04f);
		paint2.setTextSize(GameCanvas.sw * 0.04f);
		paint1.setTypeface(Gameplay.typeface);
		paint2.setTypeface(typeface1);
		paint2.setColor(Color.RED);
		paint.setColor(Color.YELLOW);
		thunder = BitmapFactory.decodeResource(
				GameCanvas.context.getResources(), R.drawable.thunder);
		bg1 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.bg2);
		s1 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.f2);
		s2 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.f1);
		bg2 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.bg2);
		mode = BitmapFactory.decodeResource(GameCanvas.context.getResources(),
				R.drawable.mode1);
		// The thunder sprite is placed 35% of the screen width across and 1% of the height down.
		thunderobj = new Thundersprite(thunder,
				(int) (GameCanvas.sw * 0.35f), (int) (GameCanvas.sh * 0.01f),
				3,3);
	}

	public void ondraw(Canvas canvas) {
		MainActivity.adservice.isBottomAdVisible(true);
		MainActivity.adservice.isTopAdVisible(false);
		ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh, canvas,
				mode, paint);
		thunderobj.draw(canvas);
		// The sprite is drawn before update receives the current time in milliseconds, so each
		// frame shows the state left by the previous call.
		thunderobj.update(System.currentTimeMillis());
		// Each panel is a frame bitmap with a preview drawn inset by 2% of the width and 3% of the
		// height. The left frame spans 10%-38% of the width and 45%-75% of the height, and the
		// right frame spans 60%-88% of the width; these match the boxes tested in onTouch.
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.10f, GameCanvas.sh * 0.45f,
				GameCanvas.sw * 0.38f, GameCanvas.sh * 0.75f, canvas, s2, paint);
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.12f, GameCanvas.sh * 0.48f,
				GameCanvas.sw * 0.36f, GameCanvas.sh * 0.72f, canvas, GameCanvas.bg2, paint);
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.6f, GameCanvas.sh * 0.45f,
				GameCanvas.sw * 0.88f, GameCanvas.sh * 0.75f, canvas, s1, paint);
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.62f, GameCanvas.sh * 0.48f,
				GameCanvas.sw * 0.86f, GameCanvas.sh * 0.72f, canvas, GameCanvas.bg1,
				paint);

		paint1.setColor(Color.RED);

		// The labels sit at 40% of the height, just above the frames, starting at 15% and 65% of
		// the width.
		canvas.drawText("ARCADE", GameCanvas.sw * 0.15f, GameCanvas.sh * 0.4f,
				paint2);
		canvas.drawText("CARNAGE", GameCanvas.sw * 0.65f, GameCanvas.sh * 0.4f,
				paint2);
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(10);
	}

	/**
	 * Only ACTION_UP changes state, so a mode starts when the finger lifts; every action returns
	 * true.
	 */
	public boolean onTouch(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x = event.getX();
			float y = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP:
			x = event.getX();
			y = event.getY();
			// With sw = 1000 and sh = 600, the ARCADE box is x 100-380 and y 270-450, and the
			// CARNAGE box is x 600-880. The x ranges do not overlap, so one release starts at most
			// one mode.
			if (x >= GameCanvas.sw * 0.1 && x <= GameCanvas.sw * 0.38
					&& y >= GameCanvas.sh * 0.45f
					&& y <= GameCanvas.sh * 0.75f) {
				// Resetting before gameplaypage is set means the shared lists and counters are
				// already cleared when the page switches.
				resetArcade();
				Gameplay.play2 = false;
				Gameplay.play1 = true;
				GameCanvas.home1page = false;
				GameCanvas.gameplaypage = true;

			}
			if (x >= GameCanvas.sw * 0.6 && x <= GameCanvas.sw * 0.88
					&& y >= GameCanvas.sh * 0.45f
					&& y <= GameCanvas.sh * 0.75f) {
				// resetCarnage leaves zombycounter, skltncounter and producecounter1 untouched, so
				// the CARNAGE values are set here after it.
				resetCarnage();
				Gameplay.play1 = false;
				Gameplay.play2 = true;
				Gameplay.zombycounter = 30;
				Gameplay.skltncounter=100;
				Gameplay.producecounter1 = 270;
				GameCanvas.home1page = false;
				GameCanvas.gameplaypage = true;

			}
			break;
		}
		return true;
	}

	/**
	 * CARNAGE reset. It puts every gameover position back, empties the entity lists, restores the
	 * counters and resets the timer: time becomes 60, and currenttime, seconds, starttime and
	 * pausetime become 0. Hits, shots and templifecounter keep their values.
	 */
	private void resetCarnage() {
		gameover.menuX = GameCanvas.sw * 0.15f;
		gameover.menuY = GameCanvas.sh * 0.1f;
		gameover.playButtonX = GameCanvas.sw * 0.45f;
		gameover.playButtonY = GameCanvas.sh * 0.0f;
		gameover.textX = GameCanvas.sw * 0.0f;
		gameover.textY = GameCanvas.sh * 0.3f;
		gameover.homeX = GameCanvas.sw;
		gameover.homeY = GameCanvas.sh * 0.4f;
		gameover.decorOneX = GameCanvas.sw * 0.7f;
		gameover.decorOneY = GameCanvas.sh * 0.0f;
		gameover.decorTwoX = GameCanvas.sw * 0.2f;
		gameover.decorTwoY = GameCanvas.sh * 0.0f;
		gameover.decorThreeX = GameCanvas.sw;
		gameover.decorThreeY = GameCanvas.sh * 0.4f;
		gameover.decorFourX = GameCanvas.sw;
		gameover.decorFourY = GameCanvas.sh * 0.5f;
		gameover.decorFiveX = GameCanvas.sw * 0.0f;
		gameover.decorFiveY = GameCanvas.sh * 0.4f;
		gameover.decorSixX = GameCanvas.sw * 0.0f;
		gameover.decorSixY = GameCanvas.sh * 0.55f;
		Gameplay.zombylist.clear();
		Movement.currentFrame = -10;
		Gameplay.bombcounter = 0;
		Gameplay.bomb = false;
		Gameplay.counter = 1;
		Gameplay.grandtotal = 0;
		Gameplay.zombycombocounter = 0;
		Gameplay.currenttime = 0;
		Gameplay.time = 60;
		Gameplay.skltnlist.clear();
		Gameplay.gunlist.clear();
		Gameplay.zombybreakobjlist.clear();
		Gameplay.zombybreakobjlist1.clear();
		Gameplay.zombybreakobjlist2.clear();
		Gameplay.bloodobjlist.clear();
		Gameplay.bomb = false;
		Gameplay.animallist.clear();
		Gameplay.candlelist.clear();
		Gameplay.bulletcounter = 7;
		Gameplay.producecounter = 1;
		Gameplay.temptotal = 0;
		Gameplay.deltatime = 0.14f;
		Gameplay.shotgun = false;
		Gameplay.speedslow = false;

		Gameplay.skltntext = false;
		Gameplay.textboolean = true;
		Gameplay.speedcounter = 0;
		Gameplay.shotguncounter = 0;
		Gameplay.seconds = 0;
		Gameplay.starttime = 0;
		// MainActivity.onPause records a pause time only while pausetime is 0, so clearing it lets
		// the next pause be recorded.
		Gameplay.pausetime=0;

	}

	/**
	 * ARCADE reset. Unlike resetCarnage it clears hits and shots and sets templifecounter to 3
	 * and zombycounter to 90. It leaves the timer fields as they are. The gameover positions are
	 * the same as in resetCarnage.
	 */
	private void resetArcade() {
		Movement.currentFrame = -10;
		gameover.menuX = GameCanvas.sw * 0.15f;
		gameover.menuY = GameCanvas.sh * 0.1f;
		gameover.playButtonX = GameCanvas.sw * 0.45f;
		gameover.playButtonY = GameCanvas.sh * 0.0f;
		gameover.textX = GameCanvas.sw * 0.0f;
		gameover.textY = GameCanvas.sh * 0.3f;
		gameover.homeX = GameCanvas.sw;
		gameover.homeY = GameCanvas.sh * 0.4f;
		Gameplay.bomb = false;
		gameover.decorOneX = GameCanvas.sw * 0.7f;
		gameover.decorOneY = GameCanvas.sh * 0.0f;
		gameover.decorTwoX = GameCanvas.sw * 0.2f;
		gameover.decorTwoY = GameCanvas.sh * 0.0f;
		gameover.decorThreeX = GameCanvas.sw;
		gameover.decorThreeY = GameCanvas.sh * 0.4f;
		gameover.decorFourX = GameCanvas.sw;
		gameover.decorFourY = GameCanvas.sh * 0.5f;
		gameover.decorFiveX = GameCanvas.sw * 0.0f;
		gameover.decorFiveY = GameCanvas.sh * 0.4f;
		gameover.decorSixX = GameCanvas.sw * 0.0f;
		gameover.decorSixY = GameCanvas.sh * 0.55f;
		Gameplay.zombylist.clear();
		Gameplay.skltnlist.clear();
		Gameplay.gunlist.clear();
		Gameplay.animallist.clear();
		Gameplay.candlelist.clear();
		Gameplay.zombybreakobjlist.clear();
		Gameplay.zombybreakobjlist1.clear();
		Gameplay.zombybreakobjlist2.clear();
		Gameplay.bloodobjlist.clear();
		// These are the same values onTouch gives CARNAGE after its reset; here they are set
		// inside the reset itself.
		Gameplay.skltncounter=100;
		Gameplay.producecounter1 = 270;
		Gameplay.producecounter = 1;
		Gameplay.temptotal = 0;
		Gameplay.bombcounter = 0;
		Gameplay.bomb = false;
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
		// These repeat what onTouch sets after the call, so the mode flags are correct even if
		// resetArcade runs alone.
		Gameplay.play2 = false;
		Gameplay.play1 = true;

		Gameplay.grandtotal = 0;
		Gameplay.zombycombocounter = 0;
		Gameplay.zombycounter = 90;
	}
}
