// A plain stand-in for the ad service's banner (see README.md): there is no ad network here. The
// banner is an empty view, and every ad request fails.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private View view;
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, String adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		view = new View(ba.context);
		view.setBackgroundColor(Color.DKGRAY);
		BA.LogInfo("ad banner " + adSize + " for " + adUnitId);
	}

	public View getObject() {
		return view;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Reports the failure through eventName_failedtoreceivead, as a request that can't be served. */
	public void LoadAd() {
		BA.handler.post(new Runnable() {
			@Override
			public void run() {
				ba.raiseEvent(AdViewWrapper.this, eventName + "_failedtoreceivead", "no ad network");
			}
		});
	}

	/**
	 * Pause and Resume only log in this stub, while the B4A wrapper also pauses and resumes the ad
	 * view it holds.
	 */
	public void Pause() {
		BA.LogInfo("ad banner paused");
	}

	public void Resume() {
		BA.LogInfo("ad banner resumed");
	}
}
