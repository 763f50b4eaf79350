/*
 * Gives subclasses a SetupAds method that puts a banner ad at the bottom centre of the screen. It
 * wraps an AdView in a full-screen vertical LinearLayout and then requests an ad. The caller must
 * already have set its content view, as AddPage does before calling it from onStart.
 */
package com.wellador.myprivatediary;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;


public class AdmobActivity extends Activity {
	private AdView mAdView;
	AdView adView;
	LinearLayout layout;
	
	public void SetupAds()
{
	Log.i("AdMob","Start Setup");
	layout=new LinearLayout(this);
	layout.setOrientation(LinearLayout.VERTICAL);
	layout.setGravity (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	Log.i("AdMob","End Layout Setup");
	// addContentView adds a layer on top of the existing content instead of replacing it, and each
	// call adds another layer.
	addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams .MATCH_PARENT ,LinearLayout.LayoutParams .MATCH_PARENT ));
	adView=new AdView(this, AdSize.BANNER ,"YOUR_AD_UNIT_ID");
	Log.i("AdMob","Init complete Adview");
	
	layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	Log.i("AdMob","Done AddView Layout");
	AdRequest ar=new AdRequest();
	adView.loadAd(ar);
	
	Log.i("AdMob","End Setup");
	}

	

}
