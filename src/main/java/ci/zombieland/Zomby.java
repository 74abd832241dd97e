/*
 * Moves one image along a projectile path, advancing its position and velocity by
 * Gameplay.deltatime on each draw call until the summed time reaches the flight time. Angle and
 * speed are static, so the latest construction overwrites them for all objects, while each object
 * keeps the velocity components computed in its own constructor.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Zomby {
	Bitmap zom;
	float vx, vy;
	float throwtime;
	Paint paint;
	/**
	 * Starts at the screen height, so the image enters from the bottom edge.
	 */
	float positiony = GameCanvas.sh;

	float positionx;
	static int throwangle;
	static float throwspeed;
	float ballvx, ballvy, flighttime, ax, ay;

	public Zomby(int th, float speed, float x, Bitmap zomback) {
		throwangle = th;
		throwspeed = speed;
		positionx = x;
		zom = zomback;
		flighttime = 15;
		ax = 0;
		ay = -(GameCanvas.sh * 0.01f * 5.5f);
		throwtime = 0;
		// angle in degrees converted to radians
		ballvx = (float) (throwspeed * Math.cos(throwangle * (Math.PI / 180)));
		ballvy = (float) (throwspeed * Math.sin(throwangle * (Math.PI / 180)));
		paint = new Paint();
	}

	public void ondraw(Canvas canvas) {
		paint.setColor(Color.RED);
		// Once throwtime reaches 15, the object neither moves nor is drawn.
		if (throwtime < flighttime) {// for journey
			throwtime += Gameplay.deltatime;

			positionx += ballvx * Gameplay.deltatime;// physics formula for
														// displacement(update
														// displacement)
			positiony -= ballvy * Gameplay.deltatime;// -ve coz screen y axis
			ballvx += ax * Gameplay.deltatime;// for velocity x(update velocity)
			ballvy += ay * Gameplay.deltatime;// for velocity y

			ScreenManager.Draw_Bitmap(positionx, positiony, positionx
					+ GameCanvas.sw * .2f, positiony + GameCanvas.sh * 0.4f,
					canvas, zom, paint);

		}
	}
}
