/*
 * Tests the leaderboard against the test score server. today() reads back what the server holds.
 * The name dialog, opened by a touch once the game is over, must submit a shaped name. The page's
 * three tabs must show the server's day, week and month rows, fetched again on each visit. The
 * page must still show when the server can't be reached.
 */
package ci.zombieland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import leaderBoard.ScoreFetch;
import leaderBoard.ScoreGet;
import leaderBoard.XMLParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import utility.Defaultdata;

public class ScoreTest extends GameCase {
	private static final int TAB = Color.rgb(0x40, 0x40, 0x40), SELECTED = Color.rgb(0x1E, 0x5A, 0xA8);

	/**
	 * Fetches up to 100 day rows for this game's pid, then returns each row that XMLParser parsed
	 * into its shared arrays as "name score".
	 */
	private static List<String> today() {
		new ScoreGet().getScore("day", Defaultdata.pid_game, "100");
		List<String> rows = new ArrayList<>();
		for (int row = 0; row < XMLParser.Arrlen; row++) {
			rows.add(XMLParser.objScore[row].GetName() + " " + XMLParser.objScore[row].GetScore());
		}
		return rows;
	}

	@Test
	public void theNameDialogOpensFrom500OncePerVisitAndSendsTheShapedName() throws Exception {
		Defaultdata.scoreUrl = scoreServer();
		arcade();
		// Lives below zero plus one frame end the run. At 499 points, a touch at (520, 288) must
		// open no dialog.
		Gameplay.templifecounter = -1;
		frames(1);
		Gameplay.grandtotal = 499;
		GameHost.touch(MotionEvent.ACTION_DOWN, 520, 288);
		assertNull(ShadowDialog.getLatestDialog());

		// These two taps leave the page and start a new run, so the next game over is a new visit.
		GameHost.tap(392, 302);
		GameHost.tap(192, 288);
		Gameplay.templifecounter = -1;
		frames(1);
		Gameplay.grandtotal = 600;
		GameHost.touch(MotionEvent.ACTION_DOWN, 520, 288);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("600", ((TextView) dialog.findViewById(R.id.score)).getText().toString());
		// A second touch on the same visit must keep the same dialog instead of opening another.
		GameHost.touch(MotionEvent.ACTION_DOWN, 520, 288);
		assertSame(dialog, ShadowDialog.getLatestDialog());

		((EditText) dialog.findViewById(R.id.enterName)).setText("  Ann Marie Smith ");
		dialog.findViewById(R.id.submitButton).performClick();
		// Submitting doesn't finish before performClick returns, so the server is polled up to 50
		// times, 100 ms apart.
		for (int wait = 0; wait < 50 && !today().contains("Ann_Marie_ 600"); wait++) {
			Thread.sleep(100);
		}
		assertTrue(today().contains("Ann_Marie_ 600"));

		Gameplay.grandtotal = 501;
		// A blank name is sent as "NA".
		ScoreFetch.submitProcess("   ");
		assertTrue(today().contains("NA 501"));
	}

	/**
	 * Runs a frame, then reads a pixel just inside each tab at x = (0.08 + 0.28·i)·sw + 6, y =
	 * 0.12·sh + 3. Only the chosen tab may have the SELECTED colour.
	 */
	private void tabSelected(int tab) {
		frames(1);
		for (int i = 0; i < 3; i++) {
			assertEquals(i == tab ? SELECTED : TAB, pixel((0.08f + 0.28f * i) * GameCanvas.sw + 6, 0.12f * GameCanvas.sh + 3));
		}
	}

	@Test
	public void theTabsShowTheServersDayWeekAndMonthRowsAfreshOnEachVisit() throws Exception {
		Defaultdata.scoreUrl = scoreServer();
		menu();
		Gameplay.grandtotal = 910;
		ScoreFetch.submitProcess("Tab Tester");
		GameHost.tap(584, 384);
		// The tap starts the fetch on ScoreFetch.t; joining it makes the lists complete before
		// they are read.
		ScoreFetch.t.join();
		for (List<String> rows : List.of(ScoreFetch.list1, ScoreFetch.list2, ScoreFetch.list3)) {
			// Each list is flat, with name, score and country as three entries per row.
			int row = rows.indexOf("Tab_Tester");
			assertEquals(List.of("Tab_Tester", "910", "--"), rows.subList(row, row + 3));
		}
		GameHost.tap(172, 82);
		tabSelected(0);
		GameHost.tap(396, 82);
		tabSelected(1);
		GameHost.tap(620, 82);
		tabSelected(2);

		Gameplay.grandtotal = 920;
		ScoreFetch.submitProcess("Late");
		// Back and a new visit must fetch again. "Late" shows up, and a size of exactly 3·Arrlen
		// proves the rows replaced the old ones instead of being added to them.
		GameHost.key(KeyEvent.KEYCODE_BACK);
		GameHost.tap(584, 384);
		ScoreFetch.t.join();
		assertTrue(ScoreFetch.list1.contains("Late"));
		assertEquals(3 * XMLParser.Arrlen, ScoreFetch.list1.size());
	}

	@Test
	public void withTheServerUnreachableThePageShowsItsHeadersOnly() throws Exception {
		// scoreUrl isn't pointed at the test server here. After the fetch thread ends, every list
		// must be empty while the page still draws yellow.
		menu();
		GameHost.tap(584, 384);
		ScoreFetch.t.join();
		assertTrue(ScoreFetch.list1.isEmpty() && ScoreFetch.list2.isEmpty() && ScoreFetch.list3.isEmpty());
		frames(1);
		assertTrue(shows(Color.YELLOW));
		assertEquals("leaderboard", GameHost.page());
	}
}
