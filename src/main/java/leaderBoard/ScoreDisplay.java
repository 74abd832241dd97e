/*
 * Draws the leaderboard page onto a Canvas and switches between its day, week and month tables on
 * touch. Score_Canvas paints the background, three tab buttons, grid lines, the rows of the
 * selected table and the headers. onTouchEvent passes each touch-down point to click, which
 * updates dispflag and buttonSelected so that the next Score_Canvas call draws the chosen table
 * and highlights its tab. The rows come from the ScoreFetch lists, which a background thread
 * refills, so each frame shows whatever those lists hold at draw time.
 */
package leaderBoard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import ci.zombieland.GameCanvas;
import ci.zombieland.Help;
import ci.zombieland.Home1;
import ci.zombieland.MainActivity;
import ci.zombieland.ScreenManager;

public class ScoreDisplay {
	/**
	 * Shared by every draw step; its size and colour are reset at the start of each Score_Canvas
	 * call, because the headers leave it at the larger size.
	 */
	static Paint scorep = new Paint();
	
	public static boolean isScorePage =false;
	/**
	 * Selected table: 0 draws list1, 1 draws list2, 2 draws list3, and any other value draws no
	 * rows.
	 */
	static int dispflag =0;
	/**
	 * One entry per tab, kept one-hot by click; each value is the frame passed to Button_Rect,
	 * where 1 picks the highlighted half of the sprite.
	 */
	static int buttonSelected[] ={1,0,0};
	public static void Score_Canvas( Canvas canvas)
	{
		MainActivity.adservice.isBottomAdVisible(true);
		MainActivity.adservice.isTopAdVisible(false);
		
		ScreenManager.Draw_Bitmap(0.0F, 0.0F, GameCanvas.sw, GameCanvas.sh,canvas, Home1.mode,scorep);//home background
		// Vertical offset of the current row, which grows by 0.064 of screen height per row; with
		// sh of 1000 the rows sit at y 300, 364, 428 and so on.
		float incrementfactor =0;
		scorep.setSubpixelText(true);
		scorep.setAntiAlias(true);
		scorep.setFilterBitmap(true);
		scorep.setColor(Color.WHITE);
		scorep.setTypeface(Help.typeface);
		scorep.setTextSize(GameCanvas.sh/30.0F);
		
		// These tab rectangles match the hit boxes tested in click, so moving one means moving the
		// other.
		Button_Rect(canvas,0.08f*GameCanvas.sw,0.12f*GameCanvas.sh,0.35f*GameCanvas.sw,0.22f*GameCanvas.sh,buttonSelected[0]);
		Button_Rect(canvas, 0.36f*GameCanvas.sw,0.12f*GameCanvas.sh,0.63f*GameCanvas.sw,0.22f*GameCanvas.sh,buttonSelected[1]);
		Button_Rect(canvas, 0.64f*GameCanvas.sw,0.12f*GameCanvas.sh,0.91f*GameCanvas.sw,0.22f*GameCanvas.sh, buttonSelected[2]);
		
		// Frame lines: a rule under the headers, two column dividers and a bottom rule at 0.89 of
		// the height.
		canvas.drawLine(0, 0.265f*GameCanvas.sh, GameCanvas.sw, 0.265f*GameCanvas.sh, scorep);
		canvas.drawLine(0.365f*GameCanvas.sw, 0.265f*GameCanvas.sh, 0.365f*GameCanvas.sw, 0.89f*GameCanvas.sh, scorep);
		canvas.drawLine(0.685f*GameCanvas.sw, 0.265f*GameCanvas.sh, 0.685f*GameCanvas.sw, 0.89f*GameCanvas.sh, scorep);
		canvas.drawLine(0, 0.89f*GameCanvas.sh, GameCanvas.sw, 0.89f*GameCanvas.sh, scorep);
		
		// Any exception here, such as an index past the end of a list the fetch thread has just
		// cleared, stops row drawing for this frame only; the headers below are still drawn.
		try {
			if( ScoreFetch.list1.get(0) != "NA" )
			{
				if(dispflag==0)
				{
					// Row k takes list entries k*3, k*3+1 and k*3+2, the name, score and country
					// in the order ScoreFetch stores them. Each is centred on its column at 0.21,
					// 0.49 or 0.77 of screen width by subtracting half its measured width.
					for( int k=0;k<XMLParser.Arrlen;k++){
						canvas.drawText(""+ScoreFetch.list1.get(k*3), (float)(0.21*GameCanvas.sw-scorep.measureText(ScoreFetch.list1.get(k*3))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						canvas.drawText(""+ScoreFetch.list1.get(k*3+1), (float)(0.49*GameCanvas.sw-scorep.measureText(ScoreFetch.list1.get(k*3+1))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						canvas.drawText(""+ScoreFetch.list1.get(k*3+2), (float)(0.77*GameCanvas.sw-scorep.measureText(ScoreFetch.list1.get(k*3+2))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						incrementfactor+=0.064*GameCanvas.sh;
					}
				}
				else if(dispflag==1)
				{
					for( int k=0;k<XMLParser.Arrlen;k++){
						canvas.drawText(""+ScoreFetch.list2.get(k*3), (float)(0.21*GameCanvas.sw-scorep.measureText(ScoreFetch.list2.get(k*3))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						canvas.drawText(""+ScoreFetch.list2.get(k*3+1), (float)(0.49*GameCanvas.sw-scorep.measureText(ScoreFetch.list2.get(k*3+1))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						canvas.drawText(""+ScoreFetch.list2.get(k*3+2), (float)(0.77*GameCanvas.sw-scorep.measureText(ScoreFetch.list2.get(k*3+2))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						incrementfactor+=0.064*GameCanvas.sh;
					}//week
				}
				else if(dispflag==2)
				{
					for( int k=0;k<XMLParser.Arrlen;k++){
						canvas.drawText(""+ScoreFetch.list3.get(k*3), (float)(0.21*GameCanvas.sw-scorep.measureText(ScoreFetch.list3.get(k*3))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						canvas.drawText(""+ScoreFetch.list3.get(k*3+1), (float)(0.49*GameCanvas.sw-scorep.measureText(ScoreFetch.list3.get(k*3+1))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						canvas.drawText(""+ScoreFetch.list3.get(k*3+2), (float)(0.77*GameCanvas.sw-scorep.measureText(ScoreFetch.list3.get(k*3+2))/2), (float)(0.3*GameCanvas.sh+incrementfactor), scorep);
						incrementfactor+=0.064*GameCanvas.sh;
					}//month
				}
				
			}
		} catch (Exception e) {
		}
		// Headers use a larger size; the tab labels fall inside the buttons drawn above.
		scorep.setTextSize(GameCanvas.sh/20.0F);
		scorep.setColor(Color.YELLOW);
		canvas.drawText("DAY", GameCanvas.sw*0.21f-scorep.measureText("DAY")/2, GameCanvas.sh*0.19f, scorep);
		canvas.drawText("WEEK", GameCanvas.sw*0.49f-scorep.measureText("WEEK")/2, GameCanvas.sh*0.19f, scorep);
		canvas.drawText("MONTH", GameCanvas.sw*0.77f-scorep.measureText("MONTH")/2, GameCanvas.sh*0.19f, scorep);
		scorep.setColor(Color.WHITE);
		canvas.drawText("NAME", GameCanvas.sw*0.2f-scorep.measureText("NAME")/2, GameCanvas.sh*0.25f, scorep);
		canvas.drawText("SCORE", GameCanvas.sw*0.48f-scorep.measureText("SCORE")/2, GameCanvas.sh*0.25f, scorep);
		canvas.drawText("COUNTRY", GameCanvas.sw*0.78f-scorep.measureText("COUNTRY")/2, GameCanvas.sh*0.25f, scorep);
	
		
	}
	public static boolean onTouchEvent(MotionEvent event)
	{

		 switch(event.getAction())
         {
         	case MotionEvent.ACTION_DOWN:
         		// Touch coordinates are truncated to whole pixels before the hit test.
         		float mx=(float)((int)event.getX());
         		float my=(float)((int)event.getY());
         		click(mx,my);
         		
         		break;
         }
	
		// Returns true for every event, including moves and releases that change nothing.
		return true;
	}

	/**
	 * scorebtn holds two frames side by side, and frame selects the left half (0) or the right
	 * half (1). With a 200 px wide bitmap, frame 1 reads x 100 to 200 and stretches it into the
	 * given rectangle.
	 */
	private static void Button_Rect(Canvas canvas, float x1, float y1, float x2, float y2, int frame) 
	{
			Rect src  = new Rect(GameCanvas.scorebtn.getWidth()*frame/2, 0, (GameCanvas.scorebtn.getWidth()*frame/2)+(GameCanvas.scorebtn.getWidth()/2), GameCanvas.scorebtn.getHeight());
			Rect dst  = new Rect((int)x1, (int)y1, (int)x2, (int)y2 );
			canvas.drawBitmap(GameCanvas.scorebtn, src, dst, scorep);
	}
	private static void click(float mx,float my)
	{
		// Bounds are inclusive and the boxes are separated by gaps of 0.01 of the width, so a
		// touch selects at most one tab; a touch outside all of them leaves the selection
		// unchanged.
		if( mx>=0.08*GameCanvas.sw && mx<=(0.35*GameCanvas.sw) && my>=0.12*GameCanvas.sh && my<=0.22*GameCanvas.sh)
		{
			dispflag=0;
			buttonSelected[0]=1;
			buttonSelected[1]=0;
			buttonSelected[2]=0;
			
		}
		if( mx>=0.36*GameCanvas.sw && mx<=(0.63*GameCanvas.sw) && my>=0.12*GameCanvas.sh && my<=0.22*GameCanvas.sh)
		{
			dispflag=1;	
			buttonSelected[0]=0;
			buttonSelected[1]=1;
			buttonSelected[2]=0;
		}
		if( mx>=0.64*GameCanvas.sw && mx<=(0.91*GameCanvas.sw) && my>=0.12*GameCanvas.sh && my<=0.22*GameCanvas.sh)
		{
			dispflag=2;
			buttonSelected[0]=0;
			buttonSelected[1]=0;
			buttonSelected[2]=1;
		}
	}

}
