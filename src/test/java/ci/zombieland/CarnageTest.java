/*
 * Carnage mode's clock, with elapsed time faked by moving Gameplay.starttime back instead of
 * waiting.
 */
package ci.zombieland;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CarnageTest extends GameCase {

	@Test
	public void theSixtySecondClockEndsTheGameAndPast15000ItGainsThirtySeconds() {
		carnage();
		frames(1);
		// 20 seconds gone leaves 40 of 60; then a score past 15000 with bonuscount 0 adds 30,
		// giving 70.
		Gameplay.starttime -= 20000;
		frames(1);
		assertEquals(40, Gameplay.time - Gameplay.seconds);

		Gameplay.bonuscount = 0;
		Gameplay.grandtotal = 15001;
		frames(1);
		assertEquals(70, Gameplay.time - Gameplay.seconds);

		Gameplay.starttime -= 70000;
		frames(1);
		assertEquals("game over", GameHost.page());
	}

	@Test
	public void aShotAngelTakesFiveSecondsOnlyWhileMoreThanTenRemain() {
		carnage();
		tapCentre(spawn(100));
		frames(1);
		assertEquals(55, Gameplay.time);

		// With 46 of 55 seconds gone only 9 remain, so a second angel leaves time at 55.
		Gameplay.starttime -= 46000;
		tapCentre(spawn(100));
		frames(1);
		assertEquals(55, Gameplay.time);
		assertEquals("CARNAGE", GameHost.page());
	}
}
