/*
 * Exercises the back key and quitting. Back on the game screen returns to the menu. Back on the
 * menu opens an exit question. Quit writes the data file, shows a toast and finishes the activity.
 * Answers to a dialog are posted ahead of time, because Common.Msgbox2 blocks until its dialog
 * closes and handles main-thread messages meanwhile.
 */
package b4a.area51lab.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

/** The back key and Quit. */
@RunWith(RobolectricTestRunner.class)
public class BackAndQuitTest {
	/**
	 * Posts the click instead of making it, so it runs inside Msgbox2's message loop once the
	 * dialog exists. A direct call made after the blocking call would never be reached.
	 */
	private static void answer(int button) {
		BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	@Test
	public void backReturnsToMenuThenAsksBeforeQuitting() {
		ActivityController<main> controller = Start.launch();
		main app = controller.get();
		app._btnstart.getObject().performClick();
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Start.idle(10);
		assertTrue(app._pnlmenu.getVisible());
		assertFalse(app._pnlgame.getVisible());

		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The answer is posted after whatever the back key queued. While idling, the dialog
		// therefore opens first, and its own message loop then runs this click.
		answer(AlertDialog.BUTTON_NEGATIVE);
		Start.idle(10);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit?", shadowOf(dialog).getTitle().toString());
		assertEquals("Do you want to quit?", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertFalse(dialog.isShowing());
		assertFalse(app.isFinishing());

		// Deleting the file first shows that quitting writes it again, rather than it being left
		// over from launch.
		File data = new File(app.getFilesDir(), "flames_data.ini");
		assertTrue(data.delete());
		// Queued before the click, so a dialog that the quit handler shows and blocks on is
		// answered Yes from inside its own loop.
		answer(AlertDialog.BUTTON_POSITIVE);
		app._btnquit.getObject().performClick();
		assertTrue(data.exists());
		assertEquals("Bye...", ShadowToast.getTextOfLatestToast());
		assertTrue(app.isFinishing());

		// Quitting released the sounds, and the process lives on: the next start sets them up again.
		controller.pause().stop().destroy();
		Start.launch();
		assertTrue(main._mediaplayer1.IsPlaying());
	}
}
