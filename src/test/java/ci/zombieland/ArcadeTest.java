/*
 * Arcade mode, each case started through GameCase.arcade with frames drawn by hand, reading score,
 * lives, bullets and sounds straight from Gameplay's static fields.
 */
package ci.zombieland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArcadeTest extends GameCase {

	@Test
	public void aTapKillsAZombieForABulletWithShotAndKillSounds() {
		arcade();
		Zombysprite zombie = spawn(90);
		tapCentre(zombie);
		frames(1);
		// 250 points for one kill, and 6 of the 7 starting bullets are left.
		assertEquals(250, Gameplay.grandtotal);
		assertEquals(6, Gameplay.bulletcounter);
		assertFalse(Gameplay.spritelist.contains(zombie));
		assertEquals(1, Gameplay.zombybreakobjlist2.size());
		assertTrue(played(R.raw.shot));
		assertTrue(played(R.raw.kill));
	}

	@Test
	public void sevenBulletsThenTheReloadButtonRefills() {
		arcade();
		for (int shot = 0; shot < 7; shot++) {
			// Seven taps at one point, with one frame after each, are expected to spend all seven
			// bullets without playing the reload sound.
			GameHost.tap(700, 300);
			frames(1);
		}
		assertEquals(0, Gameplay.bulletcounter);
		assertFalse(played(R.raw.reload));
		// The refill and its sound are expected within the tap itself, with no frame drawn.
		GameHost.tap(400, 216);
		assertEquals(7, Gameplay.bulletcounter);
		assertTrue(played(R.raw.reload));
	}

	@Test
	public void aShotAngelOrAnEscapedZombieCostsALifeAndBelowZeroTheGameIsOver() {
		arcade();
		Zombysprite zombie = spawn(90);
		// 80 frames let the spawned zombie fly off, which is expected to cost one of the three
		// lives.
		frames(80);
		assertFalse(Gameplay.spritelist.contains(zombie));
		assertTrue("the angel got away for free", Gameplay.skltnlist.isEmpty());
		assertEquals(2, Gameplay.templifecounter);

		tapCentre(spawn(100));
		frames(1);
		assertEquals(1, Gameplay.templifecounter);

		// At zero lives a shot angel takes the counter below zero, but the page turns only on the
		// following frame.
		Gameplay.templifecounter = 0;
		tapCentre(spawn(100));
		frames(1);
		assertEquals("ARCADE", GameHost.page());
		frames(1);
		assertEquals("game over", GameHost.page());
	}

	@Test
	public void fiveKillsInARowEarnTheComboBonus() {
		arcade();
		Gameplay.bulletcombocounter = 0;
		for (int kill = 1; kill <= 5; kill++) {
			tapCentre(spawn(90 * kill));
			frames(1);
		}
		// Five kills at 250 each plus a 20 point bonus; five more frames must not add the bonus
		// again.
		assertEquals(5 * 250 + 20, Gameplay.grandtotal);
		frames(5);
		assertEquals("once, not on every frame of the caption", 5 * 250 + 20, Gameplay.grandtotal);
	}

	@Test
	public void everyThousandPointsSpawnZombiesFasterDownToOneEvery20Frames() {
		arcade();
		Gameplay.zombycounter = 32;
		for (int step = 0; step < 3; step++) {
			// Three frames with temptotal at 1000 take zombycounter from 32 to 20.
			Gameplay.temptotal = 1000;
			frames(1);
		}
		assertEquals(20, Gameplay.zombycounter);
	}
}
