// Part of the small replacement of the B4A runtime (see README.md): the keywords that main calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static float Density = 1f;
	public static final String CRLF = "\n";
	public static final Object Null = null;

	public static void Log(String text) {
		BA.LogInfo(text);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Handles the main thread's messages that are already due; it never waits. */
	public static void DoEvents() {
		handleMessages(null);
	}

	// MessageQueue.next and Message.next are the framework's own, hidden from apps.
	private static Method queueNext;
	private static Field queueMessages, messageNext;

	/** Handles the main thread's messages: with no flag those already due, else all that come until the flag is set. */
	private static void handleMessages(boolean[] until) {
		try {
			if (queueNext == null) {
				queueNext = MessageQueue.class.getDeclaredMethod("next");
				queueMessages = MessageQueue.class.getDeclaredField("mMessages");
				messageNext = Message.class.getDeclaredField("next");
				queueNext.setAccessible(true);
				queueMessages.setAccessible(true);
				messageNext.setAccessible(true);
			}
			MessageQueue queue = Looper.myQueue();
			while (until == null ? isDue((Message) queueMessages.get(queue)) : !until[0]) {
				// Blocks until a message is due, as the looper itself does.
				Message message = (Message) queueNext.invoke(queue);
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Whether the queue, from its head, holds a message that next() gives at once. */
	private static boolean isDue(Message head) throws IllegalAccessException {
		Message message = head;
		// A head without a target is a sync barrier: only asynchronous messages pass it.
		if (message != null && message.getTarget() == null) {
			do
				message = (Message) messageNext.get(message);
			while (message != null && !message.isAsynchronous());
		}
		return message != null && message.getWhen() <= SystemClock.uptimeMillis();
	}

	public static void ToastMessageShow(String text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows a dialog with a button for each non-empty text and returns only once it is answered:
	 * DialogResponse.POSITIVE, NEGATIVE or CANCEL. The main thread's messages are handled meanwhile.
	 */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] result = { DialogResponse.CANCEL };
		final boolean[] closed = { false };
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, answer);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				closed[0] = true;
			}
		});
		AlertDialog dialog = builder.show();
		Msgbox.visibleDialog = dialog;
		handleMessages(closed);
		if (Msgbox.visibleDialog == dialog)
			Msgbox.visibleDialog = null;
		return result[0];
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	/** The bitmap of an image file; getObject() gives it. */
	public static class BitmapWrapper {
		private final Bitmap bitmap;

		BitmapWrapper(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName));
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new IOException("Not an image: " + fileName);
			return new BitmapWrapper(bitmap);
		} finally {
			in.close();
		}
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** The screen of the device. */
	public static class LayoutValues {
		/**
		 * Only the screen size is offered here, while B4A's LayoutValues also carries Width,
		 * Height and Scale.
		 */
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}
}
