/*
 * Exercises AppPassword, which shows a create panel while no password is stored and a change panel
 * once one is. Tests type into the fields and press buttons, then check the toast, text colours,
 * stored preferences and whether the screen finished. Robolectric starts each test with empty
 * preferences, so only changeNeedsTheOldPassword begins in change mode, after storing a password
 * through HomePageTest.
 */
package com.wellador.myprivatediary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppPasswordTest {

	/**
	 * Opened through AppPassword.MYPREFS, while HomePageTest writes through HomePage.MYPREFS; the
	 * test that opens HomePage with the new password passes only if both name the same file.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(AppPassword.MYPREFS, Context.MODE_PRIVATE);
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Asserts create mode first, which holds only while no password is stored, then fills all four
	 * fields and presses create.
	 */
	AppPassword create(String email, String reemail, String pass, String repass) {
		AppPassword account = Robolectric.setupActivity(AppPassword.class);
		assertEquals(View.VISIBLE, account.findViewById(R.id.layout_create_pass).getVisibility());
		assertEquals(View.GONE, account.findViewById(R.id.layout_changePass).getVisibility());
		type(account, R.id.edit_email, email);
		type(account, R.id.edit_reemail, reemail);
		type(account, R.id.edit_pass, pass);
		type(account, R.id.edit_repass, repass);
		account.findViewById(R.id.btn_create).performClick();
		return account;
	}

	@Test
	public void createStoresThePasswordAndHomePageOpensWithIt() {
		AppPassword account = create("me@example.com", "me@example.com", "secret", "secret");
		assertEquals("Create Password..", ShadowToast.getTextOfLatestToast());
		assertEquals("me@example.com", prefs().getString("email", null));
		assertEquals("secret", prefs().getString("pass", null));
		// The flag is stored as the string "true", not as a boolean.
		assertEquals("true", prefs().getString("flagpass", null));
		assertTrue(account.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());

		HomePage home = Robolectric.setupActivity(HomePage.class);
		type(home, R.id.edit_openpass, "secret");
		home.findViewById(R.id.btn_open).performClick();
		// The password just created lets HomePage start ViewDiary.
		assertEquals(ViewDiary.class.getName(), HomePageTest.nextStarted(home));
	}

	@Test
	public void createRefusesAnInvalidEmail() {
		AppPassword account = create("abc", "abc", "secret", "secret");
		assertEquals("Please Enter Valid Email Id..", ShadowToast.getTextOfLatestToast());
		// A rejected address turns both email fields red and stores nothing.
		assertEquals(Color.RED, ((EditText) account.findViewById(R.id.edit_email)).getCurrentTextColor());
		assertEquals(Color.RED, ((EditText) account.findViewById(R.id.edit_reemail)).getCurrentTextColor());
		assertFalse(prefs().contains("pass"));
		assertFalse(account.isFinishing());
	}

	@Test
	public void createRefusesPasswordsThatDiffer() {
		// The emails match but the passwords differ, so nothing is stored.
		create("me@example.com", "me@example.com", "secret", "other");
		assertEquals("Password is not matching..", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs().contains("pass"));
	}

	@Test
	public void changeNeedsTheOldPassword() {
		HomePageTest.storePassword("secret");
		AppPassword account = Robolectric.setupActivity(AppPassword.class);
		assertEquals(View.GONE, account.findViewById(R.id.layout_create_pass).getVisibility());
		assertEquals(View.VISIBLE, account.findViewById(R.id.layout_changePass).getVisibility());
		type(account, R.id.edit_oldpass, "wrong");
		type(account, R.id.edit_newpass, "fresh");
		account.findViewById(R.id.btn_changepass_ok).performClick();
		// A wrong old password leaves the stored one in place.
		assertEquals("Enter current old password..", ShadowToast.getTextOfLatestToast());
		assertEquals("secret", prefs().getString("pass", null));

		// On a new screen, the correct old password lets the new one replace it.
		account = Robolectric.setupActivity(AppPassword.class);
		type(account, R.id.edit_oldpass, "secret");
		type(account, R.id.edit_newpass, "fresh");
		account.findViewById(R.id.btn_changepass_ok).performClick();
		assertEquals("Change Password..", ShadowToast.getTextOfLatestToast());
		assertEquals("fresh", prefs().getString("pass", null));
	}

	@Test
	public void backClosesWithResultOk() {
		AppPassword account = Robolectric.setupActivity(AppPassword.class);
		account.findViewById(R.id.btn_back).performClick();
		assertTrue(account.isFinishing());
		// Back also returns RESULT_OK, the same code as a successful create.
		assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
	}
}
