/*
 * onResume stores this instance in static mostCurrent and onPause nulls it; mainTest opens qtc
 * from the menu to test the app's visibility.
 */
package com.dallatec.practical.demo;

import android.app.Activity;

/** The module qtc: an activity of the app, in front while mostCurrent is set. */
public class qtc extends Activity {
	public static qtc mostCurrent;

	public static Class<?> getObject() {
		return qtc.class;
	}
	public static String _process_globals() throws Exception {
		return "";
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
}
