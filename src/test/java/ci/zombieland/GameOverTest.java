/*
 * Ends an arcade game by forcing lives below zero, then checks that the best score rises, is saved
 * on pause, and that the two game over buttons each reset the score.
 */
package ci.zombieland;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

public class GameOverTest extends GameCase {

	void gameOver(int score) {
		Gameplay.templifecounter = -1;
		frames(1);
		assertEquals("game over", GameHost.page());
		// Set after the page has turned, so the next frame on the game over page is what raises
		// the best score.
		Gameplay.grandtotal = score;
	}

	@Test
	public void theBestScoreRisesAndIsSavedThenBackGoesToModesAndHomeToTheMenu() {
		arcade();
		MainActivity.highestscore = 1000;
		gameOver(2000);
		frames(1);
		assertEquals(2000, MainActivity.highestscore);
		// Pausing the controller is expected to write the best score to preferences as a string.
		GameHost.controller.pause();
		assertEquals("2000", saved().getString("bestscore", null));
		GameHost.controller.resume();

		GameHost.tap(392, 302);
		assertEquals("mode select", GameHost.page());
		assertEquals(0, Gameplay.grandtotal);
		assertEquals(3, Gameplay.templifecounter);

		GameHost.tap(192, 288);
		gameOver(300);
		GameHost.tap(280, 298);
		assertEquals("menu", GameHost.page());
		assertEquals(0, Gameplay.grandtotal);
	}
}
