/*
 * Launches main as the tests need it, and, as a test of its own, prints the tree of visible views.
 * launch gives every media data source a length, builds the activity through its start-up steps,
 * then idles so the first layout and work posted at start have run. idle advances the main
 * looper's clock and runs whatever falls due.
 */
package b4a.area51lab.flames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start: launches main as a device would and prints the visible screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Launches main and lets the first layout happen. */
	static ActivityController<main> launch() {
		// The host's part: Robolectric's MediaPlayer asks how long each data source plays.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle(20);
		return controller;
	}

	/** Lets the main thread run what falls due in the next milliseconds. */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void start() {
		main activity = launch().get();
		System.out.println("Flames: the visible screen");
		print(activity.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		// A view that is not shown ends the walk for its whole subtree.
		if (!view.isShown())
			return;
		// Only ids above 0x7f000000, the app's own resource range, are looked up by name.
		// Framework ids and unset ids print as a dash.
		String id = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : "-";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
