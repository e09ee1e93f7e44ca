/*
 * Drives the app from its launcher activity under Robolectric, checking the first-run notice, the
 * countdown of openings and the menu through the counter and notice files, toasts, dialogs,
 * recorded intents and the recorded kill. Each test seeds the files it needs, arms answer before
 * the call that shows a dialog, and then opens the app. Activities the app starts run only once
 * front builds them.
 */
package com.dallatec.practical.demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
	/**
	 * Zero is none of DialogInterface's button constants (-1, -2, -3), so answer can tell BACK
	 * apart from a button.
	 */
	static final int BACK = 0;
	File counter;
	File notice;

	/** The counter and notice files of this test's device. */
	@Before
	public void files() {
		counter = new File(Environment.getExternalStorageDirectory(), ".services/.Cont_gce.txt");
		notice = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".c.txt");
	}

	/** A new process: main's statics as the first start of the app finds them. */
	@Before
	public void newProcess() {
		// Static fields outlive an open, so they are reset by hand here, and again mid-test before
		// an open that must act as a cold start.
		main.isFirst = true;
		main.previousOne = null;
	}

	/** Opens the app as the launcher does, through the manifest's MAIN/LAUNCHER intent. */
	static ActivityController<?> open() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.dallatec.practical.demo");
		ActivityController<?> app = launch(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name, launcher);
		// Robolectric's main looper stays paused, so whatever the start posted or delayed up to
		// 100 ms runs here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return app;
	}

	/** Answers the next dialog that shows, as a person would: a button, or BACK. */
	static void answer(int button) {
		Dialog shown = ShadowDialog.getLatestDialog();
		Thread person = new Thread(() -> {
			// Waits for a dialog newer than shown that is also showing, spinning off the main
			// thread because that thread is busy in the dialog's modal loop.
			while (ShadowDialog.getLatestDialog() == shown || !ShadowDialog.getLatestDialog().isShowing())
				Thread.onSpinWait();
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			// The press is posted to the main thread; the modal loop dispatches it and then finds
			// the dialog gone.
			new Handler(Looper.getMainLooper()).post(() -> {
				if (button == BACK)
					dialog.onBackPressed();
				else
					dialog.getButton(button).performClick();
			});
		});
		// Daemon, so a dialog that never shows can't keep the JVM alive.
		person.setDaemon(true);
		person.start();
	}

	/** Brings the activity that the app started last to the front, as the system does. */
	static ActivityController<?> front(ActivityController<?> app) throws Exception {
		// Robolectric only records startActivity; this pops the oldest recorded intent and builds
		// its activity, leaving the starter resumed, and throws if nothing was started.
		Intent started = shadowOf(app.get()).getNextStartedActivity();
		return launch(started.getComponent().getClassName(), started);
	}

	static ActivityController<?> launch(String activity, Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), intent).setup();
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	static void write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
	}

	static boolean exited() {
		// Robolectric records killProcess without ending the JVM, so a test goes on after the app
		// exits.
		return ShadowProcess.wasKilled(android.os.Process.myPid());
	}

	static View view(String tag) {
		// Throws NullPointerException whenever main.mostCurrent is null.
		return main.mostCurrent.getWindow().getDecorView().findViewWithTag(tag);
	}

	@Test
	public void eachOpeningCountsDown() throws Exception {
		answer(DialogInterface.BUTTON_POSITIVE);
		open();
		// Count 1 gives 14 and count 2 gives 13, so the toast shows 15 minus the stored count.
		assertEquals("Application remaining openings: 14", ShadowToast.getTextOfLatestToast());
		// The scroll view's inner panel must be exactly as tall as pnlmenu.
		assertEquals(view("pnlmenu").getLayoutParams().height, ((android.view.ViewGroup) view("scv1")).getChildAt(0).getLayoutParams().height);
		newProcess();
		// Nothing is armed because the Yes above left "1", so no dialog shows.
		open();
		assertEquals("Application remaining openings: 13", ShadowToast.getTextOfLatestToast());
		assertEquals("2", read(counter));
		assertFalse(exited());
	}

	@Test
	public void firstRunNoticeShowsUntilAnsweredYes() throws Exception {
		answer(DialogInterface.BUTTON_POSITIVE);
		open();
		assertEquals("1", read(notice));
		assertFalse(exited());
		Dialog yes = ShadowDialog.getLatestDialog();
		newProcess();
		open();
		assertSame(yes, ShadowDialog.getLatestDialog());
		write(notice, "0");
		newProcess();
		answer(BACK);
		open();
		assertEquals("0", read(notice));
		assertTrue(exited());
	}

	@Test
	public void anActivityOfTheAppInFrontIsVisible() throws Exception {
		write(notice, "1");
		ActivityController<?> app = open();
		assertTrue(main.isAnyActivityVisible());
		app.pause();
		assertFalse(main.isAnyActivityVisible());
		app.resume();
		shadowOf(Looper.getMainLooper()).idle();
		view("lblqtc").performClick();
		// front resumes qtc without pausing main, so after main's pause only qtc is resumed and
		// the app must still count as visible.
		ActivityController<?> module = front(app);
		app.pause();
		assertTrue(main.isAnyActivityVisible());
		module.pause();
		assertFalse(main.isAnyActivityVisible());
	}

	@Test
	public void eachMenuEntryOpensItsModule() throws Exception {
		write(notice, "1");
		ActivityController<?> app = open();
		// Each pair is a tag suffix and a class: "impara" means imgimpara and lblimpara must both
		// open imparaecg.
		String[][] entries = {{"aritmie", "aritmie"}, {"caliper", "caliper"}, {"frequenzimetro", "frequenzimetro"}, {"impara", "imparaecg"},
				{"interpreta", "interpreta"}, {"interpretazione", "interpretazione"}, {"patologie", "patologievarie"}, {"qtc", "qtc"},
				{"tracciati", "tracciati"}, {"trovaasse", "trovaasse"}, {"valori", "valorinormali"}};
		for (String[] entry : entries)
			for (String kind : new String[] {"img", "lbl"}) {
				// main stays resumed through the whole loop, so view keeps working.
				view(kind + entry[0]).performClick();
				ActivityController<?> opened = front(app);
				assertSame(kind + entry[0], opened.get(), Class.forName("com.dallatec.practical.demo." + entry[1]).getField("mostCurrent").get(null));
				opened.pause();
			}
	}

	@Test
	public void tipsShowOneTip() throws Exception {
		write(notice, "1");
		open();
		answer(DialogInterface.BUTTON_POSITIVE);
		view("imgtips").performClick();
		AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Did you know?", shadowOf(tip).getTitle());
		// The Yes press closed the tip before performClick returned, because the tip ran modally.
		assertFalse(tip.isShowing());
	}

	@Test
	public void infoShowsTheNoticeAgain() throws Exception {
		write(notice, "1");
		open();
		write(notice, "0");
		answer(DialogInterface.BUTTON_POSITIVE);
		view("imginfo").performClick();
		assertEquals("1", read(notice));
		assertFalse(exited());
		answer(BACK);
		view("lblinfo").performClick();
		assertEquals("0", read(notice));
		assertTrue(exited());
	}

	@Test
	public void fullVersionOpensTheStorePageAndExits() throws Exception {
		// Count n leaves 15 minus n openings, so from 14 this opening leaves none and shows the
		// ended dialog.
		write(counter, "14");
		write(notice, "1");
		answer(DialogInterface.BUTTON_POSITIVE);
		ActivityController<?> app = open();
		AlertDialog ended = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(ended).getMessage().toString().startsWith("Evaluation period ended."));
		assertNotNull(((android.widget.ImageView) ended.findViewById(android.R.id.icon)).getDrawable());
		Intent store = shadowOf(app.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dallatec.practical&hl=it", store.getDataString());
		assertTrue(exited());
	}

	@Test
	public void exitEndsTheEvaluation() throws Exception {
		write(counter, "14");
		write(notice, "1");
		answer(DialogInterface.BUTTON_NEGATIVE);
		ActivityController<?> app = open();
		assertNull(shadowOf(app.get()).getNextStartedActivity());
		assertTrue(exited());
	}

	@Test
	public void anUnreadableCounterExits() throws Exception {
		write(counter, "x");
		write(notice, "1");
		// Nothing is armed, so a dialog here would keep open from ever returning.
		open();
		assertTrue(exited());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
