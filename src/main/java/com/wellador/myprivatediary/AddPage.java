/*
 * Collects one diary page (heading, text, category, date, time and an optional picture) and stores
 * it through DatabaseHelper.AddData as a DiaryManager. onCreate fills the date fields from the
 * current time and wires the buttons. The date picker (onCreateDialog and pickerListener)
 * overwrites DD, MMM, YY and date. The picture buttons go through pickPic to onActivityResult,
 * which fills image and data through insert. Save checks the three text fields, and dialogAlert
 * builds the record from the shared fields at the moment the user confirms, using the dbHelper
 * made in onStart.
 */
package com.wellador.myprivatediary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddPage extends AdmobActivity {
	/**
	 * date has the form DD-MMM-YY, as shown in txt_mm. For example, day 5 with MMM "Mar" gives
	 * "5-Mar-" followed by the four-digit year.
	 */
	String date,time, MMM,DD,YY,text,head,cat;
	/**
	 * cal and currentdate both hold the creation time; cal3 later receives the date picked in the
	 * dialog.
	 */
	Calendar cal ,cal3 ,currentdate;
	TextView txt_mm,txt_tt,txt_dd,txt_yy;
	EditText txt_date,txt_time , txt_head,txt_text,txt_cat;
	Button btn_back,btn_save,btn_img;
	ImageView image;
    /**
     * JPEG bytes of the last picked or captured picture. This stays null if no picture is chosen,
     * and is passed to DiaryManager as is.
     */
    byte[] data  ;
	/**
	 * The same id is passed to showDialog and matched in onCreateDialog.
	 */
	static final int DATE_PICKER_ID = 1111; 
    private int year,month,day ;
    /**
     * mYear, mMonth and mDay seed the date picker; mMonth is zero-based like Calendar.MONTH.
     */
    int mYear,mMonth,mDay,hh,  mm,ss; 
     DatabaseHelper dbHelper;
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.add_page);
	        cal = Calendar.getInstance();
	        cal3 = Calendar.getInstance();
	        currentdate = Calendar.getInstance();
	        txt_mm =(TextView)findViewById(R.id.txt_cal_mm_addpage);
	        txt_tt =(TextView)findViewById(R.id.txt_cal_Time_addpage);
	        SimpleDateFormat datesdf = new SimpleDateFormat("dd-mm-yyyy");  
	        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
	        // MMM is the short month name in the default locale, so the stored date text depends
	        // on the device language.
	        MMM= sdf.format(currentdate.getTime());
	        TextView txt_pagename=(TextView)findViewById(R.id.txt_banner_title);
	        txt_pagename.setText("Add Page");
	        SimpleDateFormat timesdf = new SimpleDateFormat("hh:mm a");  
	        date = datesdf.format(cal.getTime());  
	        // The time uses a 12-hour clock with an am/pm marker, so 14:05 becomes "02:05 PM".
	        // Nothing else assigns time, so the saved time is always the moment this activity was
	        // created.
	        time=timesdf.format(cal.getTime());
	        mYear = currentdate.get(Calendar.YEAR);
	        mMonth = currentdate.get(Calendar.MONTH); 
	        mDay=currentdate.get(Calendar.DAY_OF_MONTH);
	        YY=String.valueOf(mYear);
	        DD=String.valueOf(mDay);
	        hh=cal.get(Calendar.HOUR_OF_DAY);
	        mm=cal.get(Calendar.MINUTE);
	        ss=cal.get(Calendar.SECOND);	        
	      	txt_mm.setText(DD+"-"+MMM+"-"+YY);
	      	// DD is not zero-padded, so day 5 appears as "5", not "05".
	      	date=DD+"-"+MMM+"-"+YY;
	        txt_tt.setText(time);
	        txt_head=(EditText)findViewById(R.id.edit_heading);
	        txt_text=(EditText)findViewById(R.id.edit_text);
	        txt_cat=(EditText)findViewById(R.id.edit_cat);
	        image=(ImageView)findViewById(R.id.imview_pic);
	        
	        Button btn_changdate=(Button)findViewById(R.id.btn_change_date);
	        btn_changdate.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// showDialog creates the dialog through onCreateDialog on first use and reuses
					// it afterwards, so later openings show the date last left in the picker.
					showDialog(DATE_PICKER_ID);
					
				}
			});
	        
	        
	        btn_img=(Button)findViewById(R.id.btn_pickimg);
	        btn_img.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					pickPic();
					
				}
			});
	        
	        btn_save=(Button)findViewById(R.id.btn_save_add);
	        btn_save.setBackgroundResource(R.drawable.done);
	        btn_save.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					head=txt_head.getText().toString();
					text=txt_text.getText().toString();
					cat=txt_cat.getText().toString();
					// isEmpty rejects only zero-length text; a field holding just spaces passes
					// the check.
					if(head.isEmpty()|| text.isEmpty()||cat.isEmpty())
					{Toast.makeText(getApplicationContext(),"Please Enter All Text ", Toast.LENGTH_LONG).show(); }
					else
						{
						// Only the three texts and date are passed in; time, DD, MMM, YY and data
						// are read from the fields when the user confirms.
						dialogAlert(head,text,cat,date);
					}
			}
		} );
	        
	        btn_back=(Button) findViewById(R.id.btn_back);
	        btn_back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent backint = new Intent();
				    // Back also returns RESULT_OK, exactly like a save, so the result code does
				    // not tell the caller whether a page was added.
				    setResult(Activity.RESULT_OK, backint);
					finish();
					
				}
			});
	        
	    }
	
	/**
	 * Offers three choices: gallery (request 501), camera (request 502) or cancel. Both results
	 * arrive in onActivityResult.
	 */
	public void pickPic()
	{
		final AlertDialog al=new AlertDialog.Builder(this).create();
		al.setTitle("Get pic From ?");
		al.setButton(AlertDialog.BUTTON_POSITIVE, "Gallary", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
				photoPickerIntent.setType("image/*");
				startActivityForResult(photoPickerIntent, 501);
				
			}
		});
		al.setButton(AlertDialog.BUTTON_NEUTRAL, "Take pic", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			
					Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// With no output location given, the camera returns a small bitmap in the
					// "data" extra, which is read in the 502 branch below.
					startActivityForResult(i,502)   ;
			}
		});
		
		al.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				al.dismiss();
				
			}
		});
		al.show();
		
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		// A new DatabaseHelper is made on every start, and SetupAds runs on every start, not only
		// the first.
		dbHelper=new DatabaseHelper(this);
		SetupAds();
	}
	 
	 /**
	  * Yes builds the DiaryManager from the parameters plus the shared fields. data is null when
	  * no picture was chosen. It then closes with RESULT_OK. NO only dismisses the dialog and
	  * leaves the edits in place.
	  */
	 public void dialogAlert(final String head1,final  String text1,final String cat1,final String date1)
		{
			final AlertDialog al=new AlertDialog.Builder(this).create();
			
			al.setIcon(R.drawable.save_alert);
			al.setTitle("Do you want to save..?");
			al.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					DiaryManager dm=new DiaryManager(date1,time,DD,MMM,YY,text1,head1,cat1,data);
					dbHelper.AddData(dm);
					Intent backint = new Intent();
				    setResult(Activity.RESULT_OK, backint);
					finish();
					
				}
			});
			al.setButton(AlertDialog.BUTTON_NEGATIVE, "NO", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					al.dismiss();
					
				}
			});
			al.show();
		}

	public void onActivityResult(int requestCode, int resultcode,
			Intent intent) {
		super.onActivityResult(requestCode, resultcode, intent);
		
		if(requestCode == 501 && resultcode==RESULT_OK)
		{
			if(intent!=null)
			{
			// Resolves the gallery URI to a file path through the DATA column, then decodes that
			// file. A provider that names no readable file hands the picture over as a stream.
			Cursor curs=getContentResolver().query(intent.getData(),null,null,null,null);
			String filesrc = null;
			if(curs!=null)
			{
				int idx = curs.getColumnIndex(MediaStore.Images.Media.DATA);
				if(curs.moveToFirst() && idx>=0) filesrc =curs.getString(idx);
				curs.close();
			}
			// decodeFile returns null for a missing or unreadable file, which sends control to the
			// stream fallback below.
			Bitmap bitmapPreview = filesrc==null ? null : BitmapFactory.decodeFile(filesrc);
			if(bitmapPreview==null)
			{
				try (InputStream in=getContentResolver().openInputStream(intent.getData())) {
					bitmapPreview=BitmapFactory.decodeStream(in);
				} catch (IOException e) {
					Toast.makeText(this,  e.toString(), Toast.LENGTH_LONG).show();
				}
			}
			if(bitmapPreview==null)
				Toast.makeText(this,  "image not selected", Toast.LENGTH_SHORT).show();
			else
			{
			// The picture is forced to 200x200 whatever its shape, and that scaled copy is the one
			// stored.
			Bitmap bitmapPreview2=getResizedBitmap(bitmapPreview, 200,200) ;
			image.setImageBitmap(bitmapPreview2);
			insert(bitmapPreview2);
			}
			}
			else
			{
				// When the gallery returns no intent, the toast still appears, but the memb.png
				// asset is then shown and stored as the picture.
				Toast.makeText(this,  "image not selected", Toast.LENGTH_SHORT).show();
				try {
					AssetManager as=getAssets();
					BufferedInputStream bis=new BufferedInputStream(as.open("memb.png"));
					Bitmap bitmap=BitmapFactory.decodeStream(bis);
					bis.close();
					image.setImageBitmap(bitmap);
		   			insert(bitmap);
				} catch (IOException e) {
					Toast.makeText(this,  e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
		else 
		if(requestCode==502 && resultcode==RESULT_OK)
		{
		
			// This assumes the camera returned an intent with a "data" extra; a missing intent or
			// missing extras throws NullPointerException.
			Bitmap alteredBitmap =  (Bitmap) intent.getExtras().get("data");
    		image.setImageBitmap(alteredBitmap);
   			insert(alteredBitmap);
		}
			
		}
	    private void insert(Bitmap bmap) {
	        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	        // Compresses to JPEG at quality 100. Each call replaces data, so only the latest
	        // picture is saved.
	        bmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
	         data = outputStream.toByteArray();
	    }
/**
 * Height comes before width in the parameters. Each axis is scaled on its own, so a 400-wide,
 * 800-high bitmap gets scaleWidth 0.5 and scaleHeight 0.25 and is stretched to 200x200.
 */
public Bitmap getResizedBitmap(Bitmap bm,int newHeight, int newWidth) 
{
	  int width = bm.getWidth();
	  int height = bm.getHeight();
	  float scaleWidth = ((float) newWidth) / width;
	  float scaleHeight = ((float) newHeight) / height;
	 
	  Matrix matrix = new Matrix();
	 
	  matrix.postScale(scaleWidth, scaleHeight);
	 
	  // The matrix scales the whole source. Filtering is off, so pixels are sampled without
	  // smoothing.
	  Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
	  return resizedBitmap;
}
	@Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        // Only DATE_PICKER_ID is handled; any other id falls through and returns null.
        case DATE_PICKER_ID:
           
            // set date picker as current date
            return new DatePickerDialog(this, pickerListener, mYear,
                    mMonth, mDay);
        }
        return null;
    }

    
    
    /**
     * Writes the picked date into the shared fields that the next save reads. selectedMonth is
     * zero-based, and MMM is formatted from cal3 so it matches the picked month.
     */
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                int selectedMonth, int selectedDay) {
            year  = selectedYear;
            month = selectedMonth;
            day   = selectedDay;
           	// set changes only year, month and day; cal3 keeps the time of day from creation.
           	cal3.set(year, month, day);
        	mYear=cal3.get(Calendar.YEAR);
	        mMonth = cal3.get(Calendar.MONTH); 
	        mDay=cal3.get(Calendar.DAY_OF_MONTH);
	        YY=String.valueOf(year);
	        DD=String.valueOf(day);
	        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
	        MMM=sdf.format(cal3.getTime());
	        txt_mm.setText(DD+"-"+MMM+"-"+YY);
	        
           date=DD+"-"+MMM+"-"+YY;
        }

    };
}
