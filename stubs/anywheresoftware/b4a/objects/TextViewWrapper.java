// Part of the small replacement of the B4A runtime (see README.md): the base of the views that show
// a text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(String text) {
		object.setText(text);
	}

	public String getText() {
		return object.getText().toString();
	}

	public void setTextColor(int color) {
		object.setTextColor(color);
	}

	public void setTextSize(float size) {
		object.setTextSize(size);
	}
}
