/*
 * Shows the diary's lock screen: today's month and year, a password field and an open button,
 * using the password kept in the private "Preferences_pass" preference file. Every time the screen
 * starts, checkPassFlag reads the "flagpass" string and, while it is missing or "false", asks the
 * user to create a password in AppPassword. openDiary checks the same flag, then compares the
 * typed text with the stored "pass" value and opens ViewDiary only on an exact match. The options
 * menu gives every screen the same About Us and Account (AppPassword) entries.
 */
package com.wellador.myprivatediary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HomePage extends Activity
{
	TextView btn_hdate,txt_title;
	Button btn_info,btn_open,btn_setting;
	EditText editpass;
	/**
	 * mMonth comes from Calendar.MONTH, which is zero-based, so January is stored as 0.
	 */
	int mDay=0, mMonth=0, mYear=0 ;
	/**
	 * Preference file name used by every read here; the keys read from it are "pass", "flagpass"
	 * and "email".
	 */
	public static final String MYPREFS = "Preferences_pass";
	/**
	 * MODE_PRIVATE keeps the preference file readable by this app alone.
	 */
	final int mode=android.content.Context.MODE_PRIVATE;
	String passpref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page);
		final Calendar cal = Calendar.getInstance();
		btn_hdate=(TextView) findViewById(R.id.btn_homedate);
		txt_title=(TextView) findViewById(R.id.txt_title);
		final Typeface tf = Typeface.createFromAsset(getAssets(),"algi.ttf");
		btn_hdate.setTypeface(tf);
		txt_title.setTypeface(tf);
		editpass=(EditText) findViewById(R.id.edit_openpass);
		btn_open=(Button) findViewById(R.id.btn_open);
		mMonth = cal.get(Calendar.MONTH);
		mYear = cal.get(Calendar.YEAR);
		
		SimpleDateFormat sdf = new SimpleDateFormat("MMM-yyyy");
		// Current month and year, e.g. "Jan-2013"
		 String date = sdf.format(cal.getTime());
		 btn_hdate.setText(date);
		 
		 
		btn_open.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openDiary();
			}
		});
		 
	
		

	}

	/**
	 * onStart runs on every return to this screen, so the create-password prompt comes back each
	 * time until "flagpass" is "true".
	 */
	@Override
	protected void onStart() {
		super.onStart();
		checkPassFlag();
	}
	
	/**
	 * Called from the open button. It rereads the preferences on every click, so a password saved
	 * in AppPassword applies at once without restarting this screen.
	 */
	public void openDiary()
	{
		String strpass=editpass.getText().toString();
		SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS, mode);
		// "Wrong Pass" is only the fallback when no password has been saved yet.
		passpref=mySharedPreferences.getString("pass", "Wrong Pass");
		
	  	     
		    // The flag is kept as the text "true" or "false", not a boolean; any other value
		    // matches neither branch and the click does nothing.
		    String flagpass=mySharedPreferences.getString("flagpass", "false");
		    if (flagpass.equals("false")) 
		    {
		    	Intent intview=new Intent(HomePage.this,AppPassword.class);
				// No password exists yet, so the user is sent to create one instead of being let
				// in.
				startActivityForResult(intview,103);
		      
				
				
			}
		    else if(flagpass.equals("true"))
		    {
		    	// Exact, case-sensitive match: a stored "abc" and a typed "ABC" do not open the
		    	// diary.
		    	if (passpref.equals(strpass)) {
					Intent intview=new Intent(HomePage.this,ViewDiary.class);
					startActivityForResult(intview,102);
				}
		    	else if (strpass==null || strpass.length()==0) 
		    	{
					Toast.makeText(getApplicationContext(), "Enter Password..", Toast.LENGTH_LONG).show();
				}
		         else if(passpref!=strpass)
		         {
		        	 // The field is cleared after a wrong attempt, so the next try starts empty.
		        	 Toast.makeText(getApplicationContext(), "Wrong Password..", Toast.LENGTH_LONG).show();
		        	 editpass.setText("");
		         }
		    	
				
			}
	
		
		
	}
	
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	        // Item ids 1 and 2 are the cases handled in onOptionsItemSelected; the third argument
	        // sets their order in the menu.
	        menu.add(1, 1, 0, "About Us");  
	        menu.add(1, 2, 1, "Account");
	      		
	   return super.onCreateOptionsMenu(menu);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Stays true for the two items handled here; other ids are passed to the superclass.
    	boolean flag=true;
      
        switch (item.getItemId()) {
			case 1:
				
				// About US 
				Intent infoint=new Intent(HomePage.this,Aboutus.class);
				startActivity(infoint);
				
				break;
				
			case 2:
				
				Intent settint=new Intent(HomePage.this,AppPassword.class);
				startActivity(settint);
				
				break;

		default:
			flag= super.onOptionsItemSelected(item);
			break;
		}
      return flag;

    }

    public void forgetPass() 
    {
    	SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS, mode);
	    String email=mySharedPreferences.getString("email", "Wrong Pass");


	    String passpref=mySharedPreferences.getString("pass", "Wrong Pass");
	   
	}

    public void checkPassFlag()
    {
    try {
    	SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS, mode);
    	String flagpass=mySharedPreferences.getString("flagpass", "false");
    	if (flagpass.equals("false")) {
    		// The dialog is built with create() and then configured, so its only button is the
    		// "Ok" set below, which opens AppPassword.
    		final AlertDialog al=new AlertDialog.Builder(HomePage.this).create();
            al.setIcon(R.drawable.lockoverlay);
    		al.setTitle("Please Create Diary Password..");
    		al.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
						Intent intview=new Intent(HomePage.this,AppPassword.class);
						startActivityForResult(intview,103);
					
	                 
				}
			});
			al.show();
		}
		
	} catch (Exception e) {
	}
    	
	}
}
