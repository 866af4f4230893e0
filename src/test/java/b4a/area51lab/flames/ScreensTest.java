/*
 * Walks each menu button to its screen and back. After the forward click only that screen's panel
 * is visible; after its back button only the menu is, and the ad banner still shows. The buttons
 * table pairs each panel index with its open and back buttons. Index 0, the menu, has none, so the
 * loop starts at 1.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** Moving between the screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void eachMenuButtonShowsItsScreenAndBackShowsTheMenu() {
		main app = Start.launch().get();
		PanelWrapper[] panels = { app._pnlmenu, app._pnlgame, app._pnloptions, app._pnlabout };
		ButtonWrapper[][] buttons = { {}, { app._btnstart, app._btnback_game }, { app._btnoptions, app._btnback_options },
				{ app._btninfo, app._btnback_about } };
		for (int screen = 1; screen < panels.length; screen++) {
			buttons[screen][0].getObject().performClick();
			for (int i = 0; i < panels.length; i++)
				assertEquals(i == screen, panels[i].getVisible());
			buttons[screen][1].getObject().performClick();
			for (int i = 0; i < panels.length; i++)
				assertEquals(i == 0, panels[i].getVisible());
			assertTrue(app._adview1.getObject().isShown());
		}
	}
}
