/*
 * Draws the about screen: the shared background stretched over the whole screen, a yellow centred
 * heading with a line under it, and white centred credit lines. Sizes come from the screen width
 * and height passed to the constructor. GameCanvas calls draw on each frame while its about flag
 * is set, and sends touches to the static onTouchEvent.
 */
package ci.zombieland;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

//this class is for about the game developer's details
public class About
		 {

	Paint paint2;
	Paint abtpaint;
	String infotext;
	float screenWidth;
	float screenHeight;
	Typeface typeface;
	float width;
	float height;

	// constructor
	public About(float w, float h) {

		// Reads the static GameCanvas.context, so GameCanvas must set it before building this
		// object, which its constructor does.
		this.typeface = Typeface.createFromAsset(
				GameCanvas.context.getAssets(), "burrito.TTF");
		this.screenWidth = w;
		this.screenHeight = h;		

		this.infotext = "Zombie Land \n Powered by \n Sample Games Studio \n Copyright"
				+ "\u00A9" + " 2014-2015 ";
		abtpaint = new Paint();
		this.abtpaint.setTextSize(this.screenWidth * 0.09f);

		this.abtpaint.setColor(Color.YELLOW);
		this.abtpaint.setFilterBitmap(true);
		this.abtpaint.setSubpixelText(true);
		this.abtpaint.setAntiAlias(true);

		this.paint2 = new Paint();
	}

	// draw method of about activity
	public void draw(Canvas c)

	{

		MainActivity.adservice.isBottomAdVisible(true);
		MainActivity.adservice.isTopAdVisible(false);
		ScreenManager.Draw_Bitmap(0, 0, GameCanvas.sw, GameCanvas.sh, c, GameCanvas.bg1,
				paint2);

		String[] infosplit;
		paint2.setTextSize(this.screenWidth * 0.04f);
		paint2.setTypeface(this.typeface);
		paint2.setStrokeWidth(2);
		paint2.setColor(Color.WHITE);
		// Adjust edges of the title, if needed
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setFilterBitmap(true);
		abtpaint.setTypeface(this.typeface);
		
		
		// Centres the heading by starting it half its measured width left of mid-screen; the line
		// drawn next spans the middle half of the width just below it.
		c.drawText("ABOUT ", (screenWidth * 0.5f)
				- (abtpaint.measureText(("ABOUT")) / 2), screenHeight * 0.22f,
				this.abtpaint);
		
		c.drawLine(0.25f * screenWidth, 0.25f * screenHeight, 0.75f * screenWidth,
				0.25f * screenHeight, abtpaint);

		
		infosplit = this.infotext.split("\n");

		for (int i = 0; i < infosplit.length; i++) {

			c.drawText(infosplit[i], (this.screenWidth / 2)
					- (this.paint2.measureText(infosplit[i]) / 2), this.screenHeight * 0.4f
					+ (this.screenWidth * 0.05f * i), this.paint2);
		}

	}

	public static void onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			float X = event.getX();
			float Y = event.getY();
			
			break;
		}

	}

}
