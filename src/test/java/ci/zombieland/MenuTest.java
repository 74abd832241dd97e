/*
 * Taps the menu's buttons at fixed screen points and checks the page each one opens, what the help
 * and about pages draw, and the reset each game mode does when it starts.
 */
package ci.zombieland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;

import org.junit.Test;

import utility.Defaultdata;

public class MenuTest extends GameCase {

	/**
	 * Back from each page must return to the menu, so the next button is tapped from there.
	 */
	private void opens(float x, float y, String page) {
		GameHost.tap(x, y);
		assertEquals(page, GameHost.page());
		GameHost.key(KeyEvent.KEYCODE_BACK);
		assertEquals("menu", GameHost.page());
	}

	@Test
	public void menuButtonsOpenTheirPagesAndBackReturns() {
		MainActivity activity = launch();
		GameCanvas.issplashscreen = false;
		GameCanvas.playpage = true;
		opens(300, 228, "mode select");
		opens(424, 216, "help");
		opens(240, 293, "about");
		opens(584, 384, "leaderboard");

		// This button starts a VIEW intent for Defaultdata.defaultUrl and leaves the menu showing.
		GameHost.tap(224, 408);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Defaultdata.defaultUrl, more.getDataString());
		assertEquals("menu", GameHost.page());
	}

	@Test
	public void helpAndAboutDrawTheirPages() {
		menu();
		GameHost.tap(424, 216);
		frames(1);
		// The pixel at (2, 2) holds the help page's background color.
		assertEquals(Color.rgb(0x3C, 0x5A, 0x50), pixel(2, 2));
		assertTrue("red titles", shows(Color.RED));
		assertTrue("white lines", shows(Color.WHITE));

		GameHost.key(KeyEvent.KEYCODE_BACK);
		GameHost.tap(240, 293);
		frames(1);
		assertTrue("yellow title", shows(Color.YELLOW));
		// About is told from help by its yellow title and the absence of any red.
		assertFalse(shows(Color.RED));
	}

	@Test
	public void modeSelectStartsEachGameWithItsOwnReset() {
		menu();
		Gameplay.grandtotal = 999;
		Gameplay.templifecounter = -1;
		GameHost.tap(300, 228);
		GameHost.tap(192, 288);
		assertEquals("ARCADE", GameHost.page());
		assertEquals(0, Gameplay.grandtotal);
		assertEquals(3, Gameplay.templifecounter);
		assertEquals(90, Gameplay.zombycounter);
		assertEquals(7, Gameplay.bulletcounter);

		// The flags are set by hand to reach mode select again without the menu, and grandtotal is
		// made nonzero again so that CARNAGE's own reset shows.
		GameCanvas.gameplaypage = false;
		GameCanvas.home1page = true;
		Gameplay.grandtotal = 999;
		GameHost.tap(592, 288);
		assertEquals("CARNAGE", GameHost.page());
		assertEquals(0, Gameplay.grandtotal);
		assertEquals(30, Gameplay.zombycounter);
		frames(1);
		// On its first frame the carnage clock shows the full 60 seconds.
		assertEquals(60, Gameplay.time - Gameplay.seconds);
	}
}
