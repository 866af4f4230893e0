/*
 * Checks the love score on the game screen. The heart does nothing while one name is empty. With
 * both names it counts up on main's timer to the pair's score, moving the progress bar along and
 * ending on an affinity text.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The love score. */
@RunWith(RobolectricTestRunner.class)
public class LoveScoreTest {
	@Test
	public void heartCountsUpToTheScoreOfTwoNames() {
		main app = Start.launch().get();
		app._btnstart.getObject().performClick();
		app._txtname1.getObject().setText("Romeo");
		app._btnheart.getObject().performClick();
		assertEquals("Both names must be filled", app._lblhint.getText());
		assertFalse(main._timer1.getEnabled());

		app._txtname2.getObject().setText("Juliet");
		app._btnheart.getObject().performClick();
		// Each 50 ms of idling adds one step: 0% after the first 50 ms and 1% after 100 ms. The
		// next 2200 ms give 44 more steps, ending at 45%.
		Start.idle(50);
		assertEquals("0%", app._btnheart.getText());
		Start.idle(50);
		assertEquals("1%", app._btnheart.getText());
		assertEquals(1, app._progressbar1.getObject().getProgress());
		Start.idle(2200);
		assertEquals("45%", app._btnheart.getText());
		assertEquals(45, app._progressbar1.getObject().getProgress());
		assertEquals("Chances are 50-50.", app._lblaffinity.getText());

		// ANTONYCLEOPATRA counts A 3, E 1, I 0, O 2, U 0: 31020, 4122, 534, 87.
		app._txtname1.getObject().setText("Antony");
		app._txtname2.getObject().setText("Cleopatra");
		app._btnheart.getObject().performClick();
		Start.idle(5000);
		assertEquals("87%", app._btnheart.getText());
		assertEquals(87, app._progressbar1.getObject().getProgress());
		assertEquals("Made for each other!!", app._lblaffinity.getText());
	}
}
