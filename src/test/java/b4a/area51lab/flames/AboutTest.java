/*
 * Drives main's about screen under Robolectric. It opens the screen from the menu and checks that
 * only the about panel is visible. It checks that the info label fills the scroll view's inner
 * panel and that the version reads right. Last, it checks that the rate button starts a view
 * intent. Start.launch supplies a laid-out activity, and Start.idle moves the main looper forward.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void aboutShowsTheInfoAndRateOpensTheStore() {
		main app = Start.launch().get();
		app._btninfo.getObject().performClick();
		assertTrue(app._pnlabout.getVisible());
		assertFalse(app._pnlmenu.getVisible() || app._pnlgame.getVisible() || app._pnloptions.getVisible());
		// Runs posted work and layout on the main looper before the inner panel's size is read.
		// Without this, the height checks below compare views that have not been laid out yet.
		Start.idle(20);
		View panel = app._scrollview1.getObject().getChildAt(0);
		assertEquals(panel, app._lblinfo.getObject().getParent());
		assertTrue(app._lblinfo.getText().startsWith("Flames - Love Game.\n\nDisclaimer:"));
		assertEquals(app._lblinfo.getObject().getHeight(), panel.getHeight());
		// Requires the panel to be taller than two lines of text. A height of zero or of a single
		// line fails here, even if it equals the label's.
		assertTrue(panel.getHeight() > 2 * app._lblinfo.getObject().getLineHeight());
		assertEquals("Version 0.9.1", app._lblversion.getText());

		app._btnratethis.getObject().performClick();
		// Gives the intent that main passed to startActivity. It is null when the click started
		// nothing, and then the next line throws.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=b4a.area51lab.flames", intent.getDataString());
	}
}
