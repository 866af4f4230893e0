/*
 * Checks main's ad banner: its place and width at the bottom of the root layout, and the log lines
 * written on a failed load, on pause and on resume. log collects only the messages Robolectric
 * recorded under the tag B4A, which BA.LogInfo writes.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The ad banner, a stand-in with no ad network. */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
	private static List<String> log() {
		return ShadowLog.getLogsForTag("B4A").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void bannerSitsAtTheBottomAndHearsOfFailurePauseAndResume() {
		ActivityController<main> controller = Start.launch();
		main app = controller.get();
		View banner = app._adview1.getObject();
		assertEquals(app.layout, banner.getParent());
		assertEquals(50, banner.getHeight());
		assertEquals(app.layout.getHeight(), banner.getBottom());
		assertEquals(app.layout.getWidth(), banner.getWidth());
		// LoadAd posts its failure event to the main looper. This line is only logged once
		// launch's idling has run that post.
		assertTrue(log().contains("failed: no ad network"));
		controller.pause();
		assertTrue(log().contains("ad banner paused"));
		controller.resume();
		// The log is read only after idling, so anything posted during resume has run first.
		Start.idle(10);
		assertTrue(log().contains("ad banner resumed"));
	}
}
