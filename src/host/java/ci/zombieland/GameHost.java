/*
 * Drives the game without a device. launch clears GameCanvas's page flags and builds MainActivity,
 * then play starts a GameThread drawing into a BitmapSurface while this thread feeds script steps
 * through run. Steps reach the game as MotionEvents sent straight to the GameCanvas view, key
 * events dispatched to the activity, or clicks on the latest dialog, most followed by idling the
 * main looper so posted work runs. After every step describe and page read the game's static
 * fields for one report line. catchExit turns System.exit into an exception so the loop can report
 * it and stop, and play's finally stops the drawing thread and removes that manager.
 */
package ci.zombieland;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.security.Permission;
import java.util.concurrent.locks.ReentrantLock;

import leaderBoard.ScoreFetch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import utility.Defaultdata;

/**
 * The game's host here, doing a device's part and no more: it starts MainActivity under
 * Robolectric on an 800x480 landscape screen, hands the game's own GameThread a surface backed by
 * a bitmap the screen's size, and plays the script given in -Dscript, steps separated by ';':
 *
 * <pre>
 * wait SECONDS | tap X,Y | drag X,Y X,Y | key back|up|down | name TEXT | dialog Yes|Rate It|No | png FILE
 * </pre>
 *
 * After each step it prints the page showing, and what an opened dialog or a started intent says.
 * -Dscore.url points Defaultdata.scoreUrl at a score server. It is not part of the test run:
 * mvn -q test -Dtest=GameHost -Dmaven.test.redirectTestOutputToFile=false -Dscript="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameHost {
	/**
	 * Static so that GameCase tests can pause and resume the activity through it after launch.
	 */
	static ActivityController<MainActivity> controller;
	static MainActivity activity;
	/**
	 * The first child of the layout R.id.rl, cast to GameCanvas; touches go straight to its
	 * onTouchEvent, with no view dispatch in between.
	 */
	static GameCanvas view;

	/** Creates and resumes MainActivity as a new process would, on the splash. */
	static MainActivity launch() {
		// The page flags are static fields that outlive an activity, so each launch in the same
		// JVM must clear whatever the previous game left set.
		GameCanvas.issplashscreen = true;
		GameCanvas.playpage = GameCanvas.gameplaypage = GameCanvas.gameoverpage = GameCanvas.home1page
				= GameCanvas.home2page = GameCanvas.resumepage = GameCanvas.aboutpage = GameCanvas.helppage
				= GameCanvas.scorepage = false;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (GameCanvas) ((ViewGroup) activity.findViewById(R.id.rl)).getChildAt(0);
		return activity;
	}

	static void touch(int action, float x, float y) {
		// Down time, event time and meta state are all 0, so only the action and the coordinates
		// vary between calls.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/**
	 * A down and an up at one point with no move between; nothing idles the looper here, so work
	 * the view posts waits for a later step.
	 */
	static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	// the shotgun's swipe
	static void drag(float x1, float y1, float x2, float y2) {
		// Only one MOVE is sent, at the end point, so the view sees the swipe as a single jump
		// from start to end.
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	static void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		// Idling runs what the key handler posted, such as showing a dialog, before the step's
		// report reads it.
		shadowOf(getMainLooper()).idle();
	}

	/** The page GameCanvas.onDraw draws, tested in its order. */
	static String page() {
		// The first flag that is set wins when several are true at once, so splash hides every
		// other page and leaderboard hides menu.
		if (GameCanvas.issplashscreen) return "splash";
		if (GameCanvas.scorepage) return "leaderboard";
		if (GameCanvas.playpage) return "menu";
		if (GameCanvas.aboutpage) return "about";
		if (GameCanvas.helppage) return "help";
		if (GameCanvas.gameplaypage) return Gameplay.play1 ? "ARCADE" : "CARNAGE";
		if (GameCanvas.gameoverpage) return "game over";
		if (GameCanvas.home1page) return "mode select";
		if (GameCanvas.home2page) return "home2";
		if (GameCanvas.resumepage) return "pause";
		return "none";
	}

	/** Process ends throw instead, so the host (or a test) sees them and goes on. */
	static void catchExit() {
		// The empty checkPermission lets every other check pass, so exit is the only thing this
		// manager stops.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				// The message carries the status, so exit(0) becomes "System.exit(0)", which
				// expectExit matches with contains.
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
	}

	/** The device's surface: a bitmap the screen's size, drawn one frame at a time. */
	static class BitmapSurface implements SurfaceHolder {
		/**
		 * Sized from GameCanvas.sw and sh as they stand at construction, which is why both play
		 * and GameCase build a surface only after launch.
		 */
		final Bitmap bitmap = Bitmap.createBitmap((int) GameCanvas.sw, (int) GameCanvas.sh, Bitmap.Config.ARGB_8888);
		/**
		 * Held from lockCanvas until unlockCanvasAndPost, so the png step, which takes it too,
		 * never compresses a half-drawn frame.
		 */
		final ReentrantLock lock = new ReentrantLock();

		@Override
		public Canvas lockCanvas() {
			// Blocks while a png step or another frame holds the lock, and must be paired with
			// unlockCanvasAndPost on the same thread, as ReentrantLock requires.
			lock.lock();
			return new Canvas(bitmap);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Nothing is posted anywhere: the bitmap already holds the frame, so releasing the
			// lock is all that is left.
			lock.unlock();
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		}

		@Override
		public Surface getSurface() {
			return null;
		}

		/**
		 * Callbacks are dropped because the host starts and stops its GameThread itself rather
		 * than on surface events.
		 */
		@Override
		public void addCallback(Callback callback) {
		}

		@Override
		public void removeCallback(Callback callback) {
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}
	}

	@Test
	public void play() throws Exception {
		// Keeps whatever Defaultdata.scoreUrl already holds when -Dscore.url is absent.
		Defaultdata.scoreUrl = System.getProperty("score.url", Defaultdata.scoreUrl);
		catchExit();
		launch();
		BitmapSurface surface = new BitmapSurface();
		// This thread draws frames on its own while the steps run here, so the game keeps moving
		// during wait and between steps.
		GameThread thread = new GameThread(surface, view);
		thread.setRunning(true);
		thread.start();
		// ShadowDialog keeps returning the same latest dialog, so remembering the one already
		// reported stops each later step from printing it again.
		Dialog shown = null;
		try {
			// With no -Dscript the split yields one empty step, whose empty command reaches run's
			// default and throws IllegalArgumentException out of the loop.
			for (String step : System.getProperty("script", "").split(";")) {
				// Only the first space splits, so "name Big Bob" gives the command name and the
				// text "Big Bob" with its space kept.
				String[] words = step.trim().split(" ", 2);
				String exited = null;
				try {
					run(words[0], words.length > 1 ? words[1].trim() : "", surface);
				} catch (SecurityException exit) {
					// The exit is recorded, not rethrown, so this step's report still prints
					// before the loop stops.
					exited = exit.getMessage();
				}
				StringBuilder report = new StringBuilder("[host] ").append(step.trim()).append(" -> ").append(describe());
				Dialog dialog = ShadowDialog.getLatestDialog();
				// isShowing skips a dialog already dismissed, such as one the step just clicked
				// shut.
				if (dialog != null && dialog != shown && dialog.isShowing()) {
					shown = dialog;
					report.append("; dialog: ").append(describe(dialog));
				}
				// getNextStartedActivity removes the intent it returns, so each started activity
				// is reported only once.
				Intent intent = shadowOf(activity).getNextStartedActivity();
				if (intent != null) {
					report.append("; intent: ").append(intent.getAction()).append(' ').append(intent.getData());
				}
				System.out.println(report);
				if (exited != null) {
					System.out.println("[host] the game ended the process: " + exited);
					break;
				}
			}
		} finally {
			// The loop checks running once per frame, so join waits for at most the current frame
			// and its sleep.
			thread.setRunning(false);
			thread.join();
			System.setSecurityManager(null);
		}
	}

	private static void run(String command, String args, BitmapSurface surface) throws Exception {
		// Spaces and commas both split, so "drag 1,2 3,4" gives four numbers; wait, key and name
		// use args whole instead.
		String[] n = args.split("[ ,]+");
		switch (command) {
		case "wait":
			// Sleeps in 20 ms slices and idles the main looper after each, so posted work runs
			// while frames keep drawing; "wait 1.5" gives about 75 slices.
			for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(args) * 1000);
					System.currentTimeMillis() < end;) {
				Thread.sleep(20);
				shadowOf(getMainLooper()).idle();
			}
			break;
		case "tap":
			tap(Float.parseFloat(n[0]), Float.parseFloat(n[1]));
			break;
		case "drag":
			drag(Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3]));
			break;
		case "key":
			// Any word other than back or up is taken as volume down.
			key(args.equals("back") ? KeyEvent.KEYCODE_BACK
					: args.equals("up") ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN);
			break;
		case "name":
			// The latest dialog must be the name entry dialog holding enterName and submitButton,
			// the one describe reports as "enter your name".
			Dialog dialog = ShadowDialog.getLatestDialog();
			((EditText) dialog.findViewById(R.id.enterName)).setText(args);
			dialog.findViewById(R.id.submitButton).performClick();
			shadowOf(getMainLooper()).idle();
			break;
		case "dialog":
			AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
			// Every button whose label equals args exactly is clicked, so "dialog Rate It" clicks
			// the neutral button and an unmatched label clicks none.
			for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
					DialogInterface.BUTTON_NEGATIVE }) {
				Button button = alert.getButton(which);
				if (button.getText().toString().equals(args)) {
					button.performClick();
				}
			}
			shadowOf(getMainLooper()).idle();
			break;
		case "png":
			// Taking the surface lock waits out a frame in progress, so the file holds one whole
			// frame.
			surface.lock.lock();
			try (FileOutputStream out = new FileOutputStream(args)) {
				surface.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				surface.lock.unlock();
			}
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + command);
		}
	}

	private static String describe() {
		String page = page();
		switch (page) {
		case "ARCADE":
			return page + " (score " + Gameplay.grandtotal + ", lives " + Gameplay.templifecounter + ", bullets "
					+ Gameplay.bulletcounter + ", zombies " + Gameplay.spritelist.size() + ")";
		// CARNAGE shows the time left as time minus seconds, so time 60 with 20 seconds gone
		// prints time 40.
		case "CARNAGE":
			return page + " (score " + Gameplay.grandtotal + ", time " + (Gameplay.time - Gameplay.seconds)
					+ ", bullets " + Gameplay.bulletcounter + ", zombies " + Gameplay.spritelist.size() + ")";
		case "game over":
			return page + " (score " + Gameplay.grandtotal + ", best " + MainActivity.highestscore + ")";
		case "leaderboard":
			return page + " (day " + ScoreFetch.list1 + ", week " + ScoreFetch.list2 + ", month " + ScoreFetch.list3 + ")";
		default:
			return page;
		}
	}

	private static String describe(Dialog dialog) {
		if (dialog instanceof AlertDialog) {
			// An AlertDialog is described by its title and message; any other dialog is read as
			// the name entry dialog and needs an R.id.score view.
			return shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage();
		}
		return "enter your name, score " + ((TextView) dialog.findViewById(R.id.score)).getText();
	}
}
