/*
 * Runs one round of a tap-to-shoot game. Each unpaused frame, createzomby spawns falling zombies,
 * skeletons and three kinds of pickups on frame counters. ondraw then draws every list, tests the
 * latest tap or drag point against each object, and applies score, lives and power-up timers.
 * onTouch stores the touch points and spends or refills bullets. Most of this state is static and
 * shared between the three methods: a point recorded by onTouch is used by the next ondraw, which
 * clears it at its end so one touch counts for a single frame.
 */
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
 * The overridden draw and touch are empty; frame drawing and input handling live in ondraw and
 * onTouch.
 */
public class abc extends ScreenManager {
	/**
	 * Blood splashes from kills, drawn and pruned at the end of ondraw in both the normal and the
	 * shotgun branch.
	 */
	static Vector<Bloodsprite> bloodobjlist;
	/**
	 * starttime of 0 marks a round that has not begun; ondraw sets it on the first unpaused frame,
	 * and seconds is whole seconds since then.
	 */
	static long currenttime, seconds, starttime, pausetime;
	static float timerX, timerY, q, q1, w1;
	static int endtime;

	/**
	 * Reset to 0 by a candle hit and raised after the first bomb request, so a candle triggers
	 * createbomb once even though bombboolean stays on for many frames.
	 */
	int bombStep;
	/**
	 * Holds zombycombocounter / 5 from the last combo bonus, the multiplier of the 20-point
	 * reward.
	 */
	static int score;
	/**
	 * One-frame request: ondraw calls createbomb when it is set and clears it right away.
	 */
	static boolean bomb;
	/**
	 * speedcounter and shotguncounter time the power-ups in frames. zombycombocounter counts
	 * zombie tap kills, and bulletcombocounter counts taps and escaped zombies. bonuscounter equal
	 * to 1 means a combo bonus is still unpaid.
	 */
	static int speedcounter, bonuscounter, bulletcombocounter, zombycombocounter, shotguncounter;
	/**
	 * speedslow is set by hitting an animal pickup. shotgun is set by hitting a gun pickup and
	 * lets drag points kill as well as taps.
	 */
	static boolean speedslow, shotgun;
	/**
	 * Assigned only by createbomb; until a candle has been hit these fields hold null.
	 */
	Movement movement,movement1, movement2, movement3, movement4;
	Zombybreak breakobj, breakobj1;
 	Zombysprite spriteobj;
	Bloodsprite bloodobj, bloodobj1, bloodobj2;
	Bloodspritesecond bloodobjsecond;
	Zomby z, zom, zombieObj;
	/**
	 * The static lists are replaced by each constructor call, so a new instance starts with empty
	 * lists.
	 */
	static ArrayList<Animal> animallist;
	static ArrayList<Candle> candlelist;
	static ArrayList<Skltn> skltnlist;
	/**
	 * Single-piece break sprites from normal kills; zombybreakobjlist and zombybreakobjlist1 hold
	 * the upper and lower halves made during shotgun kills.
	 */
	static Vector<Zombybreak> zombybreakobjlist2;
	static ArrayList<Zombysprite> spritelist;
	static ArrayList<Gun> gunlist;
	static ArrayList<Bitmap> images;
	static ArrayList<Zomby> zombylist;


	long finaltime;

	int captionFrame, countereload, counterglow;

	/**
	 * Frames between zombie spawns, used as a modulus divisor in createzomby.
	 */
	static int zombycounter = 90;
	int randomValue1, randomValue2, randomValue3, spawnY1, spawnY2, spawnY3, p;

	/**
	 * Life icons drawn number templifecounter + 1, so 3 shows four icons; a value below zero ends
	 * the game.
	 */
	static int templifecounter = 3;
	/**
	 * Counts frames while a bomb is active, from 0 up to 51, and goes back to 0 when the bomb
	 * ends.
	 */
	static int bombcounter;
	static Vector<Zombybreak>  zombybreakobjlist;
	static Vector<Zombybreak>  zombybreakobjlist1;
	/**
	 * Running score drawn at the top left.
	 */
	public static int  grandtotal = 0;
	/**
	 * Points gained since the last difficulty step; ondraw clears it once it reaches 1000.
	 */
	static int temptotal;
	float tempa, tempb, bulletx, dirX, dirY, movex, movey;
	/**
	 * Frames between pickup spawns; producecounter advances once per unpaused frame.
	 */
	static int producecounter1 = 270;
	static int producecounter ;
	static int timeLimit1, timeLimit2;
	static	int frameCounter, timecounter; 
	static	int time, bonuscount;
	/**
	 * shots counts objects hit; hits counts taps that spent a bullet. min and max are only set in
	 * the constructor.
	 */
	static int shots,hits, min, max;
	/**
	 * Remaining bullets, 7 after a reload. A tap at 0 takes it to -1, and any value of 0 or less
	 * enables the reload button.
	 */
	static int bulletcounter ;
	boolean bonusboolean, bool;
	float lifex;
	/**
	 * Chosen from 1 to 5 on each pickup frame; the value selects which pickup is created.
	 */
	static int pickupKind=0;

	/**
	 * Loaded when the class initializes, so GameCanvas.context must already be set at that point.
	 */
	public static Typeface typeface = Typeface.createFromAsset(
			GameCanvas.context.getAssets(), "CooperBlackStd.otf");
	static boolean play1, play2;
	Bitmap size,cornerImage, leftButtonImage,rightButtonImage;
	/**
	 * Both set to 3% of the screen size; the constructor stores their negatives in movex and
	 * movey.
	 */
	float screenvibratex,  screenvibratey;
	Bitmap knifesprite;
	int glowColor, glowcolor1;
	float bulletWidth, bulletHeight, lifeWidth, lifeHeight ,reloadWidth ,reloadHeight;
	/**
	 * touchX and touchY come from a press, dragX and dragY from a release or move. All four are
	 * zeroed after each ondraw, and a zero coordinate is treated as no touch.
	 */
	float touchX, touchY, dragX, dragY;
	static boolean skltntext;
	static int skltncounter = 100;

	/**
	 * Every size is a fraction of GameCanvas.sw and sh, so those must be set before construction.
	 * The field initializers for newpaint, mpaint and paint3 run before this body, which is why
	 * newpaint can take the typeface here while paint is created inside the body.
	 */
	public abc() {
		min = 1;
		max = 5;
		bulletWidth = GameCanvas.sw * 0.02F;
		bulletHeight = GameCanvas.sh * 0.06F;
		lifeWidth = GameCanvas.sw * 0.05F;
		lifeHeight = GameCanvas.sh * 0.1F;
		reloadWidth = GameCanvas.sw * 0.2F;
		reloadHeight = GameCanvas.sh * 0.1F;
		timerX = GameCanvas.sw * 0.915F;
		timerY = GameCanvas.sh * 0.085F;
		temptotal = 0;
		images = new ArrayList<>();
		zombylist = new ArrayList<>();
		spritelist = new ArrayList<>();
		gunlist = new ArrayList<>();
		animallist = new ArrayList<>();
		// Starting text sizes of the combo and "-1 Life" captions; the caption animation changes
		// them by one each frame.
		textvar = (int) (GameCanvas.sw * 0.04F);
		textvar1 = (int) (GameCanvas.sw * 0.02F);
		candlelist = new ArrayList<>();
		skltnlist = new ArrayList<>();
		bloodobjlist = new Vector<>();
		zombybreakobjlist = new Vector<>();
		zombybreakobjlist1 = new Vector<>();
		zombybreakobjlist2 = new Vector<>();
		imagevar = true;
		watch = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.watch);
		watch = Bitmap.createScaledBitmap(watch, (int) (GameCanvas.sw * 0.07F), (int) (GameCanvas.sh * 0.1F), false);
		bombsprite = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.bombsprite);
		gunsight = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.t2);
		knifesprite = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.knifesprite);
		bullet = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.bullet);
		bullet = Bitmap.createScaledBitmap(bullet, (int) bulletWidth, (int) bulletHeight, false);
		reload = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.reload);
		reload = Bitmap.createScaledBitmap(reload, (int) reloadWidth, (int) reloadHeight, false);
		life = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.life);
		life = Bitmap.createScaledBitmap(life, (int) lifeWidth, (int) lifeHeight, false);
		upperPartImage1 = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.upr);
		footPartImage1 = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.foot);
		upperPartImage2 = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.upr1);
		footPartImage2 = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.foot1);
		upperPartImage3 = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.upr2);
		footPartImage3 = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.foot2);
		size = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.size2);
		cornerImage = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.c2);
		leftButtonImage = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.x);
		rightButtonImage = BitmapFactory.decodeResource(GameCanvas.context.getResources(), R.drawable.x2);
		cornerImage = Bitmap.createScaledBitmap(cornerImage, (int) (GameCanvas.sw * 0.15F), (int) (GameCanvas.sh * 0.22F), false);
		leftButtonImage = Bitmap.createScaledBitmap(leftButtonImage, (int) (GameCanvas.sw * 0.15F), (int) (GameCanvas.sh * 0.22F), false);
		rightButtonImage = Bitmap.createScaledBitmap(rightButtonImage, (int) (GameCanvas.sw * 0.2F), (int) (GameCanvas.sh * 0.25F), false);
		glowColor = Color.argb(255, 0, 100, 0);
		gunsight = Bitmap.createScaledBitmap(gunsight, (int) (GameCanvas.sw * 0.04F), (int) (GameCanvas.sh * 0.05F),
				false);
		glowcolor1 = Color.argb(255, 205, 92, 92);
		shotgun = false;
		speedslow = false;
		screenvibratex = GameCanvas.sw * 0.03F;
		screenvibratey = GameCanvas.sh * 0.03F;
		paint = new Paint();

		bulletcounter = 7; // number of bullets
		// Offset the shake position by negative 3% of width and height.
		movex = 0 - screenvibratex;
		movey = 0 - screenvibratey;
		paint.setTypeface(typeface);
		newpaint.setTypeface(typeface);
		textboolean = true;
		skltntext = false;

	
	}

	@Override
	public void draw(Canvas canvas) {

	}

	/**
	 * Advances the five bomb animations; calling this before createbomb has run reaches null
	 * fields.
	 */
	public void update() {
		movement.update(System.currentTimeMillis());
		movement1.update(System.currentTimeMillis());
		movement2.update(System.currentTimeMillis());
		movement3.update(System.currentTimeMillis());
		movement4.update(System.currentTimeMillis());

	}

	static int counter = 1;

	Paint mpaint = new Paint();
	Paint paint3 = new Paint();
	Paint paint;
	Paint newpaint = new Paint();

	/**
	 * Normal value 0.14; slow motion lowers it to 0.04 while speedcounter is below 200.
	 */
	static float deltatime = 0.14F;

	/**
	 * Set by a candle hit. While it is on, every zombie and skeleton in the lists is removed on
	 * each frame; each removed zombie adds 250 to grandtotal.
	 */
	boolean bombboolean;

	/**
	 * Processes one frame in this order: timer, spawning, HUD, pickups, power-up timers, zombies,
	 * skeletons, captions, bombs, debris, combo bonus. The whole sequence is wrapped in a
	 * catch-all.
	 */
	public void ondraw(Canvas canvas) {
		try {
			if (MainActivity.pausebool == false) {
				// First unpaused frame of a round: starts the clock and sets time to 60.
				if (starttime == 0) {

					frameCounter = 2;
					starttime = System.currentTimeMillis();
					timecounter = timecounter + 1;
					time = 60;

				}
				frameCounter++;
				currenttime = System.currentTimeMillis();
				// Integer division keeps whole seconds; for example, 2500 ms gives 2.
				seconds = (currenttime - starttime) / 1000;


			}	
			
			// Runs before drawing, so a sprite added on this frame is drawn and tested in the same
			// pass.
			createzomby(canvas);
			paint.setColor(Color.YELLOW);
			newpaint.setColor(Color.BLUE);
			bulletx = GameCanvas.sw * 0.1F;
			paint.setTextSize(GameCanvas.sw * 0.03F);
			newpaint.setTextSize(GameCanvas.sw * 0.03F);
			// The score is drawn both before and after the background, so it stays visible when
			// play1 paints bg2 over the full screen.
			canvas.drawText((grandtotal + ""), GameCanvas.sw * 0.1F,
					GameCanvas.sh * 0.05F, paint);
			if (play1) {
				Draw_Bitmap(0f, 0f, GameCanvas.sw, GameCanvas.sh, canvas,
						GameCanvas.bg2, paint);

			}
			canvas.drawText((grandtotal + ""), GameCanvas.sw * 0.1F,
					GameCanvas.sh * 0.05F, paint);
			//SWIPE BITMAP DRAW
			if (dragX != 0 && dragY != 0 && shotgun) {
				// Swipe marker at the latest drag point while the shotgun is on.
				canvas.drawBitmap(size, dragX, dragY, paint);
			}
			
			//Tap Bitmap
			if(tempa!=0 && tempb!=0 && shotgun==false) {
				// Crosshair at the last tap, kept through tempa and tempb because touchX is
				// cleared each frame.
				canvas.drawBitmap(gunsight, tempa-GameCanvas.sw*0.015f, tempb - GameCanvas.sh*0.01f, paint);
			}
			if (play1) {
				// skltncounter is set back to 100 on every play1 frame.
				skltncounter = 100;
				lifex = GameCanvas.sw * 0.8F;
				// The loop is inclusive, so templifecounter 3 draws four icons starting at 80% of
				// width and 4% apart.
				for (int k = 0; k <= templifecounter; k++) {
					canvas.drawBitmap(life, lifex, GameCanvas.sh * 0.05F, paint);
					lifex +=GameCanvas.sw*0.04f;
				}if(templifecounter<0){GameCanvas.gameplaypage=false;
				// Reaching -1 lives switches the canvas from the gameplay page to the game-over
				// page.
				GameCanvas.gameoverpage=true;}
				// Every 1000 points from zombie kills shortens the spawn interval by 2 frames,
				// except that 30 jumps straight to 20, where it holds. Starting at 90 it goes 88,
				// 86, and so on. zombycounter is a modulus divisor in createzomby, so it must stay
				// above zero.
				if (temptotal >= 1000) {
					if (zombycounter <= 30) {
						zombycounter = 20;
					} else {
						zombycounter = zombycounter - 2;
					}
					temptotal = 0;
				}



			}// play1
			// One icon per remaining bullet, starting at 10% of width and 2% apart; nothing is
			// drawn when bulletcounter is 0 or less.
			for (int j = 1; j <= bulletcounter; j++) {
				canvas.drawBitmap(bullet, bulletx, GameCanvas.sh * 0.1F, paint);
				bulletx += GameCanvas.sw * 0.02F;
			}
			// The reload prompt blinks. counterglow starts at 0 after a reload tap, so the prompt
			// shows for 0 to 9 and hides for 10 to 20. At 20 it resets to 1 and then to 2, so
			// later cycles show it for frames 2 to 9.
			if (bulletcounter <= 0) {

				mpaint.setDither(true);
				mpaint.setAntiAlias(true);
				mpaint.setFilterBitmap(true);

				// Multiplying by white keeps the image colors, and adding glowColor tints every
				// pixel dark green.
				ColorFilter colorFilterTint = new LightingColorFilter(0xFFFFFFFF,glowColor);
				mpaint.setColorFilter(colorFilterTint);


				if (counterglow < 10) {
					canvas.drawBitmap(reload, GameCanvas.sw * 0.4f, GameCanvas.sh * 0.4f, mpaint);

				}

				else if (counterglow == 20) {
					counterglow = 1;
				}
				counterglow += 1;
			}
			//gun draw
			itr1 = gunlist.iterator();
			// Gun pickups are hit by a tap, or by a drag while the shotgun is on. A hit during an
			// active shotgun resets shotguncounter, giving another full period.
			while (itr1.hasNext()) {
				Gun gun = (Gun) itr1.next();
				gun.ondraw(canvas);
				if (touchX >= gun.positionx && touchX <= gun.positionx+(GameCanvas.sw * 0.1f) && touchY>=gun.positiony && touchY<= gun.positiony+(GameCanvas.sh * 0.1f) && bulletcounter > 0) {
					SoundManager.playSound(5, 1.0f);
					shots++;
					if(shotgun) {shotguncounter=0;}
					// The drag test below can match the same gun after it has been removed. A
					// second remove throws IllegalStateException, which the catch absorbs; the
					// same applies to the other pickup loops.
					try {					itr1.remove();}
					catch(Exception e) {					}
					shotgun = true	;
				}
				if (shotgun && dragX >= gun.positionx && dragX <= gun.positionx + (GameCanvas.sw * 0.1f) && dragY >= gun.positiony && dragY <= gun.positiony + (GameCanvas.sh * 0.1f) && bulletcounter > 0) {
					SoundManager.playSound(5, 1.0f);
					shots++;
					if(shotgun) {shotguncounter=0;}
					try {					itr1.remove();}
					catch(Exception e) {					}
					shotgun = true;
				}
			}

			// Animal draw
			itr2 = animallist.iterator();
			// Animal pickups start slow motion. speedcounter is not reset here, so a second animal
			// hit does not extend a slow-motion period already running.
			while (itr2.hasNext()) {
				Animal animal = (Animal) itr2.next();
				animal.ondraw(canvas);
				if (touchX >= animal.positionx && touchX <= animal.positionx+(GameCanvas.sw * 0.1f) && touchY>=animal.positiony && touchY<= animal.positiony+(GameCanvas.sh * 0.1f) && bulletcounter > 0) 
				{
					SoundManager.playSound(5, 1.0f);
					shots++;
					try { itr2.remove();
					}catch(Exception e){}
					speedslow = true;
				}
				if (shotgun && dragX >= animal.positionx && dragX <= animal.positionx + (GameCanvas.sw * 0.1f) && dragY >= animal.positiony && dragY <= animal.positiony + (GameCanvas.sh * 0.1f) && bulletcounter > 0) {
					SoundManager.playSound(5, 1.0f);
					shots++;
					try {					itr2.remove();}
					catch(Exception e){	}
					speedslow = true;
				}

			}
			// Candle

			itr3 = candlelist.iterator();
			// A tap on a candle starts a bomb only while the shotgun is off. A shotgun drag
			// removes the candle without starting a bomb.
			while (itr3.hasNext()) {
				Candle candle = (Candle) itr3.next();
				candle.ondraw(canvas);
				if (touchX >= candle.positionx && touchX <= candle.positionx+(GameCanvas.sw * 0.1f) && touchY>=candle.positiony && touchY<= candle.positiony+(GameCanvas.sh * 0.1f) && bulletcounter > 0) 
				{
					if (shotgun == false) 
					{
						SoundManager.playSound(6, 1.0f);
						shots++;
						try {	            		 itr3.remove();
						}catch(Exception e){}

						bombboolean = true;
						bombStep = 0;
					}

				}			
				// This repeats the tap test on the same candle while slow motion is on; its remove
				// is absorbed by the catch, but shots counts the hit twice.
				if (speedslow && touchX >= candle.positionx && touchX <= candle.positionx + (GameCanvas.sw * 0.1f) && touchY >= candle.positiony && touchY <= candle.positiony + (GameCanvas.sh * 0.1f) && bulletcounter > 0) {
					if (shotgun == false) {
						SoundManager.playSound(6, 1.0f);
						shots++;
						try {	            		 itr3.remove();
						}catch(Exception e){}

						bombboolean = true;
						bombStep = 0;
					}

				}
				if (shotgun && dragX >= candle.positionx && dragX <= candle.positionx + (GameCanvas.sw * 0.1f) && dragY >= candle.positiony && dragY <= candle.positiony + (GameCanvas.sh * 0.1f) && bulletcounter > 0) {
					SoundManager.playSound(5, 1.0f);
					shots++;
					try {	            		 itr3.remove();
					}catch(Exception e){}
				}

			}

			// Keeps the bomb active for 52 passes here: the counter rises from 0 to 51, and the
			// next pass turns the bomb off.
			if (bombboolean) {
				if (bombcounter <= 50) {
					bombcounter++;
					
				} else {
					bombboolean = false;
					bombcounter = 0;
				}
			}
			
			// speedcounter increments after the test, so 200 frames run at 0.04 before the normal
			// speed returns on the next one.
			if (speedslow) {
				if (speedcounter < 200) {
					deltatime = 0.04f;

				} else {
					deltatime = 0.14f;
					speedslow = false;
					speedcounter = 0;
				}
				speedcounter++;
			}
			// Starting from 0, the shotgun lasts 500 frames; it turns off on the pass that finds
			// the counter at 500.
			if(shotgun) {
				if (shotguncounter >= 500) {
					shotgun = false;
					shotguncounter = 0;				}
				shotguncounter ++;}
			// zombie
			itr = spritelist.iterator();
			// Each zombie is drawn and advanced, then hit-tested. Any tap or drag kill scores 250
			// whatever the zombie's own score value; that value only selects the debris images.
			while (itr.hasNext()) {
				Zombysprite obj = (Zombysprite) itr.next();
					obj.draw(canvas);
				obj.update(System.currentTimeMillis());
				
				// Unlike the pickup tests, this accepts bulletcounter 0, so the tap that fires the
				// last bullet can still kill.
				if (touchX >= obj.x && touchX <= obj.x+obj.spriteWidth && touchY>=obj.y && touchY<= obj.y+obj.spriteHeight && bulletcounter >= 0){
							shots++;zombycombocounter++;// combo counter
							grandtotal = grandtotal+250;
								temptotal = temptotal+250;
							obj.hitcount = 1;
							itr.remove();
							SoundManager.playSound(4, 1.0f);
							textboolean = true;
							bonuscounter = 1;
				}
				
				
				// The contains checks here and below skip a zombie that an earlier test already
				// removed in this pass.
				if(bombboolean && spritelist.contains(obj)){grandtotal=grandtotal+250;itr.remove();obj.hitcount=1;}
				
				// A zombie whose y exceeds the screen height costs a life and raises
				// bulletcombocounter, which breaks the combo at the check below.
				if (obj.y > GameCanvas.sh && spritelist.contains(obj)) {
				templifecounter = templifecounter - 1;
					itr.remove();
					bulletcombocounter++;
					obj.y = 0;

				}

				// A killed zombie leaves a single-piece break sprite and a blood splash 5% of the
				// height below its y; score 100, 150 or 200 picks break1, break2 or break3.
				if(obj.hitcount ==1){      //Initial making of zomby break parts
					
					if(obj.score==100){

						zombybreakobjlist2.add(new Zombybreak(GameCanvas.break1,obj.x,obj.y,9,9));
						bloodobjlist.add(new Bloodsprite(GameCanvas.bloodsprite,obj.x,(int) (obj.y+((GameCanvas.sh * 0.05F))),11,11));
					}
					if(obj.score==150){

						zombybreakobjlist2.add(new Zombybreak(GameCanvas.break2,obj.x,obj.y,9,9));
						bloodobjlist.add(new Bloodsprite(GameCanvas.bloodsprite,obj.x,(int) (obj.y+((GameCanvas.sh * 0.05F))),11,11));
					}
					if(obj.score==200){

						zombybreakobjlist2.add(new Zombybreak(GameCanvas.break3,obj.x,obj.y,9,9));
						bloodobjlist.add(new Bloodsprite(GameCanvas.bloodsprite,obj.x,(int) (obj.y+((GameCanvas.sh * 0.05F))),11,11));
					}

				}

				// The combo survives only while kills keep up with taps plus escapes. One tap that
				// kills gives 1 and 1, so it is kept; a missed tap gives 0 against 1, so both
				// reset.
				if (zombycombocounter < bulletcombocounter) {
					zombycombocounter = 0;
					bulletcombocounter = 0;
				}

				// With the shotgun on, a drag kill also splits the zombie into separate upper and
				// lower halves plus a knife splash. A tap kill made in the same frame also leaves
				// the single-piece debris from above.
				if (shotgun) {
					if (dragX >= obj.x && dragX <= obj.x +obj.spriteWidth && dragY >= obj.y && dragY <=obj.y+obj.spriteHeight && bulletcounter > 0 && spritelist.contains(obj)) {
						SoundManager.playSound(8, 1.0f);
							shots++;
							grandtotal = grandtotal+250;
							temptotal = temptotal+250;
							obj.hitcount = 1;
							itr.remove();
						}
				
				
				
					if (obj.hitcount == 1) {

						if(obj.score==100){


							zombybreakobjlist.add( new Zombybreak (obj.x,obj.y,upperPartImage1,true,135));
							zombybreakobjlist1.add( new Zombybreak (obj.x,obj.y,footPartImage1,true,135));
							bloodobjlist.add(new Bloodsprite(knifesprite,obj.x,(int) (obj.y+((GameCanvas.sh * 0.05F))),5,5));
							continue;
						}
						if(obj.score==150){

							zombybreakobjlist.add( new Zombybreak (obj.x,obj.y,upperPartImage2,true,135));
							zombybreakobjlist1.add( new Zombybreak (obj.x,obj.y,footPartImage2,true,135));
							bloodobjlist.add(new Bloodsprite(knifesprite,obj.x,(int) (obj.y+((GameCanvas.sh * 0.05F))),5,5));
							continue;
						}
						if(obj.score==200){

							zombybreakobjlist.add( new Zombybreak (obj.x,obj.y,upperPartImage3,true,135));
							zombybreakobjlist1.add( new Zombybreak (obj.x,obj.y,footPartImage3,true,135));
							bloodobjlist.add(new Bloodsprite(knifesprite,obj.x,(int) (obj.y+((GameCanvas.sh * 0.05F))),5,5));
						}
					
					}
				}
			}

			// skeleton
			itr4 = skltnlist.iterator();
			// Skeletons are never scored. Hitting one costs a life in play1 and shows the "-1
			// Life" caption, while an escaped skeleton is just dropped.
			while (itr4.hasNext()) {
				Skltn obj = (Skltn) itr4.next();
				obj.draw(canvas);
				obj.update(System.currentTimeMillis());
				
				// The contains checks that follow skip a skeleton the bomb already removed.
				if(bombboolean){itr4.remove();}
				
				
				// Keeps the hit point, 5 pixels above the skeleton's y, in skeletonHitX and
				// skeletonHitY.
				if (touchX >= obj.x && touchX <= obj.x+obj.spriteWidth && touchY>=obj.y && touchY<= obj.y+obj.spriteHeight && bulletcounter > 0 && skltnlist.contains(obj)) 
				{
					shots++;
					skltntext = true;
					if (play1) {
						templifecounter = templifecounter - 1;
					}
					itr4.remove();
					skeletonHitX = obj.x;skeletonHitY=obj.y-5;
				}
				if (obj.y > GameCanvas.sh && skltnlist.contains(obj)) {
					itr4.remove();
					obj.y = 0;
				}
				if(shotgun && dragX >= obj.x && dragX<= obj.x+obj.spriteWidth &&  dragY>= obj.y && dragY<=obj.y+obj.spriteHeight && bulletcounter > 0 && skltnlist.contains(obj)){
					skltntext = true;
					if (play1) {
						templifecounter = templifecounter - 1;
					}
					itr4.remove();
				}
			}

			// captionFrame is shared with the combo banner. The text grows 1 unit per frame while
			// captionFrame is 0 to 20, shrinks until it reaches 40, then both reset.
			if (skltntext && play1) {

				// A white shadow offset by 4 pixels sets the life caption apart from the blue
				// fill.
				newpaint.setShadowLayer(4, 4, 4, Color.WHITE);
				if (captionFrame < 40) {

					newpaint.setTypeface(typeface);
					newpaint.setTextAlign(Paint.Align.CENTER);
					if (captionFrame <= 20) {
						newpaint.setTextSize((int) textvar1);
						canvas.drawText("-1 Life", GameCanvas.sw * 0.5F,
								GameCanvas.sh * 0.3F, newpaint);
						textvar1++;
						captionFrame++;

					}

					else if (captionFrame < 40) {
						newpaint.setTextSize((int) textvar1);						canvas.drawText("-1 Life", GameCanvas.sw * 0.5F,
								GameCanvas.sh * 0.3F, newpaint);
						textvar1--;
						captionFrame++;
					}

					else if (captionFrame <= 60) {
						newpaint.setTextSize((int) textvar1);
						canvas.drawText("-1 Life", GameCanvas.sw * 0.5F,
								GameCanvas.sh * 0.3F, newpaint);
						textvar1++;
						captionFrame++;
					}

					else if (captionFrame <= 100) {
						newpaint.setTextSize((int) textvar1);
						canvas.drawText("-1 Life", GameCanvas.sw * 0.5F,
								GameCanvas.sh * 0.3F, newpaint);
						textvar1--;
						captionFrame++;
					}
				}
				else {
					skltntext = false;
					captionFrame = 0;
				}
			}
			// Converts the first frame of a bomb into a single createbomb call.
			if(bombboolean){if(bombStep==0){bomb = true; bombStep++;}}
			if(bomb){createbomb();bomb=false;}
			if (play1) {
				canvas.drawBitmap(rightButtonImage, GameCanvas.sw * 0.55f, GameCanvas.sh * 0.85f, paint);
				canvas.drawBitmap(leftButtonImage, GameCanvas.sw * 0.2f, GameCanvas.sh * 0.87f, paint);
			}


			// Without the shotgun, single-piece debris and blood are drawn and advanced in one
			// pass, and pieces whose y exceeds the screen height are removed in a second pass.
			if (shotgun == false) {
				Enumeration<Zombybreak> itBreak3 = zombybreakobjlist2.elements();

				while (itBreak3.hasMoreElements()) 
				{
					Zombybreak breakk = (Zombybreak)itBreak3.nextElement();
					breakk.draw(canvas);

					breakk.update(System.currentTimeMillis());


				}
				Enumeration<Zombybreak> itBreak1 = zombybreakobjlist2.elements();
				while (itBreak1.hasMoreElements()) 
				{
					Zombybreak breakk = (Zombybreak)itBreak1.nextElement();
					if(breakk.y>GameCanvas.sh)
					{
						zombybreakobjlist2.remove(breakk);
					}

				}
				Enumeration<Bloodsprite> itBreak2 = bloodobjlist.elements();
				while (itBreak2.hasMoreElements()) 
				{
					Bloodsprite breakk = (Bloodsprite)itBreak2.nextElement();
					breakk.draw(canvas);


					breakk.update(System.currentTimeMillis());


				}
				Enumeration<Bloodsprite> itBreak3_1 = bloodobjlist.elements();
				while (itBreak3_1.hasMoreElements()) 
				{
					Bloodsprite breakk = (Bloodsprite)itBreak3_1.nextElement();
					if(breakk.y>GameCanvas.sh)
					{
						bloodobjlist.remove(breakk);
					}

				}

			}
			else{	//Shot Gun
				// With the shotgun on, only blood and the two half lists are drawn;
				// zombybreakobjlist2 is neither drawn nor pruned until the shotgun ends.
				Enumeration<Bloodsprite> itblood1 = bloodobjlist.elements();
				while (itblood1.hasMoreElements()) 
				{
					Bloodsprite bloodsprite = (Bloodsprite)itblood1.nextElement();
					bloodsprite.draw(canvas);
					bloodsprite.update(System.currentTimeMillis());
				}

				// Upper halves are drawn through twopart1 and lower halves through twopart.
				Enumeration<Zombybreak> nimmyitr1 = zombybreakobjlist.elements();
				while (nimmyitr1.hasMoreElements()) 
				{
					Zombybreak zomby = (Zombybreak)nimmyitr1.nextElement();
					zomby.twopart1(canvas);	
				}
				
				Enumeration<Zombybreak> nimmyitr1_1 = zombybreakobjlist1.elements();
				while (nimmyitr1_1.hasMoreElements()) 
				{
					Zombybreak breakk = (Zombybreak)nimmyitr1_1.nextElement();
					breakk.twopart(canvas);	


				}
				Enumeration<Zombybreak> nimmyitr1_2 = zombybreakobjlist.elements();
				while (nimmyitr1_2.hasMoreElements()) 
				{
					Zombybreak zomby = (Zombybreak)nimmyitr1_2.nextElement();
					if(zomby.y>GameCanvas.sh)
					{
						zombybreakobjlist.remove(zomby);
					}

				}


				Enumeration<Zombybreak> nimmyitr1_3 = zombybreakobjlist1.elements();
				while (nimmyitr1_3.hasMoreElements()) 
				{
					Zombybreak breakk = (Zombybreak)nimmyitr1_3.nextElement();
					if(breakk.y>GameCanvas.sh)
					{
						zombybreakobjlist1.remove(breakk);
					}

				}



				Enumeration<Bloodsprite> itBreak1 = bloodobjlist.elements();
				while (itBreak1.hasMoreElements()) 
				{
					Bloodsprite breakk = (Bloodsprite)itBreak1.nextElement();
					if(breakk.y>GameCanvas.sh)
					{
						bloodobjlist.remove(breakk);
					}

				}
			}
			// At multiples of 5 the combo bonus adds (combo / 5) * 20 once, after the kill that
			// reached it set bonuscounter to 1. For example, combo 10 adds 40. textboolean is set
			// again by each zombie tap kill.
			if (play1 && textboolean && (zombycombocounter%5)==0 && zombycombocounter>1) {
				// The bonus is paid once per milestone, because bonuscounter moves from 1 to 2
				// here.
				if(bonuscounter==1){bonuscounter = bonuscounter+1;score=zombycombocounter/5;grandtotal += score*20;}
			
				if (captionFrame < 40) {


					paint.setTypeface(typeface);
					paint.setTextAlign(Paint.Align.CENTER);
					if (captionFrame <= 20) {
						paint.setTextSize((int) textvar);
						canvas.drawText("COMBO * " + zombycombocounter,
								GameCanvas.sw * 0.5F, GameCanvas.sh * 0.5F, paint);
						textvar++;
						captionFrame++;

					}

					else if (captionFrame < 40) {
						paint.setTextSize((int) textvar);
						canvas.drawText("COMBO *" + zombycombocounter,
								GameCanvas.sw * 0.5F, GameCanvas.sh * 0.5F, paint);
						textvar--;
						captionFrame++;
					}

					else if (captionFrame <= 60) {
						paint.setTextSize((int) textvar);
						canvas.drawText("COMBO *" + zombycombocounter,
								GameCanvas.sw * 0.5F, GameCanvas.sh * 0.5F, paint);
						textvar++;
						captionFrame++;
					}

					else if (captionFrame <= 100) {
						paint.setTextSize((int) textvar);
						canvas.drawText("COMBO *" + zombycombocounter,
								GameCanvas.sw * 0.5F, GameCanvas.sh * 0.5F, paint);
						textvar--;
						captionFrame++;
					}
				}
				else {
					textboolean = false;
					captionFrame = 0;
				}
			}

			// These run last inside the try block. Before any bomb has been created, the null
			// movement fields raise an exception here, which ends only this final step.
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
		} catch (Exception e) {
		}
		// Placed outside the try block, so touches are cleared even when an exception cut the
		// frame short.
		touchX = 0;
		touchY = 0;
		dragX = 0;
		dragY = 0;

	}

	/**
	 * Builds five bomb animations: three at random positions and two at fixed points, (10%, 10%)
	 * and (60%, 40%) of the screen.
	 */
	private void createbomb() {

		// x is 1% of width plus a whole number below 80% of width plus one. With sw 1280 that is
		// 12.8 plus 0 to 1024, which gives 12 to 1036.
		int bombX1 = (int) ((GameCanvas.sw *0.01f) + (int) (Math.random() * (GameCanvas.sw *0.9f - GameCanvas.sw *0.1f + 1.0f)));
		int bombX2 = (int) ((GameCanvas.sw *0.01f) + (int) (Math.random() * (GameCanvas.sw *0.9f - GameCanvas.sw *0.1f + 1.0f)));
		int bombX3 = (int) ((GameCanvas.sw *0.01f) + (int) (Math.random() * (GameCanvas.sw *0.9f - GameCanvas.sw *0.1f + 1.0f)));

		// y uses the same 1% of width as its offset but spans 80% of height. With sw 1280 and sh
		// 720 that gives 12 to 588.
		int bombY1 = (int) ((GameCanvas.sw *0.01f) + (int) (Math.random() * (GameCanvas.sh *0.9f - GameCanvas.sh *0.1f + 1.0f)));
		int bombY2 = (int) ((GameCanvas.sw *0.01f) + (int) (Math.random() * (GameCanvas.sh *0.9f - GameCanvas.sh *0.1f + 1.0f)));
		int bombY3 = (int) ((GameCanvas.sw *0.01f) + (int) (Math.random() * (GameCanvas.sh *0.9f - GameCanvas.sh *0.1f + 1.0f)));
		// Each animation is created with the frame arguments 10 and 10.
		movement = new Movement(bombsprite, bombX1 , bombY1,10,10);
		movement1 = new Movement(bombsprite, (int) (GameCanvas.sw *0.10f), (int) (GameCanvas.sh *0.10f),10,10); 
		movement2 = new Movement(bombsprite, bombX2 , bombY2,10,10);
		movement3 = new Movement(bombsprite, (int) (GameCanvas.sw *0.60f), (int) (GameCanvas.sh *0.40f),10,10); 
		movement4 = new Movement(bombsprite, bombX3 , bombY3,10,10);

	}

	/**
	 * Called every frame by ondraw. It builds candidate sprites each time, but adds them to the
	 * lists only on counter multiples.
	 */
	private void createzomby(Canvas canvas) {
		// angle is 87 to 90 and is passed to both the zombie and the skeleton.
		int angle = (int) (Math.random() * 4) + 87;
		// speed lies from 24.8% to 30% of height plus one pixel; with sh 720 that is 178 to 216.
		// Both sprites are created at y = sh.
		int speed = (int) ((GameCanvas.sh *0.248F) + (int) (Math.random() * (GameCanvas.sh *0.3F - GameCanvas.sh *0.248F + 1.0F)));
		// x is 10% of width plus up to 60% of width; with sw 1280 that is 128 to 896.
		int posx = (int) ((GameCanvas.sw *0.1F) + (int) (Math.random() * (GameCanvas.sw *0.7F - GameCanvas.sw *0.1F + 1.0F)));
		// kind 1 to 3 picks the sprite and score 100, 150 or 200. An object is built every frame
		// but only added when counter is a multiple of zombycounter, at first every 90th frame.
		int kind = (int) (Math.random() * 3) + 1;
		int posy = (int) GameCanvas.sh;
		if (kind == 1) {
			spriteobj = new Zombysprite(GameCanvas.sprite1, posx, posy, 10,
					10, angle, speed,0,100);}
		if (kind == 2) {
			spriteobj = new Zombysprite(GameCanvas.sprite2, posx, posy, 10,
					10, angle, speed,0,150);}
		if (kind == 3) {
			spriteobj = new Zombysprite(GameCanvas.sprite3, posx, posy, 10,
					10, angle, speed,0,200);}
		// zombycounter must stay above zero, or this modulus throws ArithmeticException.
		if (counter % zombycounter == 0) {
			spritelist.add(spriteobj);
		}
	

		// The skeleton gets its own x, drawn from the same range as the zombie's.
		int posx11 = (int) ((GameCanvas.sw *0.1f) + (int) (Math.random() * (GameCanvas.sw *0.7f - GameCanvas.sw *0.1f + 1.0f)));
		//skeleton
		Skltn skltnobj = new Skltn(GameCanvas.skltnsprite, posx11, posy, 8, 8, angle,
				speed,0);

		// skltncounter starts at 100, which ondraw's play1 branch sets again; it must be nonzero
		// for this modulus.
		if (counter % skltncounter == 0) {
			// With skltncounter at 100, a skeleton is added on every 100th counted frame.
			skltnlist.add(skltnobj);
		}
		// The millisecond clock is cut to int here and then compared with starttime.
		endtime = (int) System.currentTimeMillis();
		// producecounter1 must be nonzero. On each matching frame one of five pickups appears:
		// pickupKind 1 and 2 use 1% of width with mode 1, and pickupKind 3 to 5 use full width with
		// mode 2.
		if (producecounter % producecounter1 == 0) {
			// No pickups appear while the game is paused.
			if (MainActivity.pausebool == false) {
				// Gives one of five equally likely values, 1 to 5.
				pickupKind = (int) (Math.random() * 5)+ 1 ;
				if(pickupKind==1){Animal animalobj = new Animal(30, GameCanvas.sh * 0.283F, GameCanvas.sw *0.01F, 1);
				animallist.add(animalobj);}	

				if(pickupKind==2){  Gun gunobj = new Gun(30,GameCanvas.sh * 0.283F, GameCanvas.sw *0.01F, 1);

				gunlist.add(gunobj);}	

				if(pickupKind==3){  Gun gunobj = new Gun(30,GameCanvas.sh * 0.283F, GameCanvas.sw, 2);
				gunlist.add(gunobj);}	

				if(pickupKind==4){Animal animalobj = new Animal(30, GameCanvas.sh * 0.283F, GameCanvas.sw, 2);
				animallist.add(animalobj);}
				if (pickupKind==5) {
					Candle candleobj = new Candle(30, GameCanvas.sh * 0.283F, GameCanvas.sw, 2);
					candlelist.add(candleobj);

				}
			}
		}
		// Once timeLimit2 milliseconds have passed since starttime, starttime restarts, which also
		// restarts the seconds count in ondraw.
		if((endtime - starttime)>=timeLimit2){
			starttime = (int) System.currentTimeMillis();
		}
		
		// Both spawn counters advance only on unpaused frames.
		if(!MainActivity.pausebool){
		
			producecounter++;
			counter=counter+1;}
	}


	/**
	 * Action codes 0, 1 and 2 are MotionEvent down, up and move. A press records the tap and
	 * spends a bullet. Release and move record the drag point. The method always returns true.
	 */
	public boolean onTouch(MotionEvent ev) {
		switch (ev.getAction()) {
		case 0:			touchX = ev.getX();touchY = ev.getY();tempa = touchX;tempb=touchY;
		// Without the shotgun, a press at bulletcounter 0 takes it to -1, with no hit counted and
		// no shot sound. Every press, shotgun or not, raises bulletcombocounter.
		if (touchX != 0	|| touchY != 0) {
			if (bulletcounter >= 0	&& shotgun == false) {
				bulletcounter = bulletcounter - 1;
				if (bulletcounter >= 0) {
					hits = hits + 1;}	}
			if (bulletcounter >= 0	&& shotgun == false) {
				SoundManager.playSound(3, 1.0f);}
			bulletcombocounter++;}

		// A press inside the reload image, while bullets are 0 or below, refills to 7. It also
		// lowers bulletcombocounter so that this tap does not break the combo.
		if (touchX >= (GameCanvas.sw * 0.4)
				&& touchX <= (GameCanvas.sw * 0.4) + reload.getWidth() && touchY >= GameCanvas.sh * 0.4f && 
				touchY <= GameCanvas.sh * 0.4f + reload.getHeight() && bulletcounter <= 0) {
			SoundManager.playSound(2, 1.0f);
			counterglow = 0;
			bulletcounter=7;
			bulletcombocounter--;
		}
		break;
		// There is no break after case 1, so release and move share this code.
		case 1: 
		case 2: 
			dragX = ev.getX();
			dragY = ev.getY();
		}
		return true;
	}

	@Override
	public void touch(MotionEvent ev) {

	}

	/**
	 * Assigned in the constructor and scaled to a fraction of the screen size.
	 */
	Bitmap watch,bombsprite,gunsight ;

	Bitmap bullet;Bitmap spareImage1,spareImage2;


	Bitmap reload;
	Bitmap life;

	boolean guncounter;
	static boolean textboolean;
	int textvar,textvar1;
	boolean imagevar;

	/**
	 * Raw iterators shared across ondraw passes, which is why each element is cast after next().
	 */
	Iterator itr, itr1, itr2, itr3, itr4;

	/**
	 * The last skeleton hit point, set only by a tap hit.
	 */
	float skeletonHitX,skeletonHitY;

	Bitmap footPartImage1,footPartImage2,footPartImage3;
    Bitmap upperPartImage1,upperPartImage2,upperPartImage3;

}
