/*
 * Draws the loading splash: a centred logo and the word Loading revealed one letter every fifteen
 * frames. Each SplashCanvas call counts one frame, and at frame 105 it clears
 * GameCanvas.issplashscreen and sets playpage so the menu takes over.
 */
package ci.zombieland;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

public class SplashScreen 
{
	private Bitmap comp_logo;
	private Context ctx;
	private Paint paint = new Paint();
	private int count = 0;
	private ArrayList<String> text = new ArrayList<String>();
	private ArrayList<Float> x = new ArrayList<Float>();
	float offsetX;
	float factor;
	public SplashScreen(Context context,float W,float H)
	{
		ctx=context;
		comp_logo = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.ci);
		// The logo is a filtered square, half the screen height on each side.
		comp_logo =Bitmap.createScaledBitmap(comp_logo, (int)(H*0.5), (int)(H*0.5),true);
		paint.setAntiAlias(true);			
		paint.setSubpixelText(true);
		paint.setTypeface(Gameplay.typeface);
		paint.setTextSize((float) (H*0.06));
		paint.setColor(Color.YELLOW);
		offsetX = 0;
		// offsetX is 0 here, so factor is 0 and the later offsetX updates leave the text where it
		// starts.
		factor = offsetX/50;
		text.add(0,"L");
		text.add(1,"o");
		text.add(2,"a");
		text.add(3,"d");
		text.add(4,"i");
		text.add(5,"n");
		text.add(6,"g");
		float tempx=(W/2)+offsetX-paint.measureText("LOADING")/2;
		x.add(0,tempx);
		x.add(0,W*0.01f+tempx);
		x.add(0,0.02f*W+tempx);
		x.add(0,0.03f*W+tempx);
		x.add(0,0.04f*W+tempx);
		x.add(0,0.05f*W+tempx);
		x.add(0,W*0.01f+tempx);
	}
	public void SplashCanvas(Canvas canvas,float W,float H)
	{
		canvas.drawColor(Color.BLACK);
		canvas.drawBitmap(comp_logo, W/2 - comp_logo.getWidth()/2, H*0.2f, null);
		count++;
		// Frames 1–15 show L, 16–30 Lo, and so on. Each prefix is placed using the width of
		// LOADING, so its left edge stays fixed as letters appear.
		if(count <=15)
		{
			canvas.drawText("L", (W/2)+offsetX-paint.measureText("LOADING")/2, H*0.85f, paint);
			offsetX = (int) (offsetX-factor);
		}
		else if(count <=30)
		{
			canvas.drawText("Lo", (W/2)+offsetX-paint.measureText("LOADING")/2, H*0.85f, paint);
			offsetX = (int) (offsetX-factor);
		}
		else if(count <=45)
		{
			canvas.drawText("Loa", (W/2)+offsetX-paint.measureText("LOADING")/2, H*0.85f, paint);
			offsetX = (int) (offsetX-factor);
		}
		else if(count <=60)
		{
			canvas.drawText("Load", (W/2)+offsetX-paint.measureText("LOADING")/2, H*0.85f, paint);
			offsetX = (int) (offsetX-factor);
		}
		else if(count <=75)
		{
			canvas.drawText("Loadi", (W/2)+offsetX-paint.measureText("LOADING")/2, H*0.85f, paint);
			offsetX = (int) (offsetX-factor);
		}
		
		else if(count <=90)
		{
			canvas.drawText("Loadin", (W/2)+offsetX-paint.measureText("LOADING")/2, H*0.85f, paint);
			offsetX = (int) (offsetX-factor);
		}
		else if(count >90 && count <=105)
		{
			canvas.drawText("Loading", (W/2)+offsetX-paint.measureText("LOADING")/2, H*0.85f, paint);
			offsetX = (int) (offsetX-factor);
		}
		else
		{
			canvas.drawText("Loading", (W/2)-paint.measureText("LOADING")/2, H*0.85f, paint);
		}

		// At count 105 the full word has had its fifteen frames and the flags hand over to the
		// menu; the final else branch draws only if SplashCanvas is still called after that.
		if(count >= 105)
		{
			GameCanvas.issplashscreen = false;
			GameCanvas.playpage =true;
		}
	}
	/**
	 * Stretches the whole bitmap into the given rectangle, the same way as
	 * ScreenManager.Draw_Bitmap.
	 */
	public static void Draw_Bitmap(float x1,float y1,float x2,float y2,Canvas canvas,Bitmap image,Paint p)
	{
		Rect src=new Rect(0,0,image.getWidth(),image.getHeight());
		RectF dst = new RectF(x1, y1, x2, y2);
		canvas.drawBitmap(image, src, dst, p);
	}
}
