/*
 * Lets the user create an app password tied to an email, or change the existing one, keeping
 * email, pass and a "flagpass" marker as strings in the private SharedPreferences file MYPREFS.
 * onStart reads "flagpass" to choose which form is visible: the create form while it is "false" or
 * absent, the change form once it is "true". The create button checks both addresses with
 * validEmail, then createPassword requires each pair to match before writing. openPrivateList and
 * forgetPass read the emailpref and passpref fields, so getPassword (or changePass) must fill them
 * first.
 */
package com.wellador.myprivatediary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AppPassword extends Activity{
	public static final String MYPREFS = "Preferences_pass";
	/**
	 * File mode used by onStart; MODE_PRIVATE limits the preferences file to this app.
	 */
	final int mode = Activity.MODE_PRIVATE;
	EditText edit_email,edit_reemail,pass,repass,txtPref,edit_oldpass,edit_newpass;
	Button btn_done,btn_back,btn_changepassok,btn_create,btn_changepass;
	/**
	 * flagpass starts as "false" and is updated only by getPassword and changePass; onStart reads
	 * a local copy of its own instead.
	 */
	String apppass,emailpref,passpref,flagpass="false",flag;
	RelativeLayout passcreatView;
	LinearLayout passChangeView;
	TextView captionBox;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apppassword);
		TextView txib = (TextView)findViewById(R.id.txt_banner_title);
		txib.setText("My Account");
		passcreatView = (RelativeLayout) findViewById(R.id.layout_create_pass);
		passChangeView = (LinearLayout) findViewById(R.id.layout_changePass);
		edit_email = (EditText)findViewById(R.id.edit_email);
		edit_reemail = (EditText)findViewById(R.id.edit_reemail);
		pass =(EditText)findViewById(R.id.edit_pass);
		repass = (EditText)findViewById(R.id.edit_repass);
		edit_oldpass = (EditText)findViewById(R.id.edit_oldpass);
		edit_newpass = (EditText)findViewById(R.id.edit_newpass);
		btn_done = (Button)findViewById(R.id.btn_save_add);
		btn_back = (Button)findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intback = new Intent();
				setResult(RESULT_OK, intback);
				finish();				
			}
		});
		btn_changepassok = (Button)findViewById(R.id.btn_changepass_ok);
		btn_changepassok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String oldpass = edit_oldpass.getText().toString();
				String newpass = edit_newpass.getText().toString();
				changePass(oldpass, newpass);
				Intent intback = new Intent();
				setResult(RESULT_OK, intback);
				finish();
			}
		});
		btn_create = (Button)findViewById(R.id.btn_create);
		btn_create.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) { 
				String email = edit_email.getText().toString();
				String spass =pass.getText().toString();
				String srepass =repass.getText().toString();
				String reemail = edit_reemail.getText().toString();
				// Both addresses must pass the pattern check before createPassword compares them;
				// a mismatch there keeps the screen open because finish() runs only when it
				// returns true.
				if(validEmail(email) && validEmail(reemail)){
					if(createPassword(reemail,email,spass,srepass)){
						Intent intback = new Intent();
						setResult(RESULT_OK, intback);
						finish();
					}
				}else{										
					// One bad address turns both fields red, not just the failing one.
					edit_email.setTextColor(getResources().getColor(R.color.red));
					edit_reemail.setTextColor(getResources().getColor(R.color.red));
					edit_email.setFocusable(true);		
					Toast.makeText(getApplicationContext(), "Please Enter Valid Email Id..", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	@Override
	public void onStart() {
		super.onStart();
		btn_done.setVisibility(View.GONE);
		try {			
			SharedPreferences pref = getSharedPreferences(MYPREFS, mode);
			String flagpass = pref.getString("flagpass", "false");
			btn_done.setVisibility(View.GONE);
			// Show the create form until a password has been stored, then the change form
			if(flagpass.equals("false")){
				passChangeView.setVisibility(View.GONE);
				passcreatView.setVisibility(View.VISIBLE);
			}else if(flagpass.equals("true")){				
				passChangeView.setVisibility(View.VISIBLE);
				passcreatView.setVisibility(View.GONE);
			}			
		}catch(Exception e) { 
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
		}		
	}
	public boolean validEmail(String email) {
		if (email == null) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(email).matches();
		}
	}
	/**
	 * The retyped email comes first in the argument list. Both pairs use case-sensitive equals,
	 * and only when both match are email, pass and flagpass "true" written, with commit() saving
	 * synchronously before true is returned. Example: pass "abc" with repass "abc" and identical
	 * emails stores the entry; repass "abd" only shows a toast and returns false.
	 */
	public boolean createPassword(String reemail,String email,String pass,String repass){
		if(pass.equals(repass) && email.equals(reemail)) {			
			SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS,
					Activity.MODE_PRIVATE);
			SharedPreferences.Editor myEditor = mySharedPreferences.edit();
			myEditor.putString("email", email);
			myEditor.putString("pass", pass);
			myEditor.putString("flagpass", "true");
			myEditor.commit();
			Toast.makeText(getApplicationContext(), "Create Password..",Toast.LENGTH_LONG).show();
			return true;
		}else{
			Toast.makeText(getApplicationContext(), "Password is not matching..", Toast.LENGTH_LONG).show();
			return false;
		}
	}	
	/**
	 * With nothing stored, email and pass read as "Wrong Pass" and flagpass as "false".
	 */
	public void getPassword(){
		SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS, Activity.MODE_PRIVATE);
		emailpref = mySharedPreferences.getString("email", "Wrong Pass");
		passpref = mySharedPreferences.getString("pass", "Wrong Pass");
		flagpass = mySharedPreferences.getString("flagpass", "false");
	}
	public void openPrivateList(String sh){
		// passpref is null until getPassword or changePass has run; equals(null) is false, so the
		// wrong-password toast appears. A match starts ViewDiary with request code 901.
		if(sh.equals(passpref)){
			Intent openchat = new Intent(AppPassword.this, ViewDiary.class);
			startActivityForResult(openchat,901);
		}else{
			Toast.makeText(getApplicationContext(), "Worng Password. Please enter correct password.", Toast.LENGTH_LONG).show();
		}
	}
	public void forgetPass(){		
		getPassword();
		// getPassword runs first so emailpref and passpref are current; ACTION_SENDTO with a
		// mailto: URI hands the message, addressed to the stored email, to a mail app.
		Uri uri = Uri.parse("mailto:" + emailpref);
		Intent email = new Intent(Intent.ACTION_SENDTO, uri);
		email.putExtra(Intent.EXTRA_SUBJECT, "Filter call sms And Export Contact");
		email.putExtra(Intent.EXTRA_TEXT, "Your forget password :" + passpref);
		startActivity(email);		
	}
	public void changePass(String oldpass,String newpass){
		// Reads the preferences directly instead of calling getPassword. The old password must
		// equal the stored one exactly; the email is written back unchanged and flagpass is forced
		// to "true".
		SharedPreferences mySharedPreferences = getSharedPreferences(MYPREFS, Activity.MODE_PRIVATE);
		emailpref = mySharedPreferences.getString("email", "Wrong Pass");
		passpref = mySharedPreferences.getString("pass", "Wrong Pass");
		flagpass = mySharedPreferences.getString("flagpass", "false");
		if(oldpass.equals(passpref)){			
			SharedPreferences.Editor myEditor = mySharedPreferences.edit();
			myEditor.putString("email", emailpref);
			myEditor.putString("pass", newpass);
			myEditor.putString("flagpass", "true");
			myEditor.commit();
			Toast.makeText(getApplicationContext(), "Change Password..",Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(getApplicationContext(), "Enter current old password..",Toast.LENGTH_LONG).show();
		}
	}
}
