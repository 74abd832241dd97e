/*
 * Checks MainActivity's lifecycle and keys against the running game: splash timing with a real
 * GameThread, back on each page, the exit dialog's three buttons, the volume keys, and saving and
 * resuming around a pause. Exits are caught through GameCase.expectExit and saved state is read
 * from the activity's own preferences.
 */
package ci.zombieland;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import utility.Defaultdata;

public class MainActivityTest extends GameCase {

	@Test
	public void launchShowsTheSplashThenTheMenuWithTheSavedBestScore() throws Exception {
		// Written before launch, so the best score loaded at startup comes from preferences, the
		// string "1234" becoming the int 1234.
		saved().edit().putString("bestscore", "1234").commit();
		launch();
		assertEquals(1234, MainActivity.highestscore);
		assertEquals("splash", GameHost.page());
		GameThread thread = new GameThread(surface, GameHost.view);
		thread.setRunning(true);
		long start = System.currentTimeMillis();
		thread.start();
		// Waits for the drawing thread to end the splash, giving up after 20 seconds so a stuck
		// splash fails rather than hangs.
		while (GameCanvas.issplashscreen && System.currentTimeMillis() - start < 20000) {
			Thread.sleep(10);
		}
		// Stopped before the checks so no frame runs meanwhile; the timing bound below works out
		// to 105 times 16, or 1680 ms.
		thread.setRunning(false);
		thread.join();
		// 105 frames at no more than 60 a second
		assertTrue(System.currentTimeMillis() - start >= 105 * 16);
		assertEquals("menu", GameHost.page());
		frames(1);
		// One frame drawn by hand paints the menu, whose PLAY button is found by its exact color.
		assertTrue("the PLAY button", shows(Color.rgb(0x2E, 0x8B, 0x57)));
	}

	@Test
	public void backPausesTheGameAndLeavesGameOverForTheMenu() {
		arcade();
		GameHost.key(KeyEvent.KEYCODE_BACK);
		assertEquals("pause", GameHost.page());

		arcade();
		// Two frames let the game over page show, where gameover.randomRolled is expected to be 1;
		// back then returns it to 0.
		Gameplay.templifecounter = -1;
		frames(2);
		assertEquals("game over", GameHost.page());
		assertEquals(1, gameover.randomRolled);
		GameHost.key(KeyEvent.KEYCODE_BACK);
		assertEquals("menu", GameHost.page());
		assertEquals(0, gameover.randomRolled);
	}

	private static AlertDialog exitDialog() {
		// Back on the menu must show this dialog, recognised by its exact message text.
		GameHost.key(KeyEvent.KEYCODE_BACK);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("WANT TO CLOSE ??? ", shadowOf(dialog).getMessage());
		return dialog;
	}

	@Test
	public void backOnTheMenuAsksBeforeClosing() {
		MainActivity activity = launch();
		GameCanvas.issplashscreen = false;
		GameCanvas.playpage = true;
		// The negative button only closes the dialog and leaves the activity running.
		exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		AlertDialog rate = exitDialog();
		// The neutral button both starts the rate intent and exits, so the intent is read only
		// after the exit is caught.
		expectExit(() -> {
			rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			shadowOf(getMainLooper()).idle();
		});
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Defaultdata.RateUrl, intent.getDataString());

		// Set just before Yes, so a saved "777" shows the exit path writes the best score before
		// closing.
		MainActivity.highestscore = 777;
		AlertDialog yes = exitDialog();
		expectExit(() -> {
			yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(getMainLooper()).idle();
		});
		assertEquals("777", saved().getString("bestscore", null));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void volumeKeysMoveTheMusicVolume() {
		MainActivity activity = launch();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5, each key moves one step: up gives 6, two downs give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		GameHost.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		GameHost.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		GameHost.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pauseSavesTheBestScoreAndResumeSkipsThePausedTime() throws Exception {
		carnage();
		frames(1);
		long start = Gameplay.starttime;
		MainActivity.highestscore = 4321;
		GameHost.controller.pause();
		assertEquals("4321", saved().getString("bestscore", null));
		// Moving pausetime back 3 seconds fakes a 3 second pause; resume should push starttime
		// forward by that much, allowing 500 ms for the test's own run time.
		Gameplay.pausetime -= 3000;
		GameHost.controller.resume();
		assertTrue(Gameplay.starttime - start >= 3000 && Gameplay.starttime - start < 3500);

		// in the background the surface goes and its drawing thread with it; back, a new one runs
		GameCanvas view = GameHost.view;
		// surfaceCreated starts view.thread and surfaceDestroyed must end it, so each return from
		// the background gets a fresh live thread.
		view.surfaceCreated(view.getHolder());
		GameThread drawing = view.thread;
		view.surfaceDestroyed(view.getHolder());
		assertFalse(drawing.isAlive());
		view.surfaceCreated(view.getHolder());
		assertTrue(view.thread.isAlive());
		view.surfaceDestroyed(view.getHolder());
	}
}
