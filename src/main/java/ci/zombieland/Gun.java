/*
 * Moves a thrown image along a projectile path, stepping position and velocity by a fixed time
 * step on each ondraw while the game is not paused, and draws it at the new spot. Movement 1 flies
 * right with one image and 2 flies left with the other; other values draw nothing.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Gun {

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
	// bitmap drawn when moving right
	Bitmap gun;
	// bitmap drawn when moving left
	Bitmap gun1;
	Paint paint;

	public Gun(int tangle, float tspeed, float X, int turn) {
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
		// Both images are decoded for each Gun at their resource size, without the scaling that
		// Animal and Candle apply.
		gun = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.knife2);
		gun1 = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.knife3);

	}

	public void ondraw(Canvas canvas) {
		if (movement == 1) {

			if (MainActivity.pausebool == false) {

				// With the fixed 15 flight time and 0.08 step, drawing ends after about 188 calls
				// and the object is no longer shown.
				if (throwtime < flighttime && MainActivity.pausebool == false) {

					throwtime += deltatime;
					positionx = positionx + ((ballvx) * deltatime);
					positiony = positiony - ((ballvy) * deltatime);
					ballvx = ballvx + ((ax) * deltatime);
					ballvy = ballvy + ((ay) * deltatime);
					canvas.drawBitmap(gun, positionx, positiony,
							paint);

				}

			}
		}
		if (movement == 2)

		{
			if (MainActivity.pausebool == false) {

				if (throwtime < flighttime && MainActivity.pausebool == false) {

					throwtime += deltatime;
					positionx = positionx - ((ballvx) * deltatime);
					positiony = positiony - ((ballvy) * deltatime);
					ballvx = ballvx + ((ax) * deltatime);
					ballvy = ballvy + ((ay) * deltatime);
					canvas.drawBitmap(gun1, positionx, positiony,
							paint);

				}

			}
		}
	}
}
