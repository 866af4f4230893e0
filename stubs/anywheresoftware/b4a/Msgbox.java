// Part of the small replacement of the B4A runtime (see README.md): the modal dialog that is open,
// if any.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	/** Set while the program itself closes the dialog, which then answers CANCEL. */
	public static boolean isDismissing;
	public static Dialog visibleDialog;

	/** Closes a modal dialog that is still open; with markDismissing it is told that the program closed it. */
	public static void dismiss(boolean markDismissing) {
		if (visibleDialog == null)
			return;
		isDismissing = markDismissing;
		visibleDialog.dismiss();
		visibleDialog = null;
	}
}
