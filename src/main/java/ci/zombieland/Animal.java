/*
 * Moves one thrown object along a projectile path, advancing its position and velocity by a fixed
 * time step and drawing it there each time ondraw runs. The movement value picks the direction: 1
 * flies right, 2 flies left, and any other value draws nothing.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Animal {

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
	static Bitmap animal;
	
	static Bitmap duck;
	

	Paint paint;

	// constructor of animal class

	public Animal(int tangle, float tspeed, float X, int turn) {
		this.throwangle = tangle;
		this.throwspeed = tspeed;
		this.positionx = X;
		ax = 0;

		// Screen y grows downward, so ondraw subtracts the vertical velocity from y, and this
		// negative acceleration makes the object rise, slow and then fall.
		ay = -(GameCanvas.sh * 0.03f);

		this.movement = turn;
		this.throwtime = 0;

		// The angle is in degrees; for 60 degrees at speed 100, ballvx is 50 and ballvy about
		// 86.6.
		ballvx = (float) (this.throwspeed * Math.cos(this.throwangle * (Math.PI / 180)));
		ballvy = (float) (this.throwspeed * Math.sin(this.throwangle * (Math.PI / 180)));
		this.paint = new Paint();
		// Both bitmaps are static and decoded from the same resource, so every new Animal replaces
		// the images used by all instances.
		animal = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.watch);
		animal = Bitmap.createScaledBitmap(animal,
				(int) (GameCanvas.sw * 0.07f), (int) (GameCanvas.sh * 0.07f),
				false);
		duck = BitmapFactory.decodeResource(GameCanvas.context
				.getResources(), R.drawable.watch);
		duck = Bitmap.createScaledBitmap(duck,
				(int) (GameCanvas.sw * 0.07f), (int) (GameCanvas.sh * 0.07f),
				false);
	
	}

	// method to draw the animal
	public void ondraw(Canvas canvas) {
		if (movement == 1) {

			if (MainActivity.pausebool == false) {

				// Flight ends once throwtime reaches 15 in steps of 0.08, after about 188 draws;
				// after that, or while paused, nothing is drawn and the state stays frozen.
				if (throwtime < flighttime && MainActivity.pausebool == false) {

					throwtime += deltatime;
					positionx = positionx + ((ballvx) * deltatime);
					positiony = positiony - ((ballvy) * deltatime);
					ballvx = ballvx + ((ax) * deltatime);
					ballvy = ballvy + ((ay) * deltatime);
					canvas.drawBitmap(duck, positionx, positiony,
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
					canvas.drawBitmap(animal,
							positionx, positiony, paint);

				}

			}
		}
	}
}
