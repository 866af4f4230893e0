// Part of the small replacement of the B4A runtime (see README.md): a label.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		initializeNew(ba, new TextView(ba.context), eventName);
	}
}
