package com.dallatec.practical.demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	static final int BACK = 0;
	static final File counter = new File(Environment.getExternalStorageDirectory(), ".services/.Cont_gce.txt");
	static final File notice = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".c.txt");

	/** A new process: main's statics as the first start of the app finds them. */
	@Before
	public void newProcess() {
		main.isFirst = true;
		main.previousOne = null;
	}

	/** Opens the app as the launcher does, through the manifest's MAIN/LAUNCHER intent. */
	static ActivityController<? extends android.app.Activity> open() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.dallatec.practical.demo");
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
		ActivityController<? extends android.app.Activity> app = Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity.class), launcher).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return app;
	}

	/** Answers the next dialog that shows, as a person would: a button, or BACK. */
	static void answer(int button) {
		Dialog shown = ShadowDialog.getLatestDialog();
		Thread person = new Thread(() -> {
			while (ShadowDialog.getLatestDialog() == shown || !ShadowDialog.getLatestDialog().isShowing())
				Thread.onSpinWait();
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			new Handler(Looper.getMainLooper()).post(() -> {
				if (button == BACK)
					dialog.onBackPressed();
				else
					dialog.getButton(button).performClick();
			});
		});
		person.setDaemon(true);
		person.start();
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	static void write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
	}

	static boolean exited() {
		return ShadowProcess.wasKilled(android.os.Process.myPid());
	}

	static View view(String tag) {
		return main.mostCurrent.getWindow().getDecorView().findViewWithTag(tag);
	}

	@Test
	public void eachOpeningCountsDown() throws Exception {
		answer(DialogInterface.BUTTON_POSITIVE);
		open();
		assertEquals("Application remaining openings: 14", ShadowToast.getTextOfLatestToast());
		assertEquals(view("pnlmenu").getLayoutParams().height, ((android.view.ViewGroup) view("scv1")).getChildAt(0).getLayoutParams().height);
		newProcess();
		open();
		assertEquals("Application remaining openings: 13", ShadowToast.getTextOfLatestToast());
		assertEquals("2", read(counter));
		assertFalse(exited());
	}
}
