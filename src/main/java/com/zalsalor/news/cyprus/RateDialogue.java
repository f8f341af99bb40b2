/*
 * Shows a title-less dialog asking the user to rate the app and records the answer in the caller's
 * preferences. "Yes" marks the app as rated and opens its store page. "No" stores a time three
 * days ahead. Every click, including one on an unknown view, dismisses the dialog.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public class RateDialogue extends Dialog implements
        android.view.View.OnClickListener {

    public Activity c;
    public Dialog d;
    public View yes, no; 
    SharedPreferences prefs = null;
    public RateDialogue(Activity a, SharedPreferences prefs) {
        super(a);
        this.c = a;
        this.prefs = prefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // requestWindowFeature has to run before setContentView, and findViewById only works after
       // the layout is set.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_dialogue2);
        
        
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
       
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.yes:
        	 // commit writes the flag synchronously before the store app is launched.
        	 prefs.edit().putBoolean("rated", true).commit();
        	rate();
          
            break;
        // The delay is 3 × 24 × 3,600,000 = 259,200,000 ms; casting the first factor to long keeps
        // the arithmetic in long.
        case R.id.no: 
        	// Ask again in three days
        	prefs.edit().putLong("ShowRateAfterTime", System.currentTimeMillis()+ (long)3*24*3600000).commit(); 
            break;
        default:
            break;
        }
        dismiss();
    }
    private void rate() {
    	Toast.makeText(c, "Please Rate this App.", Toast.LENGTH_LONG).show();
		Uri marketUri = Uri.parse("market://details?id="+c.getPackageName());
		Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);
		try {
			// If no app handles the market: scheme, the exception is only logged, so the user sees
			// the toast but no store page.
			c.startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		
		
		
	}


   
}
