/*
 * Moves a bomb image leftwards along a projectile path, advancing its position and velocity by a
 * fixed step on each ondraw call while the game is not paused; a movement value other than 2 draws
 * nothing.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

//class for candle
public class Candle {

	int throwangle;
	float throwspeed;
	float vx, vy, ax, ay, x, y;
	int movement;
	float flighttime = 15;
	float deltatime = 0.08f;
	float ballvx;
	float ballvy;
	float positionx;
	float positiony = GameCanvas.sh * 0.5f;
	float throwtime;
	Bitmap bomb;
	Paint paint;

	// constructor of class candle
	public Candle(int tangle, float tspeed, float X, int turn) {
		this.throwangle = tangle;
		this.throwspeed = tspeed;
		this.positionx = X;
		ax = 0;

		ay = -(GameCanvas.sh * 0.03f);

		this.movement = turn;
		this.throwtime = 0;

		ballvx = (float) (this.throwspeed * Math.cos(this.throwangle * (Math.PI / 180)));
		ballvy = (float) (this.throwspeed * Math.sin(this.throwangle * (Math.PI / 180)));
		this.paint = new Paint();
		bomb = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.bomb);
		// Each Candle decodes and scales its own bitmap to a tenth of the screen in each
		// direction.
		bomb = Bitmap.createScaledBitmap(bomb, (int) (GameCanvas.sw * 0.1f),
				(int) (GameCanvas.sh * 0.1f), false);
	}

	public void ondraw(Canvas canvas) {
		if (movement == 2)

		{
			if (MainActivity.pausebool == false) {

				if (throwtime < flighttime && MainActivity.pausebool == false) {

					throwtime += deltatime;
					// Subtracting ballvx moves the image left; subtracting ballvy moves it up
					// until the negative ay turns it back down.
					positionx = positionx - ((ballvx) * deltatime);
					positiony = positiony - ((ballvy) * deltatime);
					ballvx = ballvx + ((ax) * deltatime);
					ballvy = ballvy + ((ay) * deltatime);
					canvas.drawBitmap(bomb, positionx, positiony,
							paint);

				}

			}
		}
	}
}
