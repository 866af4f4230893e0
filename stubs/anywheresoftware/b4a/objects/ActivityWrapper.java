// Part of the small replacement of the B4A runtime (see README.md): the activity's own layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		object = ba.vg;
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
