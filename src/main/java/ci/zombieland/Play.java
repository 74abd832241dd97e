/*
 * Draws the main menu and turns taps on its buttons into screen changes. The constructor decodes
 * each image once and places two bat animations. ondraw runs every frame: it draws the background,
 * advances the bats by wall-clock time, then draws five buttons whose rectangles are widened by
 * pulseX and pulseY. onTouch tests the release point against those same widened rectangles, so a
 * tap matches the button at its current size. Screens change only through GameCanvas page flags.
 */
package ci.zombieland;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;

import leaderBoard.ScoreFetch;

import utility.Defaultdata;

public class Play {

	Bitmap mainbg;
	Bitmap bat;
	Bitmap play;
	Bitmap help;
	Bitmap about;
	Bitmap more;
	Bitmap score;

	Batsprite batobj;
	Batsprite batobj2;
	Paint paint;

	float touchX, touchY;

	/**
	 * Used as 0 or 1: both become 1 once the pulse peaks and stay 1 while it shrinks, which blocks
	 * the growth branch until pulseX drops below zero.
	 */
	float pulseGrowing, pulseShrinking;

	float pulseWidth = GameCanvas.sw * 0.1f, pulseHeight = GameCanvas.sh * 0.1f;

	float helpLeft = GameCanvas.sw * 0.48f, helpTop = GameCanvas.sh * 0.4f;

	/**
	 * Frame count; ondraw puts it back to 0 when it reaches 20.
	 */
	int counter = 0;
	/**
	 * Play button bounds in pixels; these initialisers read GameCanvas.sw and sh, so the screen
	 * size must be set before a Play is built.
	 */
	float playLeft = GameCanvas.sw * 0.3f, playRight = GameCanvas.sw * 0.45f,
			playTop = GameCanvas.sh * 0.4f, playBottom = GameCanvas.sh * 0.55f;

	/**
	 * Extra margin added on every side of each button; starts at 0.1% of the screen size.
	 */
	float pulseX = GameCanvas.sw * 0.001f, pulseY = GameCanvas.sh * 0.001f;

	Bitmap hand;

	public Play() {

		mainbg = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.mainbg);
		bat = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.bat);
		play = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.play);
		help = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.help);
		about = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.about);
		more = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.more);
		score=BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.score);

		batobj = new Batsprite(bat, (int) (GameCanvas.sw * 0.1f), (int) (GameCanvas.sh * 0.1f), 8, 8);

		batobj2 = new Batsprite(bat, (int) (GameCanvas.sw * 0.7f), (int) (GameCanvas.sh * 0.4f), 8, 8);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);

	}

	public void ondraw(Canvas canvas) {
		MainActivity.adservice.isBottomAdVisible(true);
		MainActivity.adservice.isTopAdVisible(false);
		ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh, canvas, mainbg, paint);

		batobj.update(System.currentTimeMillis());
		batobj.draw(canvas);

		batobj2.update(System.currentTimeMillis());
		batobj2.draw(canvas);

		if (counter < 10) {
			pulseWidth = pulseWidth + GameCanvas.sw * 0.0003f;
			pulseHeight = pulseHeight + GameCanvas.sh * 0.0003f;
		} else {
			pulseWidth = pulseWidth - GameCanvas.sw * 0.0003f;
			pulseHeight = pulseHeight - GameCanvas.sh * 0.0003f;
		}

		if (counter == 20) {
			pulseWidth = GameCanvas.sw * 0.1f;
			pulseHeight = GameCanvas.sh * 0.1f;
			counter = 0;
		}

		ScreenManager.Draw_Bitmap(playLeft - pulseX, playTop - pulseY, playRight + pulseX, playBottom + pulseY, canvas, play, paint);

		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.48f - pulseX, GameCanvas.sh * 0.4f - pulseY, GameCanvas.sw * 0.58f + pulseX,
				GameCanvas.sh * 0.5f + pulseY, canvas, help, paint);

		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.25f - pulseX, GameCanvas.sh * 0.56f - pulseY, GameCanvas.sw * 0.35f + pulseX,
				GameCanvas.sh * 0.66f + pulseY, canvas, about, paint);
		
		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.68f - pulseX, GameCanvas.sh * 0.75f - pulseY, GameCanvas.sw * 0.78f + pulseX,
				GameCanvas.sh * 0.85f + pulseY, canvas, score, paint); 

		ScreenManager.Draw_Bitmap(GameCanvas.sw * 0.23f - pulseX, GameCanvas.sh * 0.8f - pulseY, GameCanvas.sw * 0.33f + pulseX,
				GameCanvas.sh * 0.9f + pulseY, canvas, more, paint);

		// Buttons grow until the limit is reached, then shrink back before growing again
		if (pulseX < (GameCanvas.sw * 0.005f) && pulseShrinking == 0 && pulseGrowing == 0) {

			// Growth step of 0.03% per frame: from 0.001 of sw, about fourteen steps pass the
			// 0.005 limit (0.001 + 14 × 0.0003 = 0.0052).
			pulseX = pulseX + GameCanvas.sw * 0.0003f;
			pulseY = pulseY + GameCanvas.sh * 0.0003f;

		} else if (pulseX < 0 || pulseY < 0) {

			// Shrinking has pushed the pulse below zero; clearing both flags lets the first branch
			// grow it again next frame, with no step taken on this one.
			pulseGrowing = 0;
			pulseShrinking = 0;

		}

		else {

			// Reached at the limit or while the flags are set; from about 0.0052 of sw, roughly
			// eighteen steps bring pulseX below zero.
			pulseShrinking = 1;
			pulseGrowing = 1;

			pulseX = pulseX - GameCanvas.sw * 0.0003f;
			pulseY = pulseY - GameCanvas.sh * 0.0003f;

		}

		counter++;

	}

	/**
	 * Only a finger lifting is handled, and each button is tested separately; the result is always
	 * true, so the event counts as consumed.
	 */
	public boolean onTouch(MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_UP:

			touchX = event.getX();
			touchY = event.getY();

			// Bounds include the current pulse, matching the rectangle drawn in the last ondraw.
			if (touchX >= (playLeft - pulseX) && touchX <= (playRight + pulseX) && touchY >= (playTop - pulseY)
					&& touchY <= (playBottom + pulseY)) {
				GameCanvas.playpage = false;
				GameCanvas.home1page = true;
			}
			
			if (touchX >= (GameCanvas.sw*0.25f - pulseX) && touchX <= (GameCanvas.sw*0.35f + pulseX)
					&& touchY >= (GameCanvas.sh*0.56f- pulseY) && touchY <= (GameCanvas.sh*0.66f+ pulseY)) {
				GameCanvas.playpage = false;
				GameCanvas.aboutpage=true;
			}
			
			if (touchX >= (GameCanvas.sw*0.23f - pulseX) && touchX <= (GameCanvas.sw*0.33f + pulseX)
					&& touchY >= (GameCanvas.sh*0.8f- pulseY) && touchY <= (GameCanvas.sh*0.9f+ pulseY)) {
			
				// Opens the default URL in whichever app handles ACTION_VIEW.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.defaultUrl));
				GameCanvas.context.startActivity(i);
			}

			if (touchX >= (GameCanvas.sw*0.48f - pulseX) && touchX <= (GameCanvas.sw*0.58f + pulseX)
					&& touchY >= (GameCanvas.sh*0.4f - pulseY) && touchY <= (GameCanvas.sh*0.5f + pulseY)) {
				GameCanvas.playpage = false;
				GameCanvas.helppage = true;
			}
			
			if (touchX >= (GameCanvas.sw*0.68f - pulseX) && touchX <= (GameCanvas.sw*0.78f + pulseX)
					&& touchY >= (GameCanvas.sh*0.75f- pulseY) && touchY <= (GameCanvas.sh*0.85f+ pulseY)) {
				// Raises scorepage and starts the score fetch.
				GameCanvas.scorepage = true;
				ScoreFetch.Score_Thread();
			}

			break;

		}

		return true;
	}

}
