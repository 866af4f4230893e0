/*
 * Checks what leaving a name field does: the field's text is upper-cased, and the hint changes
 * from the missing-name warning to the prompt to press the heart. Focus is moved by calling
 * requestFocus on the other field, which fires the first field's focus change.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Focus into and out of a name field. */
@RunWith(RobolectricTestRunner.class)
public class NameFocusTest {
	@Test
	public void focusChangeUpperCasesTheNameAndShowsTheHint() {
		main app = Start.launch().get();
		app._btnstart.getObject().performClick();
		app._txtname1.getObject().setText("romeo");
		app._btnheart.getObject().performClick();
		assertEquals("Both names must be filled", app._lblhint.getText());
		app._txtname2.getObject().requestFocus();
		assertEquals("ROMEO", app._txtname1.getText());
		assertEquals("Press Heart when done..", app._lblhint.getText());
		app._txtname2.getObject().setText("juliet");
		app._txtname1.getObject().requestFocus();
		assertEquals("JULIET", app._txtname2.getText());
	}
}
