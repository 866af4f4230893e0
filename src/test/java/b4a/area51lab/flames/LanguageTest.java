/*
 * Checks the language flags. Tapping the Italian flag switches the menu, option and game texts,
 * the info text, the flag images and both logos, and tapping the English flag switches them back.
 * Images are compared through StartTest.shows, which matches the first pixel of the view's bitmap
 * with that of the asset.
 */
package b4a.area51lab.flames;

import static b4a.area51lab.flames.StartTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language flags on the options screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	@Test
	public void flagsSwitchEveryTextAndImage() throws Exception {
		main app = Start.launch().get();
		app._btnoptions.getObject().performClick();
		app._imgit.getObject().performClick();
		// All nine texts are joined with single spaces, so one failure shows every text at once.
		// The last one is the second name field's hint, not its text.
		assertEquals("Inizia Opzioni Info.. Opzioni Lingua: Suono: Suono pulsanti Musica di sottofondo Giulietta",
				String.join(" ", app._btnstart.getText(), app._btnoptions.getText(), app._btninfo.getText(),
						app._lbloptions.getText(), app._lbllanguage.getText(), app._lblsound.getText(),
						app._chksound.getText(), app._chkmusic.getText(), app._txtname2.getObject().getHint()));
		assertTrue(app._lblinfo.getText().startsWith("Fiamme"));
		assertTrue(shows(app._imgit, "IT_selected.png") && shows(app._imgen, "EN.png"));
		assertTrue(shows(app._imglogo, "it_flames_logo.png") && shows(app._imggametitle, "it_flames_banner_logo.png"));

		app._imgen.getObject().performClick();
		assertEquals("Start Options Button sound", String.join(" ", app._btnstart.getText(),
				app._lbloptions.getText(), app._chksound.getText()));
		assertTrue(shows(app._imgen, "EN_selected.png") && shows(app._imgit, "IT.png"));
		assertTrue(shows(app._imglogo, "en_flames_logo.png"));
	}
}
