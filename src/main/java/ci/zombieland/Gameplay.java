package ci.zombieland;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Extends ScreenManager, but the frame and input logic lives in ondraw and onTouch; the overridden
 * draw and touch do nothing.
 */
public class Gameplay extends ScreenManager
{
  /**
   * bombStep is set to 0 by a tapped candle and raised to 1 once the bomb for that candle has been
   * started.
   */
  int p,bombStep;
  /**
   * Last tap position, kept after touchX and touchY are cleared, so the crosshair stays where the
   * player last tapped.
   */
  float tempa,tempb;
  float bulletx;
	/**
	 * starttime of 0 marks a round that has not started yet; seconds is whole seconds elapsed
	 * since starttime, and pausetime is not read in this class.
	 */
	static long starttime,seconds,pausetime;
	
  Paint mpaint = new Paint(); 
  Paint paint3 = new Paint();
  Paint newpaint = new Paint();
  
    Bitmap watch;
    
	  /**
	   * The five bomb sprites, assigned only in createbomb and then drawn and advanced on every
	   * later frame.
	   */
	  Movement movement,movement1,movement2,movement3,movement4;
	 static ArrayList<Bitmap> images;
    Bitmap bombsprite;
    Bitmap gunsight,knifesprite;
   
    /**
     * One-shot request: set when a bomb starts and cleared right after createbomb runs.
     */
    static boolean bomb;
    
    static float q,q1;
    boolean bool;
    /**
     * timecounter counts round starts; frameCounter is set to 2 on the first frame and then grows
     * by one per unpaused frame.
     */
    static int timecounter;
    static int frameCounter;
    static long currenttime;
    Iterator itr,itr1,itr2,itr3,itr4;
   /**
    * True while an animal pickup's slow-down is active; deltatime stays at 0.04 until speedcounter
    * reaches 200.
    */
   static boolean speedslow;
   /**
    * Frame counter used for spawn intervals; it starts at 1 and only advances while the game is
    * not paused.
    */
   static int counter = 1;    
   
    static float timerX,timerY;
    /**
     * Lives left in play1. The HUD draws templifecounter + 1 icons, so 3 shows four, and the round
     * ends once it falls below 0.
     */
    static int templifecounter = 3;   
    
    /**
     * Restored to 0.14 when the slow-down ends.
     */
    static float deltatime = 0.14f;
    /**
     * grandtotal is the shown score; temptotal is points since the last difficulty step and is
     * reset at 1000.
     */
    public static int grandtotal = 0;
    static int temptotal;
    /**
     * A pickup is spawned on each frame where producecounter is a multiple of producecounter1.
     */
    static int producecounter,producecounter1;
    /**
     * Mode flags: play2 is the timed mode and play1 the lives mode; each frame's HUD, background
     * and end condition depend on them.
     */
    static boolean play1,play2;
   
    
    Bitmap bullet,reload,life;
    float bulletWidth,bulletHeight,lifeWidth,lifeHeight,lifex,reloadWidth,reloadHeight,xdir,ydir;
    
    /**
     * Frames between zombie spawns. It starts at 90 and drops by 2 per 1000 points: in play2 it
     * stops at 30, and in play1 it goes 32, 30, then 20.
     */
    static int zombycounter = 90;
   /**
    * Random pickup kind from 1 to 5, chosen anew for each pickup spawn.
    */
   static int pickupKind = 0;
   static ArrayList<Candle> candlelist;
   static ArrayList<Gun> gunlist;
   static ArrayList<Animal> animallist;  
   /**
    * Area-shot mode from a gun pickup. While it is on, taps spend no bullets and the drag or
    * release point also hits targets.
    */
   static boolean shotgun;
   /**
    * skltncounter is the skeleton spawn interval, set to 100 each frame in either mode;
    * shotguncounter, speedcounter and bombcounter time the three pickup effects.
    */
   static int speedcounter,time,skltncounter,max,min,shotguncounter,bombcounter;
   /**
    * Loaded in the static initializer, so GameCanvas.context must already be set when this class
    * is first used.
    */
   public static Typeface typeface = Typeface.createFromAsset(GameCanvas.context.getAssets(), "CooperBlackStd.otf");
   /**
    * Caption text sizes, starting at 4% and 2% of screen width; the caption blocks raise and lower
    * them by one each frame.
    */
   int textvar,textvar1;
   

  
   static float w1;
   boolean imagevar;
 
   static ArrayList<Skltn> skltnlist;
   
   //sprite
   static ArrayList<Zombysprite> spritelist;
/**
 * Rebuilt on every createzomby call but only added to spritelist on spawn frames.
 */
Zombysprite spriteobj;
//paint
float movex,movey;

   
   //broken pieces
   
   Bitmap upperPartImage1,footPartImage1,upperPartImage2,footPartImage2,upperPartImage3,footPartImage3;
   /**
    * zombybreakobjlist and zombybreakobjlist1 hold the upper and foot halves from area-shot kills;
    * zombybreakobjlist2 holds the single break sprites from ordinary kills. Vector's Enumeration
    * does not throw on concurrent change, so ondraw can remove items while enumerating; an item
    * skipped by a removal is checked again on the next frame.
    */
   static Vector<Zombybreak> zombybreakobjlist;
   static Vector<Zombybreak> zombybreakobjlist1;
   static Vector<Zombybreak> zombybreakobjlist2;
   Zombybreak breakobj;
   Zombybreak breakobj1;
   // blood
   Bitmap size;
   Bloodsprite bloodobj;
   Bloodsprite bloodobj1;
   Bloodsprite bloodobj2;
   /**
    * Blood splashes from every kill, drawn whether or not the area shot is on and dropped once
    * below the screen.
    */
   static Vector<Bloodsprite> bloodobjlist;
   Bloodspritesecond bloodobjsecond;
   static int timeLimit1,timeLimit2;
 
   
   /**
    * g2 is drawn near the bottom in play2; g3 and g5 are drawn there in play1.
    */
   Bitmap g1,g2,g3,g4,g5;
   
   //text
   static boolean textboolean;
   /**
    * Position of the last tapped skeleton, stored when it is hit.
    */
   float j1,j2;
   /**
    * zombycombocounter counts tapped kills in a row and bulletcombocounter counts taps plus
    * escaped zombies; score is the combo divided by 5.
    */
   static int zombycombocounter,bulletcombocounter,score;
   /**
    * counterglow drives the reload button blink, and captionFrame is the frame counter shared by
    * the bonus, penalty and combo captions.
    */
   int counterglow,captionFrame,countereload;
   /**
    * hits counts taps that spent a bullet and left at least zero; shots counts pickups and targets
    * hit.
    */
   static int hits,shots;  
   boolean bombboolean,guncounter,bonusboolean;
   static boolean skltntext;
   /**
    * bonuscount is 0 until bonus time is granted, 1 while its caption runs, and 100 after it ends.
    * bonuscounter is 1 after a tap kill and 2 once the combo points for it are paid.
    */
   static int bonuscount;
   static int bonuscounter;
   int glowColor,y1,y2,y3,r1,r2,r3,glowcolor1;
   static int endtime;
   /**
    * Seconds left in play2, recomputed each frame as time - seconds.
    */
   long finaltime;
   /**
    * touchX/touchY hold the current frame's tap and shotgunX/shotgunY the current drag or release
    * point; 0 means none.
    */
   float touchX , touchY,shotgunX,shotgunY,screenvibratex,screenvibratey;
   Zomby zom;
   Paint paint;
   /**
    * Rounds left, 7 when full; a tap on an empty magazine takes it to -1.
    */
   static int bulletcounter;
   
   Zomby z,zombyobj;
   static ArrayList<Zomby> zombylist;
	/**
	 * Sizes are fractions of the screen size sw and sh, so the layout scales with the device. The
	 * static lists are replaced with empty ones here, but statics not assigned here, such as
	 * grandtotal, starttime, templifecounter and zombycounter, keep their values from earlier
	 * instances.
	 */
	public Gameplay()
	{
	    min=1;   
		max=5;
		// Each bullet icon is 2% of width wide and ondraw steps by 2% of width, so the icons sit
		// edge to edge.
		bulletWidth   = GameCanvas.sw*0.02f;
		bulletHeight  = GameCanvas.sh*0.06f; 
		lifeWidth     = GameCanvas.sw*0.05f;
		lifeHeight    = GameCanvas.sh*0.1f;
	    reloadWidth   = GameCanvas.sw*0.2f;
		reloadHeight  = GameCanvas.sh*0.1f;   
		// The timer text sits just right of the watch icon, which is drawn at 90% of width.
		timerX        = GameCanvas.sw*0.915f;
		timerY        = GameCanvas.sh*0.085f;	
		temptotal = 0;
		images = new ArrayList<Bitmap>();
		zombylist = new ArrayList<Zomby>();
		spritelist=new ArrayList<Zombysprite>();
		gunlist = new ArrayList<Gun>();
		animallist = new ArrayList<Animal>();
		textvar = (int) (GameCanvas.sw*0.04f);
		textvar1 = (int) (GameCanvas.sw*0.02f);
		candlelist = new ArrayList<Candle>();
		skltnlist = new ArrayList<Skltn>();
		bloodobjlist = new Vector<Bloodsprite>();
		zombybreakobjlist = new Vector<Zombybreak>();
		zombybreakobjlist1 = new Vector<Zombybreak>();
		zombybreakobjlist2 = new Vector<Zombybreak>();
		imagevar = true;

		// Each scaled bitmap replaces the decoded one; filter false gives nearest-neighbour
		// scaling.
		watch = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.watch);
		watch=Bitmap.createScaledBitmap(watch, (int)(GameCanvas.sw*0.07f) , (int)(GameCanvas.sh*0.1f), false);
		bombsprite = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.bombsprite);
		gunsight  = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.t2);
		knifesprite  = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.knifesprite);
		bullet = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.bullet);
		bullet = Bitmap.createScaledBitmap(bullet, (int)bulletWidth,(int)bulletHeight  , false);
		reload = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.reload);
		reload = Bitmap.createScaledBitmap(reload, (int)reloadWidth,(int)reloadHeight  , false);
		life = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.life);
		life = Bitmap.createScaledBitmap(life, (int)lifeWidth, (int)lifeHeight,false);
		
		//broken pieces
		upperPartImage1 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.upr);
		
		footPartImage1 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.foot);
		
		upperPartImage2 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.upr1);
		
		footPartImage2 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.foot1);
		
		upperPartImage3 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.upr2);
		
		footPartImage3 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.foot2);
		
		// Drawn at the area-shot point as its marker.
		size = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.size2);
		
		g2 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.c2);
		g2 = Bitmap.createScaledBitmap(g2, (int)(GameCanvas.sw*0.15f), (int)(GameCanvas.sh*0.22f), false);
		
		g3 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.x);
		g3 = Bitmap.createScaledBitmap(g3, (int)(GameCanvas.sw*0.15f), (int)(GameCanvas.sh*0.22f), false);
		
		g5 = BitmapFactory.decodeResource(GameCanvas.context.getResources(),R.drawable.x2);
		g5 = Bitmap.createScaledBitmap(g5, (int)(GameCanvas.sw*0.2f), (int)(GameCanvas.sh*0.25f), false);
		
		
		// Used as the add term of the LightingColorFilter that tints the empty-magazine reload
		// button green.
		glowColor = Color.argb(255, 0, 100, 0); 
		
		gunsight  = Bitmap.createScaledBitmap(gunsight , (int)(GameCanvas.sw*0.04f), (int)(GameCanvas.sh*0.05f), false);
		glowcolor1 = Color.argb(255, 205, 92, 92); 
		
	    shotgun = false; 
	    speedslow = false;
	    screenvibratex = GameCanvas.sw*0.03f;
	    screenvibratey = GameCanvas.sh*0.03f;
	  
	    paint = new Paint();
		// A new instance starts with a full magazine.
		bulletcounter = 7;
         movex = 0 - screenvibratex;
        
         movey = 0-screenvibratey;
	  	paint.setTypeface(typeface);
		newpaint.setTypeface(typeface);
		textboolean = true;
		skltntext = false;
	}
	/**
	 * Advances the bomb sprites by wall-clock time; it needs createbomb to have run, since those
	 * fields are only assigned there.
	 */
	public void update()
	{
		 movement.update(System.currentTimeMillis());
		 movement1.update(System.currentTimeMillis());
		 movement2.update(System.currentTimeMillis());
		 movement3.update(System.currentTimeMillis());
		 movement4.update(System.currentTimeMillis());
		
	}
	
	/**
	 * Each frame, in order: timing, spawning, background and HUD, pickups and their effects,
	 * zombies, skeletons, captions, the bomb, debris, combo, and bomb sprites. The try covers the
	 * whole frame, so an exception ends that frame's drawing, but the touch reset after it still
	 * runs.
	 */
	public void ondraw(Canvas canvas)
	{
	    try{
	   
	    //for the ad banner
	    MainActivity.adservice.isBottomAdVisible(true);
	   MainActivity.adservice.isTopAdVisible(false);
	    
	   
	    // Time only advances while not paused, yet createzomby and drawing still run, so the
	    // screen stays visible while paused.
	    if(!MainActivity.pausebool)
	  {
	    
	    // First frame of a round: the countdown is set to 60 seconds and the clock starts.
	    if(starttime==0)
	    {
	      frameCounter=2;
	      starttime=System.currentTimeMillis();
	      timecounter++;
	      time = 60;
	    }
	    
	    frameCounter++;
	    currenttime =  System.currentTimeMillis();
	    // Whole seconds by integer division; 61500 ms elapsed gives 61.
	    seconds = (currenttime - starttime)/1000;
	   }
	    createzomby( canvas);
	    
	    paint.setColor(Color.YELLOW);
	    newpaint.setColor(Color.BLUE);
	    bulletx         = GameCanvas.sw*0.1f;
	    paint.setTextSize(GameCanvas.sw*0.03f);
	    newpaint.setTextSize(GameCanvas.sw*0.03f);
	    // The background is drawn after this text and covers it, so the score is drawn again
	    // below.
	    canvas.drawText(""+grandtotal,GameCanvas.sw*0.1f,GameCanvas.sh*0.05f,paint);
	    
	    if(play2 == true)
	    {
	      Draw_Bitmap(0 , 0, GameCanvas.sw , GameCanvas.sh , canvas , GameCanvas.bg1 , paint);	
	    }
	    if(play1 == true)
	    {
	      Draw_Bitmap(0 , 0, GameCanvas.sw , GameCanvas.sh , canvas , GameCanvas.bg2 , paint);	
	    }
	    canvas.drawText(""+grandtotal,GameCanvas.sw*0.1f,GameCanvas.sh*0.05f,paint);
	   
	    // The area-shot marker shows only when both coordinates are nonzero, since 0 means no
	    // point this frame.
	    if(shotgunX!=0 && shotgunY!=0)
	    {
	      if(shotgun)
	      {
	          canvas.drawBitmap(size , shotgunX ,  shotgunY ,  paint);
	      }
	    }
	    
	    // The crosshair is offset left by 1.5% of width and up by 1% of height from the tap.
	    if(tempa!=0 && tempb!=0)
	    {
	      if(!shotgun)
	      {
	        canvas.drawBitmap(gunsight,(tempa - GameCanvas.sw*0.015f),(tempb - GameCanvas.sh*0.01f),paint); 
	      }
	    }
	    
	    
	   if(play2 == true)
	    {
	
	    // Tap and area-shot kills add 250 to temptotal, so this step comes after every fourth such
	    // kill; bomb kills add only to grandtotal.
	    if(temptotal >=1000)
	    {
	    
	      if(zombycounter==30)
	      {
	        zombycounter = 30;
	      }
	      else
	      {
	        zombycounter = zombycounter-2;
	      }
	      
	      temptotal=0;
	    }
	    
	   
	    // One-time grant of 30 seconds the first frame the score passes 15000; bonuscount going to
	    // 1 stops a second grant.
	    if(grandtotal > 15000 && bonuscount==0)
	    {
	    		    time+=30;
		    bonuscount++;	
	    }
	    
	    // Each full cycle leaves textvar 2 larger than before, since it grows 21 times and shrinks
	    // 19; setting bonuscount to 100 ends the caption for good.
	    if(grandtotal > 15000 && bonuscount<=40)
	    {
	      // The caption grows by one text-size step per frame while captionFrame is 0 to 20, and
	      // shrinks for frames 21 to 39. At 40 the counter resets. The bonus, skeleton-penalty and
	      // combo captions all share captionFrame and the textvar sizes.
	      if(captionFrame < 40)
		    {
			  
		      paint.setTypeface(typeface);	
		    paint.setTextAlign(Paint.Align.CENTER);		    
		    if(captionFrame<=20)
		    {
		      paint.setTextSize(textvar);
		      canvas.drawText("Bonus Time ", GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
		      textvar++;
		      captionFrame++;
		    }
		    else if(captionFrame<40)
		    {
		      paint.setTextSize(textvar);
		      canvas.drawText("Bonus Time", GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
		      textvar--;
		      captionFrame++;
		    }
	  
		    else if (captionFrame <=60)
		    {
		      paint.setTextSize(textvar);
		      canvas.drawText("Bonus Time", GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
		      textvar++;
		      captionFrame++;
		    }
		    else if (captionFrame <=100)
		    {
		      paint.setTextSize(textvar);
		      canvas.drawText("Bonus Time", GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
		      textvar--;
		      captionFrame++;
		    }
		    
		    }
		    else {
		      
		      bonuscount = 100;
	     textboolean = false;
		      captionFrame =0;
		    }
	    }
	    
	    // The round ends when the countdown reaches zero; the page flags move the game to the game
	    // over screen.
	    if(time - seconds <= 0)
	    {
	    	
	          	     GameCanvas.gameplaypage = false;
		     GameCanvas.gameoverpage = true;
		
	    }
	    }
	   // TIME LIMIT 
	    
         if(play2 == true)
	    {
	      // One skeleton per 100 frames in either mode.
	      skltncounter = 100;
	    }
         
         
	    if(play1 == true)
	    {
	      skltncounter = 100;
	      lifex=GameCanvas.sw*0.8f;
	      
	    // The loop runs from 0 to templifecounter inclusive, so 2 lives left draws three icons,
	    // starting at 80% of width with a 4% step.
	    for(int i =0;i<=templifecounter;i++)
	      {
	        canvas.drawBitmap(life, lifex, GameCanvas.sh*0.05f , paint);
	    	 lifex+=GameCanvas.sw*0.04f;
	      }  
	      // Lives mode ends once a life is lost with templifecounter already at 0.
	      if(templifecounter <0)
	      {
	    	 
	        GameCanvas.gameplaypage = false;
	        GameCanvas.gameoverpage = true;
	        
	      }
	      
	      if(temptotal >= 1000)
	      {
	        
	        // In lives mode an interval of 30 drops straight to 20 and holds there.
	        if(zombycounter<=30)
	        {
	          zombycounter = 20;
	        }
	        else
	        {
	          zombycounter = zombycounter-2;
	        }
	        
	        temptotal=0;
	       } 
	     
	    }
	   
	    if(play2 == true)
            {
	    paint3.setTypeface(typeface);
	    paint3.setTextSize(GameCanvas.sw*0.02f);
	    paint3.setColor(Color.BLUE);
	    canvas.drawBitmap(watch, GameCanvas.sw*0.9f, GameCanvas.sh*0.02f,paint);
	    // Saving the previous value plays the warning sound only on the frame the countdown
	    // becomes 5, not on every frame it stays at 5.
	    long lastfinaltime = finaltime;
	    finaltime = time - seconds;
	    canvas.drawText(" "+finaltime,timerX,timerY,paint3);
	    if(finaltime==5 && lastfinaltime!=5)
	    {
	    	SoundManager.playSound(7, 1.0f);
	    }
	    

	    }
	    		// One icon per remaining round, from 10% of width; with bulletcounter 0 or -1 none
	    		// are drawn.
	    		for(int i = 1;i<=bulletcounter;i++)
	    		{
	    	  		canvas.drawBitmap(bullet,bulletx,(GameCanvas.sh*0.1f), paint);
	    	  		bulletx +=(GameCanvas.sw*0.02f);
	    		}

	    		if(bulletcounter <= 0)
	    		{
	    	  		mpaint.setColor ( Color.RED );
	    	 		mpaint.setDither ( true );
	    	  		mpaint.setAntiAlias ( true );
	    	  		mpaint.setFilterBitmap ( true );
	    	 		
	    	  		// Multiplying by white keeps the image colours and adding glowColor raises the
	    	  		// green channel.
	    	  		ColorFilter colorFilterTint = new LightingColorFilter ( 0xFFFFFFFF , glowColor );
	    	 		mpaint.setColorFilter( colorFilterTint );															
	    	 		
	    	 		// blink the reload button
	    	 		if(counterglow< 10)
	    	 		{
	    	 			canvas.drawBitmap(reload,(GameCanvas.sw*0.4f),( GameCanvas.sh*0.4f), mpaint);
	    	 		}
	    	 		else if(counterglow == 20)
	    	 		{
	    	 			counterglow = 1;
	    	 		}
	    	 		counterglow++;

	    		}
	    
	   // A gun is taken by a tap or an area-shot point inside its box of 10% width by 10% height
	   // while rounds remain, which starts the area shot or restarts its 500-frame timer. If both
	   // tests match one gun in a frame, the second iterator remove throws IllegalStateException
	   // and the catch absorbs it.
	   itr1=gunlist.iterator();
	    while(itr1.hasNext())
	    {
	     Gun e= (Gun) itr1.next();
	     
	     e.ondraw(canvas);
	        if(touchX >=e.positionx && touchX <=e.positionx+(GameCanvas.sw*0.1f)   && touchY >=e.positiony  && touchY <=e.positiony+(GameCanvas.sh*0.1f)    &&  bulletcounter >0 )
	        {
	        	SoundManager.playSound(5, 1.0f);
	        	shots++;
	         if(shotgun )
	         {
	           shotguncounter=0;
	         }
	         
	         try {
	                itr1.remove();
	              } 
	         catch (Exception E) {}
	         shotgun = true;
	       }
	      
	           if (shotgun && shotgunX >=e.positionx && shotgunX <=e.positionx+(GameCanvas.sw*0.1f)   && shotgunY >=e.positiony  && shotgunY <=e.positiony+(GameCanvas.sh*0.1f)  &&  bulletcounter >0)
	         {
	         
	        	 SoundManager.playSound(5, 1.0f);
	        	 	  shots++;
	           if(shotgun )
	           {
	            shotguncounter=0;
	           }
	           try {
                    
	                itr1.remove();
	              } 
	           catch (Exception E) {}
	           shotgun = true;
	         }
	       
	    }
	    // An animal hit by a tap or the area-shot point is removed and starts the 200-frame
	    // slow-down.
	    itr2=animallist.iterator();
	    while(itr2.hasNext())
	    {
	    	Animal p=(Animal) itr2.next();
	    	p.ondraw(canvas);
	    	
	    	if(touchX >=p.positionx && touchX <=p.positionx+(GameCanvas.sw*0.1f)   && touchY >=p.positiony  && touchY <=p.positiony+(GameCanvas.sh*0.1f) &&  bulletcounter >0 )
	        {
	    	
	        	SoundManager.playSound(5, 1.0f);
	        	shots++;
	    	      
	         try {         
	            itr2.remove();
	              } 
	         catch (Exception E) {}
	         speedslow =true;
	       }
	         if (shotgun && shotgunX >=p.positionx && shotgunX <=p.positionx+(GameCanvas.sw*0.1f)   && shotgunY >=p.positiony  && shotgunY <=p.positiony+(GameCanvas.sh*0.1f)  &&  bulletcounter >0)
	         {
	        	 SoundManager.playSound(5, 1.0f);
	        	   shots++;
	           try {
	              
	                itr2.remove();
	              } 
	           catch (Exception E) {}
	           speedslow =true;
	         }
	   
	    }
	    
	   // Only a tap with the area shot off sets off a candle's bomb; a candle hit by the area-shot
	   // point is removed with the pickup sound and no bomb.
	   itr3=candlelist.iterator();
	   while(itr3.hasNext())
	   {
	     Candle c=(Candle) itr3.next();
	     c.ondraw(canvas);
	     if(touchX >=c.positionx && touchX <=c.positionx+(GameCanvas.sw*0.1f)   && touchY >=c.positiony  && touchY <=c.positiony+(GameCanvas.sh*0.1f)   &&  bulletcounter >0 && !shotgun)
	        {
	         
	        	 SoundManager.playSound(6, 1.0f);
	        	 shots++;
	        try {
              
                itr3.remove();
           } 
        catch (Exception E) {}
        // bombStep = 0 lets the block further down start exactly one bomb for this candle.
        bombboolean = true;
        bombStep = 0;
        }
	     
	     if(speedslow == true)
	     {
	    	 if(touchX >=c.positionx && touchX <=c.positionx+(GameCanvas.sw*0.1f)   && touchY >=c.positiony  && touchY <=c.positiony+(GameCanvas.sh*0.1f)   &&  bulletcounter >0 && !shotgun)
		        {
		        	 SoundManager.playSound(6, 1.0f);
		        	 shots++;
		        try {
	              
	                itr3.remove();
	           } 
	        catch (Exception E) {}
	        bombboolean = true;
	        bombStep = 0;
	        }
	     }
	     
	     if (shotgun && shotgunX >=c.positionx && shotgunX <=c.positionx+(GameCanvas.sw*0.1f)   && shotgunY >=c.positiony  && shotgunY <=c.positiony +(GameCanvas.sh*0.1f) &&  bulletcounter >0)
	     {
	    	 SoundManager.playSound(5, 1.0f);
	    	 shots++;
	    
	       try {
              
                itr3.remove();
              } 
           catch (Exception E) {}
     
	        }
	    
	   }
	     
	     if(bombboolean)
	      {
	        // bombcounter goes from 0 to 51 over 51 frames; on the next frame the bomb ends and
	        // the counter goes back to 0.
	        if(bombcounter <=50)
	        {
	          bombcounter++;
	        }
	        else{
	          bombboolean = false;
	          bombcounter =0;
	        }
	       
	      }
	     
	     if(speedslow)
	     {
	      // For 200 frames deltatime is 0.04; on the next frame it goes back to 0.14 and the
	      // counter, reset to 0, is raised to 1 by the increment below.
	      if(speedcounter <200)
	      {
	        deltatime =  0.04f;
	       
	      }
	      else{
	       deltatime =  0.14f;
	        speedslow = false;
	          speedcounter = 0;
	      }
	      speedcounter++;
	     }
	    
	    if(shotgun )
	    {
	      // The area shot lasts until shotguncounter reaches 500, about 500 frames; restarting it
	      // sets the counter back to 0.
	      if(shotguncounter >=500 )
	      {
	        shotgun =false;
	        shotguncounter=0;
	      }
	     shotguncounter++; 
	    }
	    
	    //draw zombies here
	     itr=spritelist.iterator();
	     while(itr.hasNext())
	     {
	         Zombysprite z=(Zombysprite) itr.next();
	         z.draw(canvas);
	          z.update(System.currentTimeMillis());
	          // A tapped zombie adds 250 to both totals, extends the combo and is marked for
	          // debris; bonuscounter = 1 lets the combo check pay at most once for this kill.
	          if(touchX >= z.x && touchX <= z.x + z.spriteWidth && touchY >= z.y && touchY <= z.y+ z.spriteHeight && bulletcounter >=0 )
	          {
	               shots++;
	               zombycombocounter++;
	               grandtotal+=250;
	             temptotal+=250;
	             
	             z.hitcount=1;
	             itr.remove();
	             SoundManager.playSound(4, 1.0f);
	             
	             textboolean = true;
	             bonuscounter = 1;
	          }
	            // During a bomb every remaining zombie is removed for 250 points, with no debris
	            // since hitcount is set after removal.
	            if(bombboolean && spritelist.contains(z))
	            {
	              grandtotal+=250;
	              itr.remove();
	              z.hitcount=1;
	            }
	             
	            // A zombie below the screen costs a life and counts as a miss for the combo;
	            // templifecounter drops in either mode, though only play1 reads it here.
	            if(z.y>GameCanvas.sh && spritelist.contains(z))
	              {
	                templifecounter--;
	                itr.remove();
	                bulletcombocounter++;
	                z.y=0;
	        }
	             // The break sprite matches the zombie's score, and the blood splash sits 5% of
	             // height below its top.
	             if(z.hitcount==1)
	             {
	                             
	               if(z.score==100)
	               {
	                 zombybreakobjlist2.add(new Zombybreak(GameCanvas.break1, z.x,z.y, 9, 9));
	                
	                 bloodobjlist.add(new Bloodsprite(GameCanvas.bloodsprite, z.x, (int)( z.y+(GameCanvas.sh*0.05f)), 11, 11)); 
	                
	               }
	               
	               if(z.score==150)
	               {
	               
	                 zombybreakobjlist2.add(new Zombybreak(GameCanvas.break2, z.x,z.y, 9, 9));
	                                                                       
	                 bloodobjlist.add(new Bloodsprite(GameCanvas.bloodsprite, z.x, (int)( z.y+(GameCanvas.sh*0.05f)), 11, 11)); 
	               
	               }
	               
	               
	                 if(z.score==200)
	               {
	                 zombybreakobjlist2.add(new Zombybreak(GameCanvas.break3, z.x,z.y, 9, 9));    
	                
	                 bloodobjlist.add(new Bloodsprite(GameCanvas.bloodsprite, z.x, (int)(z.y+(GameCanvas.sh*0.05f)), 11, 11)); 
	              
	               }
	               
	               }
	            // Each killing tap raises both counters, so a miss leaves kills behind and resets
	            // the combo: 3 taps with 2 kills gives 2 < 3, and both go to 0.
	            if(zombycombocounter < bulletcombocounter)
	            {
	              zombycombocounter = 0;
	              bulletcombocounter = 0;
	            }
	            
	             if (shotgun)
	             {
	               // An area-shot kill adds 250 to both totals and plays its own sound, but does
	               // not extend the combo.
	               if(shotgunX >=z.x && shotgunX <=z.x + z.spriteWidth && shotgunY >=z.y  && shotgunY <=z.y+ z.spriteHeight &&  bulletcounter >0 && spritelist.contains(z))
	              {
	            	  SoundManager.playSound(8, 1.0f);
	            	  	shots++;
	                   grandtotal +=250;
	                   temptotal += 250;
	                   z.hitcount=1;
	                   
	                   itr.remove();
	              }
	              
	                   // With the area shot on, a kill, whether tapped or area-shot, also leaves
	                   // an upper half and a foot half, each created with the value 135, plus a
	                   // knife splash.
	                   if(z.hitcount==1)
	             {
	               if(z.score==100)
	               {
	                 zombybreakobjlist.add(new Zombybreak(z.x,z.y, upperPartImage1, true, 135));
	                 zombybreakobjlist1.add(new Zombybreak(z.x,z.y, footPartImage1, true, 135));
	                
	                 bloodobjlist.add(new Bloodsprite(knifesprite, z.x, (int)( z.y+(GameCanvas.sh*0.05f)), 5, 5)); 
	                
	               }
	               
	               else if(z.score==150)
	               {
	               
	                 zombybreakobjlist.add(new Zombybreak(z.x,z.y, upperPartImage2, true, 135));
	                 zombybreakobjlist1.add(new Zombybreak(z.x,z.y, footPartImage2, true, 135));
	                                                                       
	                 bloodobjlist.add(new Bloodsprite(knifesprite, z.x, (int)( z.y+(GameCanvas.sh*0.05f)), 5, 5)); 
	               
	               }
	               
	               else if(z.score==200)
	               {
	                 zombybreakobjlist.add(new Zombybreak(z.x,z.y, upperPartImage3, true, 135));
	                 zombybreakobjlist1.add(new Zombybreak(z.x,z.y, footPartImage3, true, 135));    
	               
	                 bloodobjlist.add(new Bloodsprite(knifesprite, z.x, (int)( z.y+(GameCanvas.sh*0.05f)), 5, 5)); 
	                 
	               }
	              
	             }
	              
	           }
	       }
	    
	    // Skeletons are penalties: a bomb removes them all, and hitting one costs a life in play1
	    // or 5 seconds in play2, but only while more than 10 seconds remain.
	    itr4=skltnlist.iterator();
	    while(itr4.hasNext())
	    {
	      Skltn s=(Skltn) itr4.next();
	      s.draw(canvas);
	      s.update(System.currentTimeMillis());
	      
	       if(bombboolean)
	       {
	         itr4.remove();
	       }
	      
	      if(touchX >= s.x && touchX <= s.x + s.spriteWidth && touchY >= s.y && touchY <= s.y+ s.spriteHeight && bulletcounter >0 && skltnlist.contains(s))
	          {
	               shots++;
	               skltntext = true;
	               
	               if(play1 == true)
	               {
	            	   templifecounter--;
	               }
	               
	               if(play2 == true) 
	               {
	            	   if (finaltime>10)
	                   {
	                   time-=5;
	                   }
	               }
	                      
	              itr4.remove();
	              j1=s.x;
	              j2=s.y-5;
	           
	          }
	      
	      // A skeleton below the screen is removed with no penalty.
	      if(s.y>GameCanvas.sh && skltnlist.contains(s))
	            {
	              itr4.remove();
	              s.y=0;
	            }
	      
	       if(shotgun && shotgunX >=s.x && shotgunX <=s.x + s.spriteWidth && shotgunY >=s.y  && shotgunY <=s.y+ s.spriteHeight &&  bulletcounter >0 && skltnlist.contains(s))
	            {
	              skltntext = true;
	              
	              if(play1 == true)
	               {
	            	   templifecounter--;
	               }
	              
	              if(play2 == true)
	                  {
	                if (finaltime>10)
	                   {
		            time-=5;
		                   }
	                 }
	              itr4.remove();
	                    
	            }
	    }
	    
	    // The time penalty caption shows only while more than 10 seconds remain, matching the rule
	    // that the penalty applies then.
	    if(skltntext && play2 == true)
	       {
	         if(finaltime>10)
	         {
		  	  newpaint.setShadowLayer(4.0f, 4.0f, 4.0f, Color.WHITE);

	            if(captionFrame < 40)
	              {
	            	
	                newpaint.setTypeface(typeface);	
	              newpaint.setTextAlign(Paint.Align.CENTER);		    
	              if(captionFrame<=20)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-5 seconds", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1++;
	                captionFrame++;
	              }
	              else if(captionFrame<40)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-5 seconds", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1--;
	                captionFrame++;
	              }
	          
	              else if (captionFrame <=60)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-5 seconds", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1++;
	                captionFrame++;
	              }
	              else if (captionFrame <=100)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-5 seconds", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1--;
	                captionFrame++;
	              }
	              
	              }
	              else {
	                skltntext = false;
	                captionFrame =0;
	              }
	         }
	       
	       }
	      // Lives-mode version of the penalty caption; it shares captionFrame with the other
	      // captions, so two captions active together advance it twice per frame.
	      if(skltntext && play1 == true)
	       {
	          	  newpaint.setShadowLayer(4.0f, 4.0f, 4.0f, Color.WHITE);
	            if(captionFrame < 40)
	              {
	            	
	                newpaint.setTypeface(typeface);	
	              newpaint.setTextAlign(Paint.Align.CENTER);		    
	              if(captionFrame<=20)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-1 Life", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1++;
	                captionFrame++;
	              }
	              else if(captionFrame<40)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-1 Life", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1--;
	                captionFrame++;
	              }
	          
	              else if (captionFrame <=60)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-1 Life", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1++;
	                captionFrame++;
	              }
	              else if (captionFrame <=100)
	              {
	                newpaint.setTextSize(textvar1);
	                canvas.drawText("-1 Life", GameCanvas.sw*0.5f, GameCanvas.sh*0.3f, newpaint);
	                textvar1--;
	                captionFrame++;
	              }
	              
	              }
	              else {
	                skltntext = false;
	                captionFrame =0;
	              }
	           }  
	  
	    // bombStep goes to 1 here, so createbomb runs once per candle and not on each of the 51
	    // bomb frames.
	    if(bombboolean &&  bombStep==0)
	    {
	      
	      bomb =true;
	        bombStep++;
	    
	    }
	            
	            // createbomb builds new bomb sprites at fresh positions once per bomb.
	            if(bomb)
	            {
	              createbomb();
	             bomb = false;
	            }
	            
	            
	          if(play2 == true)
		  {
		    canvas.drawBitmap(g2, GameCanvas.sw*0.55f, GameCanvas.sh*0.85f, paint);
		  }
	          if(play1 == true)
		  {
		    canvas.drawBitmap(g5, GameCanvas.sw*0.55f, GameCanvas.sh*0.85f, paint);
		    canvas.drawBitmap(g3, GameCanvas.sw*0.2f, GameCanvas.sh*0.87f, paint);
		  }
	          
	            
	            // Which debris is drawn depends on the area shot: with it off, single break
	            // sprites and blood; with it on, blood and the two-part halves. Each list is drawn
	            // and moved in one pass and trimmed of items below the screen in a second pass.
	            if(shotgun == false)
	            { 
	               Enumeration b1 =  zombybreakobjlist2.elements();    
	        
	               while (b1.hasMoreElements()) 
	               {
	            	   Zombybreak breakzomby = (Zombybreak)b1.nextElement();
	                   breakzomby.draw(canvas);
	                   breakzomby.update(System.currentTimeMillis());
	               }
	      
	         
	              Enumeration b3 =  zombybreakobjlist2.elements();      
	     
	             while (b3.hasMoreElements()) 
	             {
	          	   Zombybreak breakzomby = (Zombybreak)b3.nextElement();
	               
	                  if(breakzomby.y > GameCanvas.sh)
	                   {
	                 	  zombybreakobjlist2.remove(breakzomby);
	                   }
	              }
	             
	             			Enumeration e2 =  bloodobjlist.elements();      
			        
				           while (e2.hasMoreElements()) 
				             {
				          	    Bloodsprite my4 = (Bloodsprite)e2.nextElement();
				                my4.draw(canvas);
				                my4.update(System.currentTimeMillis());
				             }
				      
				         
				            Enumeration e5 =  bloodobjlist.elements();      
				     
				          while (e5.hasMoreElements()) 
				             {
				          	    Bloodsprite my5 = (Bloodsprite)e5.nextElement();
				        
				               if(my5.y > GameCanvas.sh)
				                 {
				                 	  bloodobjlist.remove(my5);
				                 }
				            } 
	            }
	            else
	            {
	              
	              	Enumeration e2 =  bloodobjlist.elements();      
		        
		           while (e2.hasMoreElements()) 
		             {
		          	    Bloodsprite my4 = (Bloodsprite)e2.nextElement();
		                my4.draw(canvas);
		                my4.update(System.currentTimeMillis());
		             }
	       
		            // twopart1 draws upper halves and twopart draws foot halves.
		            Enumeration b1 =  zombybreakobjlist.elements();      
			        
				           while (b1.hasMoreElements()) 
				             {
				          	    Zombybreak zomby1 = (Zombybreak)b1.nextElement();
				                zomby1.twopart1(canvas);
				             }
				           Enumeration start =  zombybreakobjlist1.elements();      
					        
						while ( start.hasMoreElements()) 
						{
							Zombybreak breakzomby = (Zombybreak)start.nextElement();
				                breakzomby.twopart(canvas);
				        }
		              
				            Enumeration b3 =  zombybreakobjlist.elements();      
				     
				          while (b3.hasMoreElements()) 
				             {
				          	    Zombybreak zomby1 = (Zombybreak)b3.nextElement();
				        
				               if(zomby1.y > GameCanvas.sh)
				                 {
				                 	  zombybreakobjlist.remove(zomby1);
				                 }
				            } 
				          Enumeration break1 =  zombybreakobjlist1.elements();      
					         
						   while (break1.hasMoreElements()) 
						   {
							   Zombybreak breakzomby = (Zombybreak)break1.nextElement();
						   
							   if (breakzomby.y > GameCanvas.sh)
							   {
								   zombybreakobjlist1.remove(breakzomby);
							   }
						   }
						   Enumeration e5 =  bloodobjlist.elements();      
						     
						          while (e5.hasMoreElements()) 
						             {
						          	    Bloodsprite my5 = (Bloodsprite)e5.nextElement();
						        
						               if(my5.y > GameCanvas.sh)
						                 {
						                 	  bloodobjlist.remove(my5);
						                 }
						            }
					        
	            }
	     
	            if(play1==true)
	              {
	              // Only in lives mode, and only when the combo is a multiple of 5 above 1. For a
	              // combo of 10, score is 2 and 40 points are added once, after the kill that
	              // reached it set bonuscounter to 1.
	              if(textboolean&& zombycombocounter%5==0 &&  zombycombocounter > 1)
	                  {
	                    if(bonuscounter  == 1 )
	                      {
	          		   bonuscounter++;
	          		   score = zombycombocounter/5;
	          		   grandtotal+=score*20;
	          		   
	                     }
	          	     if(captionFrame < 40)
	                     {
	          		  paint.setTypeface(typeface);	
	                    paint.setTextAlign(Paint.Align.CENTER);		    
	                    if(captionFrame<=20)
	                     {
	                      paint.setTextSize(textvar);
	                      canvas.drawText("COMBO * " + zombycombocounter, GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
	                      textvar++;
	                      captionFrame++;
	                    }
	                     else if(captionFrame < 40)
	                     {
	                      paint.setTextSize(textvar);
	                      canvas.drawText("COMBO *" + zombycombocounter, GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
	                      textvar--;
	                      captionFrame++;
	                     }
	                       
	                     else if (captionFrame <=60)
	                     {
	                      paint.setTextSize(textvar);
	                      canvas.drawText("COMBO *" + zombycombocounter, GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
	                      textvar++;
	                      captionFrame++;
	                      }
	                      else if (captionFrame <=100)
	                      {
	                      paint.setTextSize(textvar);
	                      canvas.drawText("COMBO *" + zombycombocounter, GameCanvas.sw*0.5f, GameCanvas.sh*0.5f, paint);
	                      textvar--;
	                      captionFrame++;
	                      }
	          	      }
	          	     else {
	          	      textboolean = false;
	          	        captionFrame =0;
	          	       }
	          	}
	              }
	    
	              
	          // The bomb sprites are drawn and moved on every frame after the first bomb, not only
	          // while a bomb is active.
	          movement.draw(canvas);
	          movement1.draw(canvas);
	          movement2.draw(canvas);
	          movement3.draw(canvas);
	          movement4.draw(canvas);
	           
	           movement.update(System.currentTimeMillis());
	          movement1.update(System.currentTimeMillis());
	          movement2.update(System.currentTimeMillis());
	          movement3.update(System.currentTimeMillis());
	          movement4.update(System.currentTimeMillis());

	  }catch(Exception eodraw){}
	    // Runs after the try, so even a frame that threw clears the touch points, and each tap or
	    // drag point acts for just one frame.
	    touchX=0;
	    touchY = 0;
	    shotgunX =0;
	    shotgunY = 0;
	    
	}

	/**
	 * Three bombs get random positions and two sit at fixed places, (10%, 10%) and (60%, 40%) of
	 * the screen. X is 1% of width plus a random whole number up to 80% of width: for sw = 1000 it
	 * lies between 10 and 810. Y uses the same 1%-of-width offset plus up to 80% of height: for sw
	 * = 1000 and sh = 600 it lies between 10 and 490.
	 */
	private void createbomb()
	{
	  int bombX1 = ((int) (GameCanvas.sw*0.01f+ (int )(Math.random() * (((GameCanvas.sw*0.9f) - (GameCanvas.sw*0.1f)) + 1))));
	  int bombX2 = ((int) (GameCanvas.sw*0.01f+ (int )(Math.random() * (((GameCanvas.sw*0.9f) - (GameCanvas.sw*0.1f)) + 1))));
	   int bombX3 = ((int) (GameCanvas.sw*0.01f+ (int )(Math.random() * (((GameCanvas.sw*0.9f) - (GameCanvas.sw*0.1f)) + 1))));
	   
	  
	   int bombY1 = ((int) (GameCanvas.sw*0.01f + (int )(Math.random() * (((GameCanvas.sh*0.9f) - (GameCanvas.sh*0.1f)) + 1))));
	   int bombY2 = ((int) (GameCanvas.sw*0.01f + (int )(Math.random() * (((GameCanvas.sh*0.9f) - (GameCanvas.sh*0.1f)) + 1))));
	   int bombY3 = ((int) (GameCanvas.sw*0.01f + (int )(Math.random() * (((GameCanvas.sh*0.9f) - (GameCanvas.sh*0.1f)) + 1))));
	  
	   
	   movement = new Movement(bombsprite,bombX1,bombY1, 10, 10);
	   movement1 = new Movement(bombsprite,(int)(GameCanvas.sw*0.1f),(int)(GameCanvas.sh*0.1f), 10, 10);
	   movement2 = new Movement(bombsprite,bombX2,bombY2, 10, 10);
	  
	   movement3 = new Movement(bombsprite,(int)(GameCanvas.sw*0.6f),(int)(GameCanvas.sh*0.4f), 10, 10);
	   movement4 = new Movement(bombsprite,bombX3,bombY3, 10, 10);
	}
	
	/**
	 * Builds a candidate zombie and skeleton on every call but adds them only on interval frames;
	 * pickups follow their own producecounter interval. Because the counters advance only while
	 * unpaused, pausing stops all spawning.
	 */
	private void createzomby( Canvas canvas)
	{
		 
		 // angle is 87 to 90 and speed lies between 24.8% and about 30% of screen height. For
		 // sh = 800, speed is 198 to 240. Both go to every zombie and skeleton built in this call.
		 int angle = (int) (Math.random() * 4) + 87;
		  int speed = ((int) (GameCanvas.sh*0.248f + (int )(Math.random() * (((GameCanvas.sh*0.300f) - (GameCanvas.sh*0.248f)) + 1)  )));  
		  // For sw = 1000, (int)(Math.random() * 601) gives 0 to 600, so posx lies between 100 and
		  // 700.
		  int posx = ((int) (GameCanvas.sw*0.1f + (int )(Math.random() * (((GameCanvas.sw*0.700f) - (GameCanvas.sw*0.1f)) + 1)  )));
		  
		  // kind is 1 to 3. It picks the zombie sprite and its score of 100, 150 or 200.
		  int kind = (int) (Math.random() * 3) + 1;
		 // Every zombie and skeleton starts at the bottom edge, y equal to screen height.
		 int posy = ((int) (GameCanvas.sh)); 
	      
   if(kind == 1)
   {
	   spriteobj = new Zombysprite(GameCanvas.sprite1,posx,posy , 10, 10, angle, speed,0, 100);
   }
   
   if(kind == 2)
     {
   	   spriteobj = new Zombysprite(GameCanvas.sprite2,posx,posy , 10, 10, angle, speed,0, 150);
     }
   if(kind == 3)
   {
    spriteobj = new Zombysprite(GameCanvas.sprite3,posx,posy , 10, 10, angle, speed,0, 200);
   }
      // spawn a zombie every zombycounter frames
      if(counter%zombycounter==0)
      {
           spritelist.add(spriteobj);
      }
    
    int posx11 = ((int) (GameCanvas.sw*0.1f + (int )(Math.random() * (((GameCanvas.sw*0.700f) - (GameCanvas.sw*0.1f)) + 1)  )));
      
    // The skeleton gets its own random x but shares the zombie's angle and speed.
    Skltn skltnobj = new Skltn(GameCanvas.skltnsprite,posx11,posy,8,8,angle,speed,0);
    
    // With skltncounter at 100, skeletons appear when counter is 100, 200 and so on.
    if(counter%skltncounter ==0)
    {
   	 skltnlist.add(skltnobj);
    }

 endtime =(int) System.currentTimeMillis();
      
    // Pickups are not spawned while paused, even if producecounter is on an interval frame.
    if(producecounter%producecounter1 == 0  && !MainActivity.pausebool)
    {
      // pickupKind chooses the pickup: 1 and 4 are animals, 2 and 3 are guns, and 5 is a
      // candle. Direction 1 starts at 1% of width and direction 2 starts at the right edge.
      pickupKind= (int) (Math.random() * 5) + 1;
      
    if (pickupKind == 1)
    {
      Animal animalobj=new Animal(30, GameCanvas.sh*0.283f, GameCanvas.sw*0.01f,1);
      
      animallist.add(animalobj);  
    }
    if(pickupKind == 2)
    {
      Gun gunobj=new Gun(30, GameCanvas.sh*0.283f, GameCanvas.sw*0.01f,1);        
      gunlist.add(gunobj);
    }
    if(pickupKind == 3)
    {
      Gun gunobj=new Gun(30, GameCanvas.sh*0.283f, GameCanvas.sw,2);
      gunlist.add(gunobj);
      
    }
    if(pickupKind == 4)
    {
      Animal animalobj=new Animal(30, GameCanvas.sh*0.283f, GameCanvas.sw,2);
      animallist.add(animalobj);
    }
    
    if(pickupKind == 5)
    {
      Candle candleobj=new Candle(30, GameCanvas.sh*0.283f, GameCanvas.sw,2);
     
      candlelist.add(candleobj);
    }
    }
    
     // Moving starttime forward changes the base for seconds in ondraw.
     if((endtime- starttime) >= timeLimit2)
     {
       starttime = (int) System.currentTimeMillis();
     }

    if(!MainActivity.pausebool)
  {
       producecounter++;	
       counter ++;
  }
}


	/**
	 * A press records the tap, spends a round unless the area shot is on, counts toward the combo
	 * and can press the reload button. A move or release only records the area-shot point. It
	 * always returns true.
	 */
	public boolean onTouch(MotionEvent event) {
		
		switch (event.getAction()) 
		{

		case MotionEvent.ACTION_DOWN:
			
		touchX = event.getX();
		touchY = event.getY();
	     
	      tempa    =touchX;
	     tempb    =touchY;
			
	    // A touch at exactly (0, 0) is skipped here, since 0 stands for no tap in ondraw.
	    if(touchX!=0 || touchY!=0)
	    {
	    	
	      // With the area shot off, the magazine drops by one per tap; hits counts only if at
	      // least zero is left, so 1 becomes 0 and counts, while 0 becomes -1 and does not count
	      // or play the shot sound.
	      if(bulletcounter >= 0)
	      {

	        if(shotgun)
	        {
	        }
	        else
	        {
	            bulletcounter--;
	        	if(bulletcounter>=0)
		      {
		            hits++;
		      }
	        }
	              
	      }
	      if(bulletcounter >= 0)
	      {
	        if(!shotgun)
	        {
	        	SoundManager.playSound(3, 1.0f);
	        }
	        
	      }
	      
	      // Every tap counts as a shot for the combo, including a tap on the reload button, which
	      // the decrement below cancels.
	      bulletcombocounter++;
	    }
	      
	    
	      // The reload button's area begins at 40% of width and height, matching where ondraw
	      // draws it, and the button works only with an empty magazine; it refills to 7 and resets
	      // the blink.
	      if(touchX >=GameCanvas.sw*0.40 && touchX <=GameCanvas.sw*0.40+ reload.getWidth()   && touchY >=GameCanvas.sh*0.40f  && touchY <=GameCanvas.sh*0.40f+ reload.getHeight() &&  bulletcounter <=0)
	        {
	        
	        	 SoundManager.playSound(2, 1.0f);
	              counterglow=0;bulletcounter=7  ;
	              bulletcombocounter--;
	              
	        }
			
		      break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_MOVE:
			
		   // Move and release both update the area-shot point, but every hit test that reads it
		   // also requires the area shot to be on.
		   shotgunX = event.getX();
	         shotgunY = event.getY();
	   
			break;

		default:
			break;
		}

		return true;
		
	}
	
	/**
	 * Empty overrides; this screen draws and handles input through ondraw and onTouch.
	 */
	@Override
	public void draw(Canvas canvas) {
	}
	@Override
	public void touch(MotionEvent ev) {
	}
}
