// Part of the small replacement of the B4A runtime (see README.md): a text field.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void setHint(String hint) {
		object.setHint(hint);
	}
}
