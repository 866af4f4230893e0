// Part of the small replacement of the B4A runtime (see README.md): the base of the view wrappers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	/** The last id given to a view that the program creates. */
	public static int lastId;
	protected T object;
	protected BA ba;

	public T getObject() {
		return object;
	}

	@SuppressWarnings("unchecked")
	void setObject(View view) {
		object = (T) view;
	}

	/** Gives a view that the program creates its id, and its events. */
	protected void initializeNew(BA ba, T view, String eventName) {
		view.setId(++lastId);
		object = view;
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/** Raises the events that main has subs for: eventName_click and eventName_focuschanged. */
	protected void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_click")) {
			object.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ba.raiseEvent(object, eventName + "_click");
				}
			});
		}
		if (ba.subExists(eventName + "_focuschanged")) {
			object.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(object, eventName + "_focuschanged", hasFocus);
				}
			});
		}
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return object.getVisibility() == View.VISIBLE;
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	/** The width that the view is given, or, where its layout decides, the width it was laid out with. */
	public int getWidth() {
		ViewGroup.LayoutParams lp = object.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : object.getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = object.getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : object.getHeight();
	}

	public void setHeight(int height) {
		object.getLayoutParams().height = height;
		object.requestLayout();
	}

	public void RequestFocus() {
		object.requestFocus();
	}
}
