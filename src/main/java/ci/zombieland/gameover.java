/*
 * Draws the game-over screen and handles its touches. ondraw rolls once per visit whether to show
 * an interstitial ad, keeping the outcome in static randomRolled and randomChoice plus
 * MainActivity.isShow so later frames neither roll again nor repeat the ad. It then draws the mode
 * background, the home and submit images, the score, the best score and an animated sprite.
 * onTouch opens the submit dialog on a press in the submit area; on release it either resets
 * Gameplay state and returns to the home page, or resets it and starts a new round, switching
 * pages through GameCanvas flags.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.applovin.adview.AppLovinInterstitialAd;

import java.lang.ref.WeakReference;
import java.util.Random;

import leaderBoard.ScoreFetch;

public class gameover {

	Paint paint, newpaint, paint1;
	/**
	 * Static, so each construction decodes the images again and replaces the ones all instances
	 * see.
	 */
	static Bitmap  back, play2score, gameover, home,play1score, submit;
	static float canvasWidth, canvasHeight;
	static float touchX, touchY;
	// positions
	static float menuX, menuY, playButtonY, playButtonX, textX, textY, homeX,
			homeY,

	decorOneX, decorOneY, decorTwoX, decorTwoY, decorThreeX, decorThreeY, decorFourX, decorFourY, decorFiveX, decorFiveY, decorSixX, decorSixY;
	/**
	 * randomRolled 0 means the next frame must roll; randomChoice 0 means the ad branch is taken.
	 */
	public static int randomRolled,randomChoice;
	Random randomno=new Random();
	Bitmap score;
	static int counter = 0;
	/**
	 * Counts presses in the submit area since the last reset; the dialog opens only while it is 0.
	 */
	static int submitCount = 0;
	

	Backsprite backobj;

	/**
	 * Reads GameCanvas.sw, sh and context, so it must run after those are set.
	 */
	public gameover() {
		// init dims
		canvasWidth = GameCanvas.sw;
		canvasHeight = GameCanvas.sh;

		// init positions
		menuX = GameCanvas.sw * 0.15f;
		menuY = GameCanvas.sh * 0.1f;
		playButtonX = GameCanvas.sw * 0.45f;
		playButtonY = GameCanvas.sh * 0.0f;
		textX = GameCanvas.sw * 0.0f;
		textY = GameCanvas.sh * 0.3f;
		homeX = GameCanvas.sw;
		homeY = GameCanvas.sh * 0.4f;

		decorOneX = GameCanvas.sw * 0.7f;
		decorOneY = GameCanvas.sh * 0.0f;
		decorTwoX = GameCanvas.sw * 0.2f;
		decorTwoY = GameCanvas.sh * 0.0f;
		decorThreeX = GameCanvas.sw;
		decorThreeY = GameCanvas.sh * 0.4f;
		decorFourX = GameCanvas.sw;
		decorFourY = GameCanvas.sh * 0.5f;
		decorFiveX = GameCanvas.sw * 0.0f;
		decorFiveY = GameCanvas.sh * 0.4f;
		decorSixX = GameCanvas.sw * 0.0f;
		decorSixY = GameCanvas.sh * 0.55f;

		// init paints
		paint = new Paint();
		newpaint = new Paint();
		paint1=new Paint();
		paint.setColor(Color.YELLOW);

		// init images

		home = BitmapFactory.decodeResource(
				GameCanvas.context.getResources(), R.drawable.home);
		back = BitmapFactory.decodeResource(
				GameCanvas.context.getResources(), R.drawable.backsprite);
		submit = BitmapFactory.decodeResource(
				GameCanvas.context.getResources(), R.drawable.submit);

		// The sprite's position, 40% width and 56% height, is the top-left corner of the release
		// area that returns home.
		backobj = new Backsprite(back, (int) ((GameCanvas.sw * 0.4f)),
				(int) (GameCanvas.sh * 0.56f), 6, 6);
	}
	public void ondraw(Canvas canvas, Bitmap bg) {

		 canvas.drawColor(Color.GRAY);
		// nextInt(2) yields 0 or 1, so the ad branch is chosen about half the time, once per
		// visit.
		if(randomRolled==0){
			 randomChoice= randomno.nextInt(2);
			 randomRolled=1;
		  }
	    // isShow is set in both branches, so when no ad is ready the fallback call is made once
	    // instead of every frame.
	    if(!MainActivity.isShow){
	    
		if(randomChoice==0){
		  	 WeakReference<MainActivity> weakRef = new WeakReference<MainActivity>((MainActivity) MainActivity.activityRef);
				if (AppLovinInterstitialAd.isAdReadyToDisplay(weakRef.get())) {
					AppLovinInterstitialAd.show(weakRef.get());
					MainActivity.isShow=true;			
		          
				} else {
					MainActivity.adservice.isInterstitial();
					MainActivity.isShow=true;
				}
		  }	
	    }
		// Ad visibility is set on every frame, bottom on and top off.
		MainActivity.adservice.isBottomAdVisible(true);
		MainActivity.adservice.isTopAdVisible(false);
		// The two mode checks are independent; if both flags were set, bg2 would be drawn over
		// bg1.
		if (Gameplay.play2) {

			ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh,
					canvas, GameCanvas.bg1, paint);

		}
		if (Gameplay.play1) {

			ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh,
					canvas, GameCanvas.bg2, paint);

		}

		// Paints are reconfigured on every frame; all three get the same text size, 4% of screen
		// width, and the same typeface.
		newpaint.setColor(Color.RED);
		newpaint.setTypeface(Gameplay.typeface);
		newpaint.setTextSize(GameCanvas.sw * 0.04f);
		newpaint.setShadowLayer(4, 4, 4, Color.WHITE);
		paint.setShadowLayer(4, 4, 4, Color.WHITE);
		paint.setTextSize(GameCanvas.sw * 0.04f);
		paint1.setTextSize(GameCanvas.sw * 0.04f);
		paint.setColor(Color.BLUE);
		paint1.setColor(Color.YELLOW);

		paint.setTypeface(Gameplay.typeface);
		paint1.setTypeface(Gameplay.typeface);

		// The home image covers 30 to 40% of width and 55 to 70% of height, matching the release
		// area that starts a new round.
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.30f,
				GameCanvas.sh * 0.55f, GameCanvas.sw * 0.40f,
				GameCanvas.sh * 0.70f, canvas, home, null);

		// The submit image covers 60 to 70% of width and 50 to 70% of height, matching the press
		// area handled in onTouch.
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.60f,
				GameCanvas.sh * 0.50f, GameCanvas.sw * 0.70f,
				GameCanvas.sh * 0.70f, canvas, submit, null);
		
		// Each line is centred as half the screen width minus half its measured width; measuring
		// with paint1 matches the drawing paints because size and typeface are equal.
		canvas.drawText("SCORE", GameCanvas.sw*0.5f-paint1.measureText("SCORE")/2, GameCanvas.sh*0.27f, newpaint);
		canvas.drawText(Gameplay.grandtotal
				+ "", GameCanvas.sw*0.5f-paint1.measureText(Gameplay.grandtotal+"")/2, GameCanvas.sh*0.35f, paint);
		canvas.drawText("HIGHEST SCORE", GameCanvas.sw*0.5f-paint1.measureText("HIGHEST SCORE")/2, GameCanvas.sh*0.45f, newpaint);
		// The best score is raised once the current total reaches it, so it is shown before the
		// player leaves this screen.
		if(MainActivity.highestscore<=Gameplay.grandtotal)
			MainActivity.highestscore=Gameplay.grandtotal;
		canvas.drawText(MainActivity.highestscore+ "", GameCanvas.sw*0.5f-paint1.measureText(MainActivity.highestscore+"")/2, GameCanvas.sh*0.52f, paint);
		
		// The sprite is drawn with its current frame, then advanced using the wall clock in
		// milliseconds.
		backobj.draw(canvas);
		backobj.update(System.currentTimeMillis());
	}

	public boolean onTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x = event.getX();
			float y = event.getY();
			// Submit score button
			if (x >= GameCanvas.sw * 0.6f && x <= GameCanvas.sw * 0.70f
					&& y >= GameCanvas.sh * 0.5f
					&& y <= GameCanvas.sh * 0.70f) {
				// Example: a total of 620 on the first press opens the dialog; a second press
				// finds submitCount 1 and is only counted.
				if (Gameplay.grandtotal >= 500 && submitCount == 0)
					ScoreFetch.submitDialog();
				submitCount++;
				// Marking the roll done with choice 1 keeps later frames out of the ad branch even
				// though isShow is cleared.
				randomChoice=1;
				randomRolled=1;
				MainActivity.isShow=false;
			}
			break;
		// The release checks run in sequence on the same coordinates, so the flags set by one
		// block decide which later blocks run.
		case MotionEvent.ACTION_UP:
			touchX = event.getX();
			touchY = event.getY();
			// Back Button
			if (touchX >= GameCanvas.sw * 0.4f
					&& touchX <= GameCanvas.sw * 0.58
					&& touchY >= GameCanvas.sh * 0.56f
					&& touchY <= GameCanvas.sh * 0.70f) {
				// First-mode reset: lists are cleared, counters restored and play1 left set. Where
				// a field is assigned twice the last value stands, for example skltncounter ends
				// at 100 and producecounter1 at 270.
				submitCount = 0;
				if (Gameplay.play1) {

					Gameplay.shotgun = false;
					Gameplay.speedslow = false;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					Gameplay.bomb = false;
					Gameplay.zombylist.clear();
					Gameplay.skltnlist.clear();
					Gameplay.gunlist.clear();
					Gameplay.animallist.clear();
					Gameplay.candlelist.clear();
					Gameplay.zombybreakobjlist.clear();
					Gameplay.zombybreakobjlist1.clear();
					Gameplay.zombybreakobjlist2.clear();
					Gameplay.bloodobjlist.clear();
					Gameplay.skltncounter = 100;
					Gameplay.producecounter1 = 270;
					Gameplay.producecounter = 1;
					Gameplay.temptotal = 0;
					Gameplay.shotgun = false;
					Gameplay.speedslow = false;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					Gameplay.deltatime = 0.14f;
					Gameplay.bombcounter = 0;
					Gameplay.bomb = false;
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
					Gameplay.skltncounter = 100;
					Gameplay.producecounter1 = 270;
					Gameplay.spritelist.clear();
					randomRolled=0;
					MainActivity.isShow=false;
					Gameplay.play2 = false;
					Gameplay.play1 = true;
				}

				{
					// Second-mode reset touches fewer fields and leaves play2 set, with
					// zombycounter at 30 instead of 90.
					if (Gameplay.play2) {
						Gameplay.shotgun = false;
						Gameplay.speedslow = false;
						Gameplay.speedcounter = 0;
						Gameplay.shotguncounter = 0;
						Gameplay.bomb = false;
						Gameplay.skltncounter = 100;
						Gameplay.producecounter1 = 270;
						Gameplay.zombylist.clear();
						Gameplay.skltnlist.clear();
						Gameplay.zombybreakobjlist.clear();
						Gameplay.zombybreakobjlist1.clear();
						Gameplay.zombybreakobjlist2.clear();
						Gameplay.bloodobjlist.clear();
						Gameplay.bombcounter = 0;
						Gameplay.bomb = false;
						Gameplay.gunlist.clear();
						Gameplay.animallist.clear();
						Gameplay.candlelist.clear();
						Gameplay.spritelist.clear();
						Gameplay.producecounter = 1;
						Gameplay.zombycounter = 30;
					}
				}
				// Clearing the roll and isShow makes the next visit to this screen roll for an ad
				// again.
				randomRolled=0;
				MainActivity.isShow=false;
				GameCanvas.gameoverpage = false;
				GameCanvas.home1page = true;
			}

			// Because the home block never sets play2, and this block ends with play2 false, at
			// most one replay block runs per release.
			if (Gameplay.play1) {
				// Replay button
				if (touchX >= GameCanvas.sw * 0.30f
						&& touchX <= GameCanvas.sw * 0.40
						&& touchY >= GameCanvas.sh * 0.55f
						&& touchY <= GameCanvas.sh * 0.70f) {

					// Repeated assignments leave the final values zombycounter 90, skltncounter
					// 100, producecounter1 270, counter 1 and time 60.
					submitCount = 0;
					Gameplay.zombycounter = 30;
					Gameplay.skltncounter = 100;
					Gameplay.producecounter1 = 150;
					Gameplay.skltncounter = 300;
					Gameplay.producecounter1 = 500;
					Gameplay.play1 = false;
					Gameplay.play2 = false;
					Gameplay.grandtotal = 0;
					Gameplay.counter = 0;
					Gameplay.timecounter = 0;
					Gameplay.time = 60;
					Gameplay.zombycounter = 90;
					Gameplay.temptotal = 0;
					Gameplay.shotgun = false;
					Gameplay.bulletcounter = 7;
					Gameplay.skltntext = false;
					Gameplay.textboolean = true;
					Gameplay.hits = 0;
					Gameplay.shots = 0;
					Gameplay.templifecounter = 3;
					Gameplay.bombcounter = 0;
					Gameplay.bomb = false;
					Gameplay.shotgun = false;
					Gameplay.speedslow = false;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					Gameplay.bomb = false;
					Gameplay.zombylist.clear();
					Gameplay.producecounter = 1;

					Gameplay.skltnlist.clear();
					Gameplay.gunlist.clear();
					Gameplay.animallist.clear();
					Gameplay.candlelist.clear();
					Gameplay.zombybreakobjlist.clear();
					Gameplay.zombybreakobjlist1.clear();
					Gameplay.zombybreakobjlist2.clear();
					Gameplay.bloodobjlist.clear();

					Gameplay.bombcounter = 0;
					Gameplay.bomb = false;
					Gameplay.producecounter1 = 270;
					Gameplay.producecounter = 1;
					Gameplay.temptotal = 0;
					Gameplay.shotgun = false;
					Gameplay.speedslow = false;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					// Restores the per-frame time step that Zomby motion multiplies by.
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
					Gameplay.skltncounter = 100;
					Gameplay.producecounter1 = 270;
					Gameplay.spritelist.clear();
					Gameplay.play2 = false;
					Gameplay.play1 = true;
					randomRolled=0;
					MainActivity.isShow=false;
					GameCanvas.gameoverpage = false;
					// Switching the page flags sends the next frame to the play screen with play1
					// set.
					GameCanvas.playpage = true;
				}
			}
			// Replay for the second mode runs only when play2 is still set on release.
			if (Gameplay.play2) {
				// Replay button
				if (touchX >= GameCanvas.sw * 0.30f
						&& touchX <= GameCanvas.sw * 0.40
						&& touchY >= GameCanvas.sh * 0.55f
						&& touchY <= GameCanvas.sh * 0.70f) {

					submitCount = 0;

					// After the repeated assignments skltncounter ends at 100, producecounter1 at
					// 270, zombycounter at 90 and counter at 0; both mode flags end false.
					Gameplay.skltncounter = 300;
					Gameplay.producecounter1 = 500;
					Gameplay.zombycounter = 30;
					Gameplay.skltncounter = 100;
					Gameplay.producecounter1 = 150;
					Gameplay.counter = 0;
					Gameplay.play2 = false;
					Gameplay.play1 = false;
					Gameplay.grandtotal = 0;
					Gameplay.timecounter = 0;
					Gameplay.time = 60;
					Gameplay.zombycounter = 90;
					Gameplay.temptotal = 0;
					Gameplay.shotgun = false;
					Gameplay.bulletcounter = 7;
					Gameplay.skltntext = false;
					Gameplay.textboolean = true;
					Gameplay.hits = 0;
					Gameplay.shots = 0;
					Gameplay.templifecounter = 3;
					Gameplay.producecounter = 1;
					Gameplay.bombcounter = 0;
					Gameplay.bomb = false;
					Gameplay.shotgun = false;
					Gameplay.speedslow = false;
					Gameplay.speedcounter = 0;
					Gameplay.shotguncounter = 0;
					Gameplay.bomb = false;
					Gameplay.skltncounter = 100;
					Gameplay.producecounter1 = 270;
					Gameplay.zombylist.clear();
					Gameplay.skltnlist.clear();
					Gameplay.gunlist.clear();
					Gameplay.animallist.clear();
					Gameplay.candlelist.clear();
					Gameplay.spritelist.clear();

					Gameplay.zombybreakobjlist.clear();
					Gameplay.zombybreakobjlist1.clear();
					Gameplay.zombybreakobjlist2.clear();

					Gameplay.bloodobjlist.clear();
					randomRolled=0;
					MainActivity.isShow=false;
					GameCanvas.gameoverpage = false;
					GameCanvas.playpage = true;
				}

			}
			break;
		}
		// Returning true consumes every event, whatever its action.
		return true;
	}

}
