// Part of the small replacement of the B4A runtime (see README.md): a scroll view with a panel inside.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/** The panel inside the scroll view. */
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject(object.getChildAt(0));
		panel.ba = ba;
		return panel;
	}

	public void setScrollPosition(int position) {
		object.scrollTo(0, position);
	}
}
