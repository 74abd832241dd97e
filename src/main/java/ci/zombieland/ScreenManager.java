/*
 * Base for screens that draw to a Canvas and handle touches. The constructor needs
 * GameCanvas.context set; it reads the display size in pixels and prepares an antialiased fill
 * paint and a 2-pixel stroke paint for outlined text.
 */
package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public abstract class ScreenManager 
{
	protected float width,height;
	DisplayMetrics DisplayMetrics = new DisplayMetrics();
	protected float touchx,touchy;
	protected  Paint paint = new Paint();
	protected  Paint text_paint =new Paint();
	protected   Paint text_stroke = new Paint();
	
	public ScreenManager()
	{
		
		DisplayMetrics= GameCanvas.context.getResources().getDisplayMetrics();  
		width = DisplayMetrics.widthPixels;
		height= DisplayMetrics.heightPixels;
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		text_paint.setAntiAlias(true);
		text_stroke.setAntiAlias(true);
		text_stroke.setStyle(Paint.Style.STROKE);
		text_stroke.setStrokeWidth(2);
		
	}
	
	
	// methods to be implemented by each screen
	public abstract void touch(MotionEvent event);
	public abstract void draw(Canvas canvas);
		
	
	// draws the whole image stretched into the given rectangle
	public static void Draw_Bitmap(float x1,float y1,float x2,float y2,Canvas canvas,Bitmap image,Paint p)
	{
		// The source is the whole bitmap, so the image fills x1..x2 by y1..y2 without keeping its
		// aspect ratio.
		Rect src=new Rect(0,0,image.getWidth(),image.getHeight());
		RectF dst = new RectF(x1, y1, x2, y2);
		canvas.drawBitmap(image, src, dst, p);
	}


	
	
}
