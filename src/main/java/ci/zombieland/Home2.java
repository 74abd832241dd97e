/*
 * Keeps a second home screen. Its draw method paints nothing, and its touch handler returns true
 * for every action. The constructor sets the static baseX to the screen width and baseY to 0. The
 * private reset restores the same gameover positions and many of the same Gameplay counters as the
 * Home1 resets.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Home2 {

	Bitmap play1, play2, bg, next;
	Paint paint;
	static float baseX, baseY;

	public Home2() {
		baseX = GameCanvas.sw;
		baseY = GameCanvas.sh * 0;
	}

	public void ondraw(Canvas canvas) {

	}

	public boolean onTouch(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x = event.getX();
			float y = event.getY();

			if (x >= GameCanvas.sw * 0.6 && x <= GameCanvas.sw * 0.6 + next.getWidth()
					&& y >= GameCanvas.sh * 0.5f && y <= GameCanvas.sh
							+ next.getHeight()) {
			}
			break;
		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP:

			break;
		}
		return true;
	}

	/**
	 * Unlike the Home1 resets, it sets producecounter to 0 rather than 1 and starttime to the
	 * current time rather than 0. It leaves pausetime, bomb, bombcounter, the zombybreakobj lists
	 * and bloodobjlist as they are.
	 */
	private void reset() {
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
		Gameplay.counter = 1;
		Gameplay.grandtotal = 0;
		Gameplay.zombycombocounter = 0;
		Gameplay.currenttime = 0;
		Gameplay.time = 60;
		Gameplay.skltnlist.clear();
		Gameplay.gunlist.clear();
		Gameplay.animallist.clear();
		Gameplay.candlelist.clear();
		Gameplay.bulletcounter = 7;
		Gameplay.producecounter = 0;
		Gameplay.temptotal = 0;
		Gameplay.deltatime = 0.14f;
		Gameplay.shotgun = false;
		Gameplay.speedslow = false;
		Gameplay.skltntext = false;
		Gameplay.textboolean = true;
		Gameplay.speedcounter = 0;
		Gameplay.shotguncounter = 0;
		Gameplay.seconds = 0;
		Gameplay.starttime = System.currentTimeMillis();

	}
}
