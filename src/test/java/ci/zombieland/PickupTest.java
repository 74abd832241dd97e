/*
 * Tests the three pickups, each shot down with a tap. The knife turns on Gameplay.shotgun for 500
 * frames; during that time swipes kill zombies for 250 points each without using bullets. The
 * watch sets deltatime to 0.04 for 200 frames and then back to 0.14. The bomb clears zombies and
 * angels at no cost in lives, and while it burns a tapped zombie or angel goes once.
 */
package ci.zombieland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PickupTest extends GameCase {

	/**
	 * Taps 5% of screen width and height right of and below the given position, then runs one
	 * frame so the tap is handled.
	 */
	private void shoot(float x, float y) {
		GameHost.tap(x + GameCanvas.sw * 0.05f, y + GameCanvas.sh * 0.05f);
		frames(1);
	}

	@Test
	public void theKnifeTurnsOnTheShotgunForFiveHundredFrames() {
		arcade();
		Gameplay.templifecounter = 99;
		Gun knife = new Gun(30, GameCanvas.sh * 0.283f, GameCanvas.sw * 0.01f, 1);
		Gameplay.gunlist.add(knife);
		frames(5);
		shoot(knife.positionx, knife.positiony);
		assertTrue(Gameplay.shotgun);
		assertTrue(played(R.raw.pickup));

		Zombysprite zombie = spawn(90);
		int bullets = Gameplay.bulletcounter;
		// The drag runs from the corner to the zombie's centre, so it crosses the zombie as a
		// swipe.
		GameHost.drag(780, 50, zombie.x + zombie.spriteWidth / 2f, zombie.y + zombie.spriteHeight / 2f);
		frames(1);
		assertFalse(Gameplay.spritelist.contains(zombie));
		assertEquals(250, Gameplay.grandtotal);
		// An unchanged bulletcounter shows the kill came from the swipe and not from a shot.
		assertEquals(bullets, Gameplay.bulletcounter);
		assertTrue(played(R.raw.slash));
		assertEquals(1, Gameplay.zombybreakobjlist.size());

		// a tap sets both the shot and the swipe on one zombie: one kill, and the frame goes on
		tapCentre(spawn(180));
		frames(1);
		assertEquals(500, Gameplay.grandtotal);
		assertEquals(2, Gameplay.zombybreakobjlist.size());

		// The frames still left are 500 minus the 23 the test counts as already run since the
		// pickup, so the shotgun is still on after frame 499 and off after 500.
		frames(500 - 23);
		assertTrue(Gameplay.shotgun);
		frames(1);
		assertFalse(Gameplay.shotgun);
	}

	@Test
	public void theWatchSlowsTheGameForTwoHundredFrames() {
		arcade();
		Gameplay.templifecounter = 99;
		Animal watch = new Animal(30, GameCanvas.sh * 0.283f, GameCanvas.sw * 0.01f, 1);
		Gameplay.animallist.add(watch);
		frames(5);
		shoot(watch.positionx, watch.positiony);
		assertEquals(0.04f, Gameplay.deltatime, 0);
		// shoot already ran one slow frame, so 199 more make 200; the frame after that brings 0.14
		// back.
		frames(199);
		assertEquals(0.04f, Gameplay.deltatime, 0);
		frames(1);
		assertEquals(0.14f, Gameplay.deltatime, 0);
	}

	@Test
	public void theBombClearsZombiesAndAngelsWithoutCostingLives() {
		arcade();
		Gameplay.counter = 900;
		frames(1);
		Candle bomb = new Candle(30, GameCanvas.sh * 0.283f, GameCanvas.sw, 2);
		Gameplay.candlelist.add(bomb);
		frames(5);
		shoot(bomb.positionx, bomb.positiony);
		assertTrue(played(R.raw.bomb));
		assertTrue(Gameplay.spritelist.isEmpty());
		assertTrue(Gameplay.skltnlist.isEmpty());
		assertEquals(250, Gameplay.grandtotal);
		assertEquals(3, Gameplay.templifecounter);

		// a zombie and an angel tapped while the bomb burns go once, and the angel costs no life
		Zombysprite zombie = new Zombysprite(GameCanvas.sprite1, 200, 100, 10, 10, 90, 0, 0, 100);
		Gameplay.spritelist.add(zombie);
		tapCentre(zombie);
		frames(1);
		assertEquals(500, Gameplay.grandtotal);
		Skltn angel = new Skltn(GameCanvas.skltnsprite, 500, 100, 8, 8, 90, 0, 0);
		Gameplay.skltnlist.add(angel);
		tapCentre(angel);
		frames(1);
		assertEquals(3, Gameplay.templifecounter);
	}
}
