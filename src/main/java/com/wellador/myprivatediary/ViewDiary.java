/*
 * Lists every diary entry, binding the rows from DatabaseHelper.getAllData into a ListView through
 * a SimpleCursorAdapter. A tap opens SinglePage with the row id. A long press offers edit
 * (EditDiary), delete after a second confirmation, or cancel. The add button opens AddPage.
 * loadData runs in both onStart and onResume, so entries added, edited or deleted on other screens
 * show as soon as this list comes back.
 */
package com.wellador.myprivatediary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class ViewDiary extends AdmobActivity {
	Button btn_add;
	DatabaseHelper dbHelper;
	ListView listview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pages);
		TextView txt_banner_title = (TextView) findViewById(R.id.txt_banner_title);
		txt_banner_title.setText("Pages List");
		listview = (ListView) findViewById(R.id.list_viewdata);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// The id is the adapter's row id, which a cursor adapter takes from the "_id"
				// column; SinglePage reads it back with getInt, hence the cast to int.
				final int id1 = (int) id;
				Intent myint = new Intent(ViewDiary.this, SinglePage.class);
				myint.putExtra("ID", id1);
				startActivity(myint);

			}
		});
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Copied into a final local so the nested dialog listeners below can use it.
				final int id3 = (int) id;
				final AlertDialog builder = new AlertDialog.Builder(
						ViewDiary.this).create();
				builder.setIcon(R.drawable.save_alert);
				builder.setTitle("Do you want to do...?");
				builder.setButton(
						DialogInterface.BUTTON_POSITIVE,
						"EDIT",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								Intent ing = new Intent(ViewDiary.this,
										EditDiary.class);
								// EditDiary reads the key "pageid", not the "ID" key that
								// SinglePage uses.
								ing.putExtra("pageid", id3);
								startActivity(ing);

							}
						});

				builder.setButton(
						DialogInterface.BUTTON_NEUTRAL,
						"DELETE",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {

								// A second dialog, named like the outer one, asks for
								// confirmation; its "No" dismisses only this prompt.
								final AlertDialog builder = new AlertDialog.Builder(
										ViewDiary.this).create();
								builder.setIcon(R.drawable.document_delete);
								builder.setTitle("Are you sure you want to delete..?");
								builder.setButton(
										DialogInterface.BUTTON_POSITIVE,
										"Yes",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {

												// The row is deleted first and then the list is
												// rebuilt from a new query, so the deleted entry
												// disappears at once.
												dbHelper.DeletePage(id3);
												loadData();

											}
										});

								builder.setButton(
										DialogInterface.BUTTON_NEGATIVE, "No",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface arg0,
													int arg1) {
												builder.dismiss();

											}
										});
								builder.show();

							}
						});
				builder.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								builder.dismiss();

							}
						});
				builder.show();

				// Returning true marks the long press as handled, so the tap listener does not
				// also open SinglePage.
				return true;
			}
		});
		Button btn_back = (Button) findViewById(R.id.btn_back);
		// This list is the first screen after unlocking, so the shared layout's back button is
		// hidden.
		btn_back.setVisibility(View.GONE);
		btn_add = (Button) findViewById(R.id.btn_save_add);
		// The shared save button is reused as the add-page button with its own image.
		btn_add.setBackgroundResource(R.drawable.addpage);
		btn_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intadd = new Intent(ViewDiary.this, AddPage.class);
				startActivityForResult(intadd, 101);
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();

		// A new helper is built on each start, before loadData and the ads setup.
		dbHelper = new DatabaseHelper(this);
		loadData();
		SetupAds();
	}

	@Override
	public void onResume() {
		super.onResume();
		// On first display onStart and onResume both run, so the query happens twice.
		loadData();
	}

	public void loadData() {
		dbHelper = new DatabaseHelper(this);
		try {
			Cursor c = dbHelper.getAllData();
			// Each reload hands a new cursor to the activity to manage, and the adapter set below
			// replaces the previous one.
			startManagingCursor(c);

			// from and to are paired by position: colDD goes to gtxt_dd, colMM to gtxt_mm, colYY
			// to gtxt_start_date, and so on. Both arrays must keep the same length and order.
			String[] from = new String[] { dbHelper.colDD, dbHelper.colMM,
					dbHelper.colYY, dbHelper.colTitale, dbHelper.colText,
					dbHelper.colCategoies };
			int[] to = new int[] { R.id.gtxt_dd, R.id.gtxt_mm,
					R.id.gtxt_start_date, R.id.gtxt_heading, R.id.gtxt_details,
					R.id.gtxt_cat };
			SimpleCursorAdapter sca = new SimpleCursorAdapter(this,
					R.layout.imgcourselist_grid, c, from, to);

			listview.setAdapter(sca);
		} catch (Exception ex) {
			// A failed query shows the exception text in a dialog and leaves the previous adapter
			// in place.
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setMessage(ex.toString());

			b.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Same two menu entries as the other screens, with ids matching the switch below.
		menu.add(1, 1, 0, "About Us");
		menu.add(1, 2, 1, "Account");

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag = true;

		switch (item.getItemId()) {
		case 1:

			// About US
			Intent infoint = new Intent(ViewDiary.this, Aboutus.class);
			startActivity(infoint);

			break;

		case 2:

			Intent settint = new Intent(ViewDiary.this, AppPassword.class);
			startActivity(settint);

			break;

		default:
			flag = super.onOptionsItemSelected(item);
			break;
		}
		return flag;

	}
}
