/*
 * Checks that pausing main writes the options to flames_data.ini, and that resuming reads the file
 * back and applies it. Between pause and resume the file is overwritten with English and both
 * flags off. The resumed screen can only show English if the settings come from the file rather
 * than from memory.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings kept across a pause. */
@RunWith(RobolectricTestRunner.class)
public class SettingsKeptTest {
	@Test
	public void pauseSavesTheChoicesAndResumeAppliesThem() throws Exception {
		ActivityController<main> controller = Start.launch();
		main app = controller.get();
		app._btnoptions.getObject().performClick();
		app._imgit.getObject().performClick();
		app._chksound.getObject().performClick();
		app._chkmusic.getObject().performClick();
		controller.pause();
		Path data = Path.of(app.getFilesDir().getPath(), "flames_data.ini");
		// The file holds a capitalised False. LaterStartTest shows that only the exact text True
		// reads back as on.
		assertEquals(List.of("Language=IT", "Sound=False", "Music=False"), Files.readAllLines(data));

		Files.write(data, List.of("Language=EN", "Sound=False", "Music=False"));
		controller.resume();
		Start.idle(10);
		assertEquals("Start", app._btnstart.getText());
		assertFalse(app._chksound.getObject().isChecked());
		assertFalse(app._chkmusic.getObject().isChecked());
		assertFalse(main._mediaplayer1.IsPlaying());
	}
}
