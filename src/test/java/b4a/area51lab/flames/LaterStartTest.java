/*
 * Starts main with a data file already in place, as an earlier run would leave it, and checks
 * which saved settings are applied. The file is written to the application's files folder before
 * launch, so main reads it during start-up.
 */
package b4a.area51lab.flames;

import static b4a.area51lab.flames.StartTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new process starts with the settings that an earlier run left. */
@RunWith(RobolectricTestRunner.class)
public class LaterStartTest {
	@Test
	public void startAppliesTheSavedSettingsAndOnlyTrueTurnsAFlagOn() throws Exception {
		Path data = Path.of(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "flames_data.ini");
		// Sound=true leaves the box unticked while Music=True ticks it. So only the exact text
		// True counts as on.
		Files.write(data, List.of("Language=IT", "Sound=true", "Music=True"));
		main app = Start.launch().get();
		assertEquals("Inizia", app._btnstart.getText());
		assertTrue(shows(app._imgit, "IT_selected.png"));
		assertFalse(app._chksound.getObject().isChecked());
		assertTrue(app._chkmusic.getObject().isChecked());
		assertTrue(main._mediaplayer1.IsPlaying());
	}
}
