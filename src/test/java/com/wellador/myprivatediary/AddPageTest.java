/*
 * Drives AddPage under Robolectric: each test fills heading, text and category, works the date
 * picker, the picture-source dialog and the save dialog, then reads the pages table through
 * DatabaseHelper. Pictures come from a fake provider that reports a file path, one that reports
 * none so bytes come by stream, a camera thumbnail, or a bundled picture. DiaryPagesTest reuses
 * the date helpers.
 */
package com.wellador.myprivatediary;

import static com.wellador.myprivatediary.HomePageTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AddPageTest {

	/** A gallery that answers every query with one picture file under MediaStore's DATA column. */
	public static class Gallery extends ContentProvider {
		static String path;

		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { path });
			return cursor;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/** A cloud gallery: its rows name no file path, so the picture is only had as a stream. */
	public static class CloudGallery extends Gallery {
		/**
		 * Only DISPLAY_NAME is offered, so looking up the DATA column by name in this cursor finds
		 * nothing.
		 */
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DISPLAY_NAME });
			cursor.addRow(new Object[] { "pick.png" });
			return cursor;
		}
	}

	/**
	 * Writes a blank 400 by 300 PNG to a temp file, which is deleted when the JVM exits, and
	 * returns its path.
	 */
	static String picture() throws Exception {
		File file = File.createTempFile("pick", ".png");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/**
	 * setupActivity runs the screen through create, start and resume before the fields are typed;
	 * nothing is saved until save is pressed and answered.
	 */
	static AddPage write(String heading, String text, String cat) {
		AddPage page = Robolectric.setupActivity(AddPage.class);
		((EditText) page.findViewById(R.id.edit_heading)).setText(heading);
		((EditText) page.findViewById(R.id.edit_text)).setText(text);
		((EditText) page.findViewById(R.id.edit_cat)).setText(cat);
		return page;
	}

	/**
	 * In these tests positive means gallery and neutral means camera; returns the intent AddPage
	 * started, or null if it started none.
	 */
	static Intent pickPicture(AddPage page, int button) {
		page.findViewById(R.id.btn_pickimg).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), button);
		return shadowOf(page).getNextStartedActivity();
	}

	/**
	 * Decodes page.data, the picture AddPage holds before saving, so a picture must have been set
	 * first.
	 */
	static Bitmap stored(AddPage page) {
		return BitmapFactory.decodeByteArray(page.data, 0, page.data.length);
	}

	static Cursor pages(Activity activity) {
		return new DatabaseHelper(activity).getAllData();
	}

	/**
	 * Looks the column up by name and throws if it is absent, so the names used here must match
	 * the table's names exactly as written.
	 */
	static String column(Cursor c, String name) {
		return c.getString(c.getColumnIndexOrThrow(name));
	}

	/**
	 * Calendar months count from 0, so MARCH is 2. The picker's positive button hands the date to
	 * whichever screen opened it.
	 */
	static void pickThirdOfMarch2025(Activity screen, int button) {
		screen.findViewById(button).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2025, Calendar.MARCH, 3);
		press(picker, DatePickerDialog.BUTTON_POSITIVE);
	}

	/**
	 * The date is kept whole, with the day unpadded, and is also split into day, month
	 * abbreviation and year columns.
	 */
	static void assertStoredOnThirdOfMarch2025(Cursor c) {
		assertEquals("3-Mar-2025", column(c, "Date"));
		assertEquals("3", column(c, "DD"));
		assertEquals("Mar", column(c, "MM"));
		assertEquals("2025", column(c, "YY"));
	}

	@Test
	public void savesAPageWithAPickedDateAndAGalleryPicture() throws Exception {
		AddPage page = write("Holiday", "We went to the sea.", "Travel");
		Calendar now = Calendar.getInstance();
		// The default date is today with the day unpadded, so day 7 shows as 7 rather than 07.
		assertEquals(now.get(Calendar.DAY_OF_MONTH) + "-" + new SimpleDateFormat("MMM-yyyy").format(now.getTime()),
				((TextView) page.findViewById(R.id.txt_cal_mm_addpage)).getText().toString());
		assertTrue(((TextView) page.findViewById(R.id.txt_cal_Time_addpage)).getText().toString()
				.matches("[01]\\d:[0-5]\\d [AP]M"));

		pickThirdOfMarch2025(page, R.id.btn_change_date);
		assertEquals("3-Mar-2025", ((TextView) page.findViewById(R.id.txt_cal_mm_addpage)).getText().toString());

		Gallery.path = picture();
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		Intent pick = pickPicture(page, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Returns the pick as RESULT_OK with a content uri, the form in which a gallery app
		// answers.
		shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
		assertNotNull(((ImageView) page.findViewById(R.id.imview_pic)).getDrawable());

		page.findViewById(R.id.btn_save_add).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to save..?", shadowOf(ask).getTitle().toString());
		press(ask, AlertDialog.BUTTON_POSITIVE);
		assertTrue(page.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

		Cursor c = pages(page);
		assertEquals(1, c.getCount());
		assertEquals("Holiday", column(c, "Headind"));
		assertEquals("We went to the sea.", column(c, "Text"));
		assertEquals("Travel", column(c, "Categoies"));
		assertStoredOnThirdOfMarch2025(c);
		// A 400 by 300 source comes back 200 by 200, so the stored picture is a fixed square
		// whatever its proportions.
		byte[] jpeg = c.getBlob(c.getColumnIndexOrThrow("image"));
		Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		assertEquals(200, picture.getWidth());
		assertEquals(200, picture.getHeight());
	}

	@Test
	public void cameraThumbnailOrBundledPictureIsTaken() {
		AddPage page = write("h", "t", "c");
		Intent capture = pickPicture(page, AlertDialog.BUTTON_NEUTRAL);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// The camera result carries the bitmap in the "data" extra, as a thumbnail capture does.
		shadowOf(page).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
		// A thumbnail keeps its own 40-pixel width instead of being resized to 200.
		assertEquals(40, stored(page).getWidth());

		// Request 501 with RESULT_OK but no intent falls back to the bundled picture, which is 64
		// pixels wide.
		page.onActivityResult(501, Activity.RESULT_OK, null);
		assertEquals(64, stored(page).getWidth());
	}

	@Test
	public void galleryPictureWithoutAFilePathIsReadAsAStream() throws Exception {
		AddPage page = write("h", "t", "c");
		Uri uri = Uri.parse("content://cloud/1");
		Robolectric.setupContentProvider(CloudGallery.class, "cloud");
		// The shadow resolver serves the temp PNG's bytes when this uri is opened, because the
		// cloud provider gives no path.
		shadowOf(page.getContentResolver()).registerInputStream(uri, new FileInputStream(picture()));
		page.onActivityResult(501, Activity.RESULT_OK, new Intent().setData(uri));
		assertEquals(200, stored(page).getWidth());
	}

	@Test
	public void emptyFieldIsRefused() {
		AddPage page = write("Holiday", "", "Travel");
		page.findViewById(R.id.btn_save_add).performClick();
		assertEquals("Please Enter All Text ", ShadowToast.getTextOfLatestToast());
		// An empty field alone refuses the save: a toast appears and no confirmation dialog opens.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noAndBackStoreNothing() {
		AddPage page = write("Holiday", "We went to the sea.", "Travel");
		page.findViewById(R.id.btn_save_add).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		// No leaves the screen open. Back then finishes it, also with RESULT_OK, and nothing is
		// stored.
		assertFalse(page.isFinishing());
		page.findViewById(R.id.btn_back).performClick();
		assertTrue(page.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		assertEquals(0, pages(page).getCount());
	}
}
