/*
 * Starts ListViewImagesActivity and checks four things: its list holds seventeen items, positions
 * 0, 2 and 16 show the expected text, two items show different pictures, and tapping a row toasts
 * the chosen name.
 */
package com.wellador.lisiimage;

import static com.wellador.myprivatediary.DiaryPagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.wellador.myprivatediary.DiaryPagesTest;
import com.wellador.myprivatediary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListViewImagesActivityTest {

	/**
	 * First pixel of a row's picture, so two pictures can be told apart by content rather than by
	 * resource id.
	 */
	static int colour(View row) {
		return DiaryPagesTest.colour(((ImageView) row.findViewById(R.id.photo)).getDrawable());
	}

	@Test
	public void showsTheItemsWithPicturesAndNamesTheTappedOne() {
		ListViewImagesActivity activity = Robolectric.setupActivity(ListViewImagesActivity.class);
		ListView list = activity.findViewById(R.id.listV_main);
		assertEquals(17, list.getAdapter().getCount());
		// Rows are requested with no recycled view, so the adapter inflates each one fresh.
		View first = list.getAdapter().getView(0, null, list);
		View third = list.getAdapter().getView(2, null, list);
		assertEquals("Thermometer", text(first, R.id.name));
		assertEquals("Quantity 1", text(first, R.id.price));
		assertEquals("Nitrile Gloves", text(third, R.id.name));
		assertEquals("Quantity 3Pairs", text(third, R.id.price));
		assertEquals("To protect person administering aid.", text(third, R.id.itemDescription));
		assertEquals("Whistle", text(list.getAdapter().getView(16, null, list), R.id.name));
		assertNotEquals(colour(first), colour(third));

		// Position 2 is the third item, so its name must appear in the toast.
		shadowOf(list).performItemClick(2);
		assertEquals("You have chosen :  Nitrile Gloves", ShadowToast.getTextOfLatestToast());
	}
}
