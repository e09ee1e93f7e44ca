// Stand-in for the B4A runtime's ActivityWrapper (not served by any registry): the activity's own panel.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
	}

	public void setTitle(CharSequence title) {
		((Activity) getObject().getContext()).setTitle(title);
	}
}
