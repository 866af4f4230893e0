/*
 * Checks the sound and music boxes. Unticking music stops main's media player and ticking it
 * starts it again, while the sound box decides whether button clicks play a sound. Plays are
 * counted through Robolectric's shadow of the sound pool held inside main's SoundPoolWrapper.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import anywheresoftware.b4a.audio.SoundPoolWrapper;

/** The sound and music boxes on the options screen. */
@RunWith(RobolectricTestRunner.class)
public class SoundAndMusicTest {
	/** How many sounds main's sound pool has played, as Robolectric counts them. */
	private static int plays() throws Exception {
		// Both fields are private, so reflection opens them. The names must match SoundPoolWrapper
		// and the Robolectric version in use.
		Field pool = SoundPoolWrapper.class.getDeclaredField("pool");
		Field played = ShadowSoundPool.class.getDeclaredField("playedSounds");
		pool.setAccessible(true);
		played.setAccessible(true);
		return ((List<?>) played.get(shadowOf((SoundPool) pool.get(main._appsounds)))).size();
	}

	@Test
	public void boxesSwitchMusicAndButtonSounds() throws Exception {
		main app = Start.launch().get();
		app._btnoptions.getObject().performClick();
		app._chkmusic.getObject().performClick();
		assertFalse(main._mediaplayer1.IsPlaying());
		app._chkmusic.getObject().performClick();
		assertTrue(main._mediaplayer1.IsPlaying());

		int before = plays();
		app._chksound.getObject().performClick();
		app._btnback_options.getObject().performClick();
		app._btnoptions.getObject().performClick();
		// With sound off, neither the back click nor the options click adds a play. After ticking
		// the box again, the tick and the back click account for the two new plays.
		assertEquals(before, plays());
		app._chksound.getObject().performClick();
		app._btnback_options.getObject().performClick();
		assertEquals(before + 2, plays());
	}
}
