/*
 * Edits one existing diary page, chosen by the "pageid" extra. Each onStart reloads that row
 * through DatabaseHelper.getAllDataById, filling the text fields and keeping the date parts DD,
 * MMM and YY plus the image bytes. The date picker replaces those parts. The Yes button of
 * dialogAlert builds a DiaryManager from the current text and date parts, calls modifyDiary and
 * finishes with RESULT_OK. Time and image are shown but never written back, and the options menu
 * opens Aboutus or AppPassword.
 */
package com.wellador.myprivatediary;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EditDiary extends AdmobActivity{
	DatabaseHelper dbHelper;
	Button btn_mmodify, btn_done, btn_back;
	EditText txt_headind,  txt_text,txt_cat;
	TextView txt_date,  txt_dd, txt_yy, txt_time;
	String head, text,cat,date,MMM,YY,DD;
	int ss,mm,hh;
	int pageid;
	Bitmap theImage;
	Calendar cal,cal3;
	ImageView img_imgview;
	byte[] image_data;
	private  int year;
	private  int month;
	private  int day;
	Calendar currentdate;
	/**
	 * Passed to showDialog and matched in onCreateDialog.
	 */
	static final int DATE_PICKER_ID = 1111; 
	int mYear;
	int mMonth;
	int mDay;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_diary);
		Intent intid = getIntent();
		// The caller must put an int extra "pageid"; a missing key reads as 0, and an Intent with
		// no extras makes getExtras() return null, so this line throws.
		pageid = intid.getExtras().getInt("pageid");
		TextView txib = (TextView)findViewById(R.id.txt_banner_title);
		txib.setText("Modify Page");
		cal = Calendar.getInstance();
		cal3 = Calendar.getInstance();
		currentdate = Calendar.getInstance();
		// Today's date seeds the picker until onDateSet replaces these values.
		mYear = currentdate.get(Calendar.YEAR);
		mMonth = currentdate.get(Calendar.MONTH);
		mDay = currentdate.get(Calendar.DAY_OF_MONTH);
		
		btn_mmodify = (Button)findViewById(R.id.btn_edit_modify);
		
		btn_done = (Button)findViewById(R.id.btn_save_add);
		btn_done.setVisibility(View.GONE);
		
		img_imgview = (ImageView)findViewById(R.id.imview_edit_pic);
		Typeface.createFromAsset(getAssets(),
				"algi.ttf");
		
		txt_time = (TextView)findViewById(R.id.txt_cal_Time_editpage);
		txt_headind =(EditText)findViewById(R.id.edit_edit_heading);
		txt_text =(EditText)findViewById(R.id.edit_edit_text);
		txt_date = (TextView)findViewById(R.id.txt_cal_date_editpage);
		txt_cat = (EditText)findViewById(R.id.edit_edit_cat);

		btn_back = (Button)findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intback = new Intent();
				setResult(RESULT_OK, intback);
				finish();
			}
		});
		btn_mmodify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogAlert();
			}			
		});
		Button btn_changdate = (Button)findViewById(R.id.btn_edit_change_date);
		btn_changdate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDialog(DATE_PICKER_ID); 
			}
		});
	}
	@Override
	public void onStart(){
		super.onStart();
		// Reloads the row on every start, so returning from the Account screen overwrites unsaved
		// edits with the stored values.
		dbHelper = new DatabaseHelper(this);
		loadData();
		SetupAds();
	}
	public void loadData() {
			dbHelper = new DatabaseHelper(this);
			try {
				// Reads from the table, not the view, so column 0 is ID and the indices below
				// follow the table's column order. A NULL in any text column makes toString()
				// throw, which the outer catch shows in an alert.
				Cursor c = dbHelper.getAllDataById(pageid);
				startManagingCursor(c);
				// ID is the primary key, so this loop runs at most once.
				if (c.moveToFirst()) {
					do {
						String strhead = c.getString(1).toString();
						String strText = c.getString(2).toString();
						String cat = c.getString(3).toString();
						c.getString(4).toString();
						String strYY = c.getString(5).toString();
						String strMM = c.getString(6).toString();
						String strDD = c.getString(7).toString();
						String strTime = c.getString(8).toString();
						// The stored parts are kept so that an edit which never opens the picker
						// writes the same date back.
						YY = strYY;
						MMM = strMM;
						DD = strDD;
						image_data =c.getBlob(9);
						txt_headind.setText(strhead);
						txt_text.setText(strText);
						txt_time.setText(strTime);
						txt_cat.setText(cat);
						txt_date.setText(DD + "-" + MMM + "-" + YY);
						date =  DD + "-" + MMM + "-" + YY;
						
						try {
							 if(image_data==null){
								 img_imgview.setBackgroundResource(R.drawable.wallpaper);
							 }else{
							 	Drawable d = new BitmapDrawable(BitmapFactory.decodeByteArray(image_data, 0, image_data.length));							
						 		img_imgview.setImageDrawable(d);	
							 }
						  } catch (Exception e) {
						   Toast.makeText(getApplicationContext(), " Image :"+e.toString(), Toast.LENGTH_LONG).show();
						  }
					} while (c.moveToNext());
				}
				try {
					 // Decodes the bytes again for the bitmap shown below; with null image_data
					 // the stream constructor throws, and the empty catch leaves theImage
					 // unchanged.
					 ByteArrayInputStream imageStream = new ByteArrayInputStream(image_data);
					   theImage = BitmapFactory.decodeStream(imageStream);
					   				} catch (Exception ez) { 	
					   					
					   				}
				// This final choice replaces whatever image the loop set.
				if(image_data==null){
					   img_imgview.setImageResource(R.drawable.wallpaper);
				 }else{
					 img_imgview.setImageBitmap(theImage);
				 }
			} catch (Exception ex) {
				AlertDialog.Builder b = new AlertDialog.Builder(this);
				b.setMessage(ex.toString());
				b.show();
			}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 and 2 are the values onOptionsItemSelected switches on.
		menu.add(1, 1, 0, "About Us");
		menu.add(1, 2, 1, "Account");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			Intent infoint = new Intent(EditDiary.this, Aboutus.class);
			startActivity(infoint);
			return true;
		case 2:
			Intent settint = new Intent(EditDiary.this,
					AppPassword.class);
			startActivity(settint);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	public void dialogAlert() {
		// Only Yes writes: it takes the current heading, text and category, together with the date
		// parts from loading or from the picker.
		final AlertDialog al = new AlertDialog.Builder(this).create();
		al.setIcon(R.drawable.save_alert);
		al.setTitle("Do you want to edit..?");
		al.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						head = txt_headind.getText().toString();
						text =txt_text.getText().toString();
						
						cat = txt_cat.getText().toString();
						// Time and Img stay null here, but modifyDiary never writes those columns,
						// so the stored time and image are kept.
						DiaryManager dm = new DiaryManager(head, text,cat,date,DD,MMM,YY);
						dbHelper.modifyDiary(dm, pageid);
						Intent backint = new Intent();
						setResult(RESULT_OK, backint);
						finish();
					}
				});
		al.setButton(AlertDialog.BUTTON_NEGATIVE, "NO",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						al.dismiss();
					}
				});
		al.show();
	}
	
	@Override 
	protected Dialog onCreateDialog(int id) { 
		Dialog dialog = null;

		switch (id) { 
		case DATE_PICKER_ID:
			dialog = new DatePickerDialog(this, pickerListener,mYear,mMonth,mDay);  
			break; 
		default: 
			break; 
		} 
		return dialog; 
	}
	/**
	 * The month arrives zero-based. Passing it through cal3 and SimpleDateFormat("MMM") turns it
	 * into a short month name in the default locale, so month 0 becomes "Jan" in English. Day 5
	 * gives DD "5" with no padding.
	 */
	private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;			
			cal3.set(year, month, day);
			mYear = cal3.get(Calendar.YEAR);
			mMonth = cal3.get(Calendar.MONTH);
			mDay = cal3.get(Calendar.DAY_OF_MONTH);
			DD = String.valueOf(day);
			YY = String.valueOf(year);
			SimpleDateFormat sdf = new SimpleDateFormat("MMM");
		    MMM = sdf.format(cal3.getTime());		    
			txt_date.setText(DD + "-" + MMM + "-" + YY);
			date = DD + "-" + MMM + "-" + YY;
			
		}
	};
}
