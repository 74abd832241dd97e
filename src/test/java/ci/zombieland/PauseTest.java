/*
 * Tests the pause page, which Back opens, through its three buttons. Resume must push
 * Gameplay.starttime forward by the time spent paused. Retry must reset score and lives and return
 * to mode select. Exit must save the best score before the process ends.
 */
package ci.zombieland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

public class PauseTest extends GameCase {

	@Test
	public void resumeGoesOnWithoutCountingThePause() {
		carnage();
		frames(1);
		long start = Gameplay.starttime;
		GameHost.key(KeyEvent.KEYCODE_BACK);
		assertEquals("pause", GameHost.page());
		frames(1);
		// Taking 3000 off pausetime makes the pause look 3000 ms longer, so starttime should move
		// by that much plus under 500 ms of real time.
		Gameplay.pausetime -= 3000;
		GameHost.tap(400, 192);
		assertEquals("CARNAGE", GameHost.page());
		assertTrue(Gameplay.starttime - start >= 3000 && Gameplay.starttime - start < 3500);
	}

	@Test
	public void retryResetsToModeSelect() {
		arcade();
		Gameplay.grandtotal = 800;
		Gameplay.templifecounter = 1;
		GameHost.key(KeyEvent.KEYCODE_BACK);
		GameHost.tap(400, 336);
		assertEquals("mode select", GameHost.page());
		assertEquals(0, Gameplay.grandtotal);
		assertEquals(3, Gameplay.templifecounter);
	}

	@Test
	public void exitSavesTheBestScoreBeforeTheProcessEnds() {
		arcade();
		MainActivity.highestscore = 999;
		GameHost.key(KeyEvent.KEYCODE_BACK);
		// expectExit wraps the tap because exit ends the process; the saved best score is read
		// afterwards.
		expectExit(() -> GameHost.tap(400, 264));
		assertEquals("999", saved().getString("bestscore", null));
	}
}
