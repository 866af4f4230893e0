// Part of the small replacement of the B4A runtime (see README.md): a progress bar.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	public void setProgress(int progress) {
		object.setProgress(progress);
	}
}
