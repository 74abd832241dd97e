package ci.zombieland;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import scoreserver.ScoreServer;
import utility.Defaultdata;

/**
 * Runs the game as GameHost does, on an 800x480 screen, but draws each frame itself through
 * GameCanvas.onDraw, so a test knows what every frame did.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameCase {
	private static String scoreServer;
	GameHost.BitmapSurface surface;

	@Before
	public void noScoreServer() {
		Defaultdata.scoreUrl = "http://127.0.0.1:1/AdsFetch/";
	}

	MainActivity launch() {
		MainActivity activity = GameHost.launch();
		surface = new GameHost.BitmapSurface();
		return activity;
	}

	// past the splash, as SplashScreen leaves it
	void menu() {
		launch();
		GameCanvas.issplashscreen = false;
		GameCanvas.playpage = true;
	}

	void arcade() {
		menu();
		GameHost.tap(300, 228);
		GameHost.tap(192, 288);
	}

	void carnage() {
		menu();
		GameHost.tap(300, 228);
		GameHost.tap(592, 288);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			Canvas canvas = surface.lockCanvas();
			GameHost.view.onDraw(canvas);
			surface.unlockCanvasAndPost(canvas);
		}
	}

	/** Lets createzomby spawn a zombie (or with 100 an angel) and fly it up into view. */
	Zombysprite spawn(int counter) {
		Gameplay.counter = counter;
		frames(10);
		java.util.List<? extends Zombysprite> spawned = counter == 100 ? Gameplay.skltnlist : Gameplay.spritelist;
		return spawned.get(spawned.size() - 1);
	}

	static void tapCentre(Zombysprite sprite) {
		GameHost.tap(sprite.x + sprite.spriteWidth / 2f, sprite.y + sprite.spriteHeight / 2f);
	}

	int pixel(float x, float y) {
		return surface.bitmap.getPixel((int) x, (int) y);
	}

	boolean shows(int color) {
		int[] pixels = new int[surface.bitmap.getWidth() * surface.bitmap.getHeight()];
		surface.bitmap.getPixels(pixels, 0, surface.bitmap.getWidth(), 0, 0, surface.bitmap.getWidth(), surface.bitmap.getHeight());
		for (int pixel : pixels) {
			if (pixel == color) {
				return true;
			}
		}
		return false;
	}

	// MainActivity's own preferences (getPreferences names them after the activity)
	static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
	}

	static boolean played(int sound) {
		return shadowOf(SoundManager.soundPool).wasResourcePlayed(sound);
	}

	static void expectExit(Runnable action) {
		GameHost.catchExit();
		try {
			action.run();
			fail("the process went on");
		} catch (SecurityException exit) {
			assertTrue(exit.getMessage(), exit.getMessage().contains("exit(0)"));
		} finally {
			System.setSecurityManager(null);
		}
	}

	/** The score server stand-in from stubs/, started once on a free port of this machine. */
	static String scoreServer() throws Exception {
		if (scoreServer == null) {
			int port;
			try (ServerSocket free = new ServerSocket(0)) {
				port = free.getLocalPort();
			}
			ScoreServer.main(new String[] { String.valueOf(port) });
			scoreServer = "http://127.0.0.1:" + port + "/AdsFetch/";
		}
		return scoreServer;
	}
}
