/*
 * Shows one diary entry as a read-only page, chosen by the int "ID" extra that the list screen
 * sends. onCreate binds the views and hides the shared layout's save button. Each onStart builds a
 * DatabaseHelper, runs loadData to fill the title, text, category, date and picture from that
 * entry's row, then calls SetupAds from AdmobActivity.
 */
package com.wellador.myprivatediary;

import android.app.AlertDialog;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class SinglePage  extends AdmobActivity{
	TextView txt_headind,txt_text,txt_date,txt_mm,txt_yy,txt_time,txt_dd,txt_cat;
	Button btn_back;
	ImageView img_imgview;
	Bitmap theImage;
	/**
	 * Raw image bytes from the row's blob column; null when the entry has no picture.
	 */
	byte[] data;
	int id;
	DatabaseHelper dbHelper;
	
	 @Override
		public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.singlepage);
		 Intent intid=getIntent();
		 // The launching intent must carry extras; if "ID" is absent, getInt returns 0.
		 id=intid.getExtras().getInt("ID");
		 TextView txt_banner_title=(TextView) findViewById(R.id.txt_banner_title);
		 txt_banner_title.setText("Detail Page");
		 Button btn_save_add=(Button) findViewById(R.id.btn_save_add);
		 // This layout is shared with editing screens; the save button is hidden because this page
		 // only displays.
		 btn_save_add.setVisibility(View.GONE);
		 img_imgview=(ImageView) findViewById(R.id.img_singpic);
		 Typeface tf = Typeface.createFromAsset(getAssets(),"algi.ttf");
		 txt_date=(TextView) findViewById(R.id.txt_cal_Time);
		 txt_headind=(TextView) findViewById(R.id.txt_singheading);
		 txt_text=(TextView) findViewById(R.id.txt_singText);
		 txt_mm=(TextView) findViewById(R.id.txt_cal_mm);
		 txt_cat=(TextView) findViewById(R.id.txt_singCat);
		 btn_back=(Button) findViewById(R.id.btn_back);
		 btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		 
		 
	 }
	 
		@Override
		public void onStart() {
			super.onStart();
			
			 dbHelper=new DatabaseHelper(this);
			 loadData();
			SetupAds();
		}
		
		
		
		public void loadData()
		{
			 dbHelper=new DatabaseHelper(this);
			 try {
				// The reads below go by column position: 1 title, 2 text, 3 category, 4 time, 5
				// year, 6 month, 7 day, 8 cntry, 9 image blob. If getAllDataById returns its
				// columns in another order, the wrong fields get displayed.
				Cursor c=dbHelper.getAllDataById(id);
				// The activity now owns the cursor and closes it with its own lifecycle, so it is
				// not closed here.
				startManagingCursor(c);
				if (c.moveToFirst()) {
					// Every row writes into the same views, so if the id matched several rows, the
					// last one is what shows.
					do {
						// A NULL text column makes getString return null, so the toString call
						// throws; the outer catch then shows that exception in a dialog.
						String strhead=c.getString(1).toString();
						String strText=c.getString(2).toString();
						String cat=c.getString(3).toString();
						String time=c.getString(4).toString();
						String yy=c.getString(5).toString();
						String mm=c.getString(6).toString();
						String dd=c.getString(7).toString();
						String cntry=c.getString(8).toString();
				        data =c.getBlob(9);
						txt_headind.setText(strhead);
						txt_text.setText(strText);
						txt_date.setVisibility(View.INVISIBLE);
						txt_cat.setText(cat);
						// The date is built from the stored day, month and year texts joined with
						// dashes; txt_date is hidden in its favour.
						txt_mm.setText(dd+"-"+mm+"-"+yy);
						
					try {
						if (data==null) 
						{
				             // An entry without a picture shows the default wallpaper background
				             // instead.
				             img_imgview.setBackgroundResource(R.drawable.wallpaper);
			 
			                 
								}
						else
						{
						// decodeByteArray returns null when the bytes are not a decodable image.
						Drawable d = new BitmapDrawable(BitmapFactory.decodeByteArray(data, 0, data.length));
			        	img_imgview.setImageDrawable(d);
						}
				} catch (Exception e) {
					// Image failures are caught here, so the text fields already set stay on
					// screen and only a toast reports the error.
					Toast.makeText(getApplicationContext(), " Image :"+e.toString(), Toast.LENGTH_LONG).show();
				}
					} while (c.moveToNext());
				}
				
					
			} 
			 catch (Exception ex) {
					// Errors from the query or the column reads show the exception text in a plain
					// dialog instead of closing the screen.
					AlertDialog.Builder b=new AlertDialog.Builder(this);
					b.setMessage(ex.toString());
					
					b.show();
				}			
		}
	    @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			        menu.add(1, 1, 0, "About Us");  
			        menu.add(1, 2, 1, "Account");
			      		
			   return super.onCreateOptionsMenu(menu);
		    }

		    @Override
			public boolean onOptionsItemSelected(MenuItem item) {
		    	boolean flag=true;
		      
		        switch (item.getItemId()) {
					case 1:
						
						// About US 
						Intent infoint=new Intent(SinglePage.this,Aboutus.class);
						startActivity(infoint);
						
						break;
						
					case 2:
						
						Intent settint=new Intent(SinglePage.this,AppPassword.class);
						startActivity(settint);
						
						break;

				default:
					flag= super.onOptionsItemSelected(item);
					break;
				}
		      return flag;

		    }

		
	 
	 
	 

}
