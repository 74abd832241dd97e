/*
 * Hosts the game's drawing surface and routes between pages: static flags say which screen is
 * showing, and onDraw and onTouchEvent pass each frame and each touch to that screen's object. The
 * constructor stores the screen size and context in static fields, loads the shared bitmaps and
 * sounds, and builds every page object. A GameThread is started with this view when the surface is
 * created, and it is stopped and joined when the surface is destroyed. Other classes read sw, sh,
 * context and the bitmaps directly, so they rely on this constructor having run first.
 */
package ci.zombieland;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import leaderBoard.ScoreDisplay;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static float sw, sh;
	public static Bitmap bg1;
	public static Context context;
	GameThread thread;
	Paint paint;
	private static SplashScreen splashobj;
	public static Play playobj;
	public static boolean playpage;
	public static gameover gameoverobj;
	public static boolean gameoverpage;
	public static Gameplay gameplayobj;
	public static boolean gameplaypage;

	public static Home1 home1obj;
	public static boolean home1page;

	public static Resume resumeobj;
	public static boolean resumepage;

	public static Home2 home2obj;
	public static boolean home2page;

	public static About aboutobj;
	public static boolean aboutpage;

	public static Help helpobj;
	public static boolean helppage;

	public static boolean scorepage;
	public static boolean homepage;
	public static Bitmap topadd;

	boolean ready;
	// over background image
	static Bitmap bg2;
	// baground image
	static Bitmap bg;
	int Counter = 0;
	private int flag = 0;
	private float pic_x = 0.0f;
	private float pic_y = 0.0f;
	private float move_x;
	private float move_y;
	float x, y;
	static float spacing, buttonWidth, buttonHeight;
	static Bitmap sprite1, sprite2, sprite3,
			break1, break2, break3,
			background, skltnsprite, zomby1, zomby2, zomby3, bloodsprite;
	public static Bitmap scorebtn;
	public static boolean issplashscreen = true;

	public GameCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);

		// adding the callback (this) to the surface holder to intercept events
		getHolder().addCallback(this);
		setFocusable(true);
		// context and sw/sh are set before loadbitmap and the page objects are built, because
		// loadbitmap and the About constructor read them as static fields.
		GameCanvas.context = context;

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		sw = metrics.widthPixels;
		sh = metrics.heightPixels;
		// Button sizes are screen fractions: on a 1080 by 1920 display a button is 162 by 384
		// pixels.
		buttonWidth = sw * 0.15f;
		buttonHeight = sh * 0.2f;

		bg = BitmapFactory
				.decodeResource(getResources(), R.drawable.zomby);

		pic_x = bg.getWidth();
		pic_y = bg.getHeight();
		loadbitmap();

		move_x = sw * 0.5f;
		move_y = sh * 1f;
		ready = true;
		scorebtn = BitmapFactory.decodeResource(
				getResources(), R.drawable.test);
		// initializing the sounds for this game
		SoundManager.getInstance();
		SoundManager.initSounds(context);
		SoundManager.loadSounds();

		splashobj = new SplashScreen(context, sw, sh);
		gameplayobj = new Gameplay();
		gameoverobj = new gameover();
		playobj = new Play();
		home1obj = new Home1();
		home2obj = new Home2();
		resumeobj = new Resume();
		aboutobj = new About(sw, sh);
		helpobj = new Help(sw, sh);

		topadd = BitmapFactory.decodeResource(getResources(),
				R.drawable.topadd);

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A fresh GameThread is built each time, because a Java thread cannot be started a second
		// time.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The surface is going: stop this thread before it is gone; surfaceCreated starts a new one.
		thread.setRunning(false);
		// join waits for the thread's loop to end; an interrupt is swallowed, so the method can
		// then return before the thread has finished.
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
	}

	// Drawing the call to the drawables
	@Override
	public void onDraw(Canvas canvas) {
		try {
			Runtime runtime = Runtime.getRuntime();
			final int MEGA_BYTE = (1024 * 1024);
			// Logs heap in use on every draw, in whole megabytes by long division: 25,165,824
			// bytes used prints 24.
			System.out.println(" Used Memory:"
					+ (runtime.totalMemory() - runtime.freeMemory()) / MEGA_BYTE);

			// Only the first set flag in this order is drawn, splash screen first, so leaving an
			// earlier flag on hides the later pages.
			if (issplashscreen) {
				splashobj.SplashCanvas(canvas, sw, sh);
			} else if (scorepage)

			{

				ScoreDisplay.Score_Canvas(canvas);

			} else if (playpage)

			{
				playobj.ondraw(canvas);
			} else if (aboutpage)

			{
				aboutobj.draw(canvas);
			} else if (helppage)

			{
				helpobj.draw(canvas);
			} else if (gameplaypage) {// if in gaming area

				gameplayobj.ondraw(canvas);
			}

			else if (gameoverpage) {

				gameoverobj.ondraw(canvas, bg);

			}

			else if (home1page) {

				home1obj.ondraw(canvas);
			}

			else if (home2page) {

				home2obj.ondraw(canvas);
			}

			else if (resumepage) {
				resumeobj.ondraw(canvas);
			}

		} catch (Exception e) { // to catch the error if any
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		x = event.getX();
		y = event.getY();

		// Touches are routed in a different flag order from onDraw and with no splash case, so
		// touches while only the splash flag is set reach no page.
		if (gameplaypage)

		{
			gameplayobj.onTouch(event);
		}

		else if (scorepage)

		{
			ScoreDisplay.onTouchEvent(event);
		}

		else if (playpage)

		{
			playobj.onTouch(event);
		} else if (aboutpage)

		{
			About.onTouchEvent(event);
		}

		else if (helppage)

		{
			Help.onTouchEvent(event);
		} else if (gameoverpage) {

			gameoverobj.onTouch(event);
		}

		else if (home1page) {

			home1obj.onTouch(event);
		}

		else if (home2page) {

			home2obj.onTouch(event);
		} else if (resumepage) {
			resumeobj.onTouch(event);
		}

		// Returning true consumes every touch, including ones no page handled.
		return true;
	}

	// Load bitmaps for this game
	public void loadbitmap() {
		// These bitmaps are stored in static fields shared with the page classes and are decoded
		// at full resource size without scaling.
		bg1 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.playpage1);
		// over background image
		bg2 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.bg2);
		skltnsprite = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.injection);
		// sprite images
		sprite1 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.sprite1);
		sprite2 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.sprite2);
		sprite3 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.sprite3);
		// break images
		break1 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.break1);
		break2 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.break2);
		break3 = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.break3);
		// blood for the zomby
		bloodsprite = BitmapFactory.decodeResource(context
				.getResources(), R.drawable.blod);
	}

}
