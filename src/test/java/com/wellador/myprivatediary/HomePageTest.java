/*
 * Checks HomePage, the start screen, and holds helpers the other tests share. storePassword writes
 * what HomePage and AppPassword read, nextStarted names the next started activity, press clicks a
 * dialog button and runs the main looper, and menuStartsAboutUsAndAccount checks the options menu.
 * With no stored password HomePage asks for one; otherwise Open compares the typed text before
 * starting ViewDiary.
 */
package com.wellador.myprivatediary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	static void storePassword(String pass) {
		// commit() writes synchronously, so an activity set up right after this sees the password.
		RuntimeEnvironment.getApplication().getSharedPreferences(HomePage.MYPREFS, Context.MODE_PRIVATE)
				.edit().putString("pass", pass).putString("flagpass", "true").commit();
	}

	static String nextStarted(Activity activity) {
		// Each call consumes one started intent, so a second call returns the next one or null.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	static void menuStartsAboutUsAndAccount(Activity screen) {
		// Item ids 1 and 2 must mean Aboutus and AppPassword on every screen passed here.
		assertTrue(shadowOf(screen).clickMenuItem(1));
		assertEquals(Aboutus.class.getName(), nextStarted(screen));
		assertTrue(shadowOf(screen).clickMenuItem(2));
		assertEquals(AppPassword.class.getName(), nextStarted(screen));
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper lets work the click posted, such as dismissing the dialog or
		// starting an activity, run before the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsMonthAndAsksToCreateAPassword() {
		HomePage home = Robolectric.setupActivity(HomePage.class);
		assertEquals(new SimpleDateFormat("MMM-yyyy").format(new Date()),
				((TextView) home.findViewById(R.id.btn_homedate)).getText().toString());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Create Diary Password..", shadowOf(dialog).getTitle().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(AppPassword.class.getName(), nextStarted(home));
	}

	@Test
	public void openWithoutPasswordStartsAppPassword() {
		HomePage home = Robolectric.setupActivity(HomePage.class);
		home.findViewById(R.id.btn_open).performClick();
		assertEquals(AppPassword.class.getName(), nextStarted(home));
	}

	@Test
	public void openChecksTheStoredPassword() {
		storePassword("secret");
		HomePage home = Robolectric.setupActivity(HomePage.class);
		// With a password stored, no create-password dialog is shown.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		EditText pass = home.findViewById(R.id.edit_openpass);

		home.findViewById(R.id.btn_open).performClick();
		assertEquals("Enter Password..", ShadowToast.getTextOfLatestToast());

		pass.setText("guess");
		home.findViewById(R.id.btn_open).performClick();
		assertEquals("Wrong Password..", ShadowToast.getTextOfLatestToast());
		// A wrong password clears the field and starts nothing.
		assertEquals("", pass.getText().toString());
		assertEquals(null, nextStarted(home));

		pass.setText("secret");
		home.findViewById(R.id.btn_open).performClick();
		assertEquals(ViewDiary.class.getName(), nextStarted(home));
	}

	@Test
	public void menuStartsAboutUsAndAccountAndAboutUsShowsItsText() {
		storePassword("secret");
		menuStartsAboutUsAndAccount(Robolectric.setupActivity(HomePage.class));
		Aboutus aboutus = Robolectric.setupActivity(Aboutus.class);
		assertEquals(aboutus.getString(R.string.aboutus_text),
				((TextView) aboutus.findViewById(R.id.txt_aboutus_text)).getText().toString());
		// The about screen's back button just finishes it.
		aboutus.findViewById(R.id.but_back_infous).performClick();
		assertTrue(aboutus.isFinishing());
	}
}
