/*
 * Before each test two pages are written straight through DatabaseHelper, one with a small JPEG
 * and one without a picture, and ViewDiary is built through its full start-up. Tests tap and
 * long-press list rows, follow the started intents into SinglePage and EditDiary, and answer their
 * dialogs. They then read the table back to check that edits and deletes happen only after yes and
 * that the list reloads when the screen returns.
 */
package com.wellador.myprivatediary;

import static com.wellador.myprivatediary.AddPageTest.assertStoredOnThirdOfMarch2025;
import static com.wellador.myprivatediary.AddPageTest.column;
import static com.wellador.myprivatediary.AddPageTest.pages;
import static com.wellador.myprivatediary.AddPageTest.pickThirdOfMarch2025;
import static com.wellador.myprivatediary.HomePageTest.menuStartsAboutUsAndAccount;
import static com.wellador.myprivatediary.HomePageTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DiaryPagesTest {
	/**
	 * Kept so the same ViewDiary can be stopped and restarted.
	 */
	ActivityController<ViewDiary> controller;
	ViewDiary diary;
	ListView list;

	/**
	 * Writes directly, bypassing AddPage. The constructor takes the text before the heading, and
	 * img may be null for a page without a picture.
	 */
	static void addPage(String heading, String text, String cat, byte[] img) {
		new DatabaseHelper(RuntimeEnvironment.getApplication())
				.AddData(new DiaryManager("5-Dec-2026", "09:30 AM", "5", "Dec", "2026", text, heading, cat, img));
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Reads through the decor view, so one helper serves any screen.
	 */
	static String shown(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/**
	 * Assumes a BitmapDrawable; its first pixel lets two drawables be compared by content.
	 */
	public static int colour(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	@Before
	public void openTwoPages() {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// A 20 by 20 blank bitmap saved as JPEG gives the first page a non-empty picture blob.
		Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		addPage("Holiday", "We went to the sea.", "Travel", jpeg.toByteArray());
		addPage("Work", "A long day.", "Office", null);
		// setup() runs create, start, postCreate, resume and visible, so the list is filled before
		// any test starts.
		controller = Robolectric.buildActivity(ViewDiary.class).setup();
		diary = controller.get();
		list = diary.findViewById(R.id.list_viewdata);
	}

	/**
	 * Calls the listener directly with a null row view and the list's own id for that position,
	 * then returns the dialog it opened.
	 */
	AlertDialog longPress(int position) {
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, list.getItemIdAtPosition(position));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void listShowsThePagesAndIsReadAgainOnReturn() {
		assertEquals(2, list.getAdapter().getCount());
		// Row 1 is the second page added, so rows keep insertion order; the year is shown in
		// gtxt_start_date.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("5", text(row, R.id.gtxt_dd));
		assertEquals("Dec", text(row, R.id.gtxt_mm));
		assertEquals("2026", text(row, R.id.gtxt_start_date));
		assertEquals("Work", text(row, R.id.gtxt_heading));
		assertEquals("A long day.", text(row, R.id.gtxt_details));
		assertEquals("Office", text(row, R.id.gtxt_cat));

		diary.findViewById(R.id.btn_save_add).performClick();
		IntentForResult add = shadowOf(diary).getNextStartedActivityForResult();
		assertEquals(AddPage.class.getName(), add.intent.getComponent().getClassName());
		// AddPage is started for a result with request code 101.
		assertEquals(101, add.requestCode);
		controller.pause().stop();
		addPage("Garden", "Roses.", "Home", null);
		// A page inserted while the screen was stopped shows after restart, so the list is read
		// again on return, not only at creation.
		controller.restart().start().resume();
		assertEquals(3, list.getAdapter().getCount());
		menuStartsAboutUsAndAccount(diary);
	}

	@Test
	public void tappingARowShowsThatPage() {
		SinglePage[] shown = new SinglePage[2];
		for (int position = 0; position < 2; position++) {
			shadowOf(list).performItemClick(position);
			Intent open = shadowOf(diary).getNextStartedActivity();
			// Each tap starts SinglePage with the row's id in the "ID" extra; the -1 default would
			// fail the match.
			assertEquals(list.getItemIdAtPosition(position), open.getIntExtra("ID", -1));
			shown[position] = Robolectric.buildActivity(SinglePage.class, open).setup().get();
		}
		SinglePage page = shown[0];
		assertEquals("Holiday", shown(page, R.id.txt_singheading));
		assertEquals("We went to the sea.", shown(page, R.id.txt_singText));
		assertEquals("Travel", shown(page, R.id.txt_singCat));
		assertEquals("5-Dec-2026", shown(page, R.id.txt_cal_mm));
		assertNotNull(((ImageView) page.findViewById(R.id.img_singpic)).getDrawable());
		// A page without a picture shows the wallpaper drawable as the picture view's background.
		assertEquals(colour(page.getDrawable(R.drawable.wallpaper)),
				colour(shown[1].findViewById(R.id.img_singpic).getBackground()));
		menuStartsAboutUsAndAccount(page);
		page.findViewById(R.id.btn_back).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void editStoresTheChangesOnlyAfterYes() {
		AlertDialog choose = longPress(0);
		assertEquals("Do you want to do...?", shadowOf(choose).getTitle().toString());
		press(choose, AlertDialog.BUTTON_POSITIVE);
		Intent open = shadowOf(diary).getNextStartedActivity();
		int id = (int) list.getItemIdAtPosition(0);
		// Yes on the choice dialog opens EditDiary with the id under "pageid", a different extra
		// name from the one SinglePage reads.
		assertEquals(id, open.getIntExtra("pageid", -1));

		// EditDiary opens filled from the stored page, including the time.
		EditDiary edit = Robolectric.buildActivity(EditDiary.class, open).setup().get();
		assertEquals("Holiday", shown(edit, R.id.edit_edit_heading));
		assertEquals("We went to the sea.", shown(edit, R.id.edit_edit_text));
		assertEquals("Travel", shown(edit, R.id.edit_edit_cat));
		assertEquals("5-Dec-2026", shown(edit, R.id.txt_cal_date_editpage));
		assertEquals("09:30 AM", shown(edit, R.id.txt_cal_Time_editpage));
		assertNotNull(((ImageView) edit.findViewById(R.id.imview_edit_pic)).getDrawable());
		menuStartsAboutUsAndAccount(edit);

		((EditText) edit.findViewById(R.id.edit_edit_heading)).setText("Beach");
		edit.findViewById(R.id.btn_edit_modify).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to edit..?", shadowOf(ask).getTitle().toString());
		press(ask, AlertDialog.BUTTON_NEGATIVE);
		Cursor c = new DatabaseHelper(edit).getAllDataById(id);
		c.moveToFirst();
		// No keeps the old heading in the table, although the field was changed.
		assertEquals("Holiday", column(c, "Headind"));

		// The date is then changed and saved with yes; the new heading and date are stored and the
		// text stays as it was.
		pickThirdOfMarch2025(edit, R.id.btn_edit_change_date);
		edit.findViewById(R.id.btn_edit_modify).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(edit.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		c = new DatabaseHelper(edit).getAllDataById(id);
		c.moveToFirst();
		assertEquals("Beach", column(c, "Headind"));
		assertEquals("We went to the sea.", column(c, "Text"));
		assertStoredOnThirdOfMarch2025(c);
	}

	@Test
	public void deleteRemovesThePageOnlyAfterYes() {
		// Neutral on the choice dialog leads to a delete confirmation, and no there leaves both
		// pages.
		press(longPress(0), AlertDialog.BUTTON_NEUTRAL);
		AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to delete..?", shadowOf(sure).getTitle().toString());
		press(sure, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, pages(diary).getCount());

		press(longPress(0), AlertDialog.BUTTON_NEUTRAL);
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		// Yes drops the row from the adapter at once, without a restart, and from the table; the
		// restart below checks that it stays gone.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Work", text(list.getAdapter().getView(0, null, list), R.id.gtxt_heading));
		assertEquals(1, pages(diary).getCount());

		controller.pause().stop().restart().start().resume();
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void pagesOutliveAnUpgradeOfTheDatabase() {
		SQLiteDatabase db = new DatabaseHelper(diary).getWritableDatabase();
		// The stored version is changed and the database closed, so the next helper open goes
		// through its version check; the rows written before must still read back.
		db.setVersion(32);
		db.close();
		Cursor c = pages(diary);
		assertEquals(2, c.getCount());
		assertEquals("Holiday", column(c, "Headind"));
	}
}
