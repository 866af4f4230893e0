/*
 * Checks both clear buttons on the game screen after a full score run. Each clear empties its own
 * name field and focuses it, and it resets the heart's text and the progress bar to zero. The loop
 * refills both names on each pass, then clears the first name and later the second.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

/** Clearing a name. */
@RunWith(RobolectricTestRunner.class)
public class ClearNameTest {
	@Test
	public void clearEmptiesTheNameAndTheScore() {
		main app = Start.launch().get();
		app._btnstart.getObject().performClick();
		EditTextWrapper[] names = { app._txtname1, app._txtname2 };
		ButtonWrapper[] clears = { app._btnclearname1, app._btnclearname2 };
		for (int i = 0; i < 2; i++) {
			app._txtname1.getObject().setText("Romeo");
			app._txtname2.getObject().setText("Juliet");
			app._btnheart.getObject().performClick();
			Start.idle(3000);
			clears[i].getObject().performClick();
			assertEquals("", names[i].getText());
			assertTrue(names[i].getObject().isFocused());
			assertEquals("", app._btnheart.getText());
			assertEquals(0, app._progressbar1.getObject().getProgress());
		}
	}
}
