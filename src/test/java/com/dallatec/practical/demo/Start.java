/*
 * Runs one launch without assertions and prints what the user would see. Yes is armed before open,
 * because answer's thread can only press it once the notice dialog is up.
 */
package com.dallatec.practical.demo;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's start under Robolectric: the launcher opens it, a new user taps Yes, and the screen is printed. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		mainTest.answer(DialogInterface.BUTTON_POSITIVE);
		mainTest.open();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		print(main.mostCurrent.getWindow().getDecorView());
	}

	/**
	 * Walks the tree depth first and prints only TextViews that carry a tag, which are the views
	 * PanelWrapper binds by name.
	 */
	static void print(View view) {
		if (view instanceof TextView && view.getTag() != null)
			System.out.println("Menu: " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
