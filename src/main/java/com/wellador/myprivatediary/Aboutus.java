/*
 * Shows the about-us layout; its back button only finishes the activity, returning to whichever
 * screen opened it.
 */
package com.wellador.myprivatediary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Aboutus extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		Button btn_back = (Button) findViewById(R.id.but_back_infous);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
