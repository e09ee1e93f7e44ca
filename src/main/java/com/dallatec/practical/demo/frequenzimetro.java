/*
 * onResume stores this instance in static mostCurrent and onPause nulls it; mainTest reads that
 * field by reflection to see which module a menu tap opened.
 */
package com.dallatec.practical.demo;

import android.app.Activity;

/** The module frequenzimetro: an activity of the app, in front while mostCurrent is set. */
public class frequenzimetro extends Activity {
	public static frequenzimetro mostCurrent;

	public static Class<?> getObject() {
		return frequenzimetro.class;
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
