/*
 * Checks a first start with no data file. All four screen panels fill the root layout and only the
 * menu is visible. The menu texts and version are English, the English flag and logos show, and
 * music plays. The defaults are written to flames_data.ini. shows is shared with other tests to
 * compare an image view with an asset.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;


import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The first start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** Whether the image view shows the asset: each placeholder image has a colour of its own. */
	static boolean shows(ImageViewWrapper image, String asset) throws Exception {
		// Compares only the top-left pixel of the view's bitmap with a fresh decode of the asset.
		// A drawable that is not a BitmapDrawable throws ClassCastException here.
		int color = ((BitmapDrawable) image.getObject().getDrawable()).getBitmap().getPixel(0, 0);
		return color == BitmapFactory.decodeStream(image.getObject().getContext().getAssets().open(asset)).getPixel(0, 0);
	}

	@Test
	public void firstStartShowsTheMenuAndWritesTheDefaults() throws Exception {
		main app = Start.launch().get();
		BALayout layout = app.layout;
		for (PanelWrapper panel : new PanelWrapper[] { app._pnlmenu, app._pnlgame, app._pnloptions, app._pnlabout }) {
			assertEquals(layout, panel.getObject().getParent());
			assertEquals(layout.getWidth(), panel.getObject().getWidth());
			assertEquals(layout.getHeight(), panel.getObject().getHeight());
			assertEquals(panel == app._pnlmenu, panel.getVisible());
		}
		assertEquals("Start", app._btnstart.getText());
		assertEquals("Options", app._btnoptions.getText());
		assertEquals("About..", app._btninfo.getText());
		assertEquals("Version 0.9.1", app._lblversion.getText());
		assertTrue(shows(app._imgen, "EN_selected.png") && shows(app._imgit, "IT.png"));
		assertTrue(shows(app._imglogo, "en_flames_logo.png") && shows(app._imggametitle, "en_flames_banner_logo.png"));
		assertTrue(main._mediaplayer1.IsPlaying());
		// The file is read line by line, so the key order and the capitalised True are part of
		// what is checked.
		List<String> data = Files.readAllLines(Path.of(app.getFilesDir().getPath(), "flames_data.ini"));
		assertEquals(List.of("Language=EN", "Sound=True", "Music=True"), data);
	}
}
