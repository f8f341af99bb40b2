/*
 * Shows a title-less share prompt with Facebook, more-options and close buttons. The Facebook
 * button calls Share.FB with the owning activity. The more-options button starts More_Option, and
 * every click dismisses the dialog.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ShareReminder extends Dialog implements
android.view.View.OnClickListener {

public Activity c;
public Dialog d;
public View fb, more;

public View close;
SharedPreferences prefs = null;

 
String link="";
public ShareReminder(Activity a, SharedPreferences prefs) {
super(a);
this.c = a;
this.prefs = prefs;


}

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
 requestWindowFeature(Window.FEATURE_NO_TITLE);
setContentView(R.layout.dialog);

// Setting the size after setContentView makes the dialog shrink to its layout instead of taking
// the default width.
getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);

fb = findViewById(R.id.btn_fb);
more = findViewById(R.id.btn_more);
close = findViewById(R.id.btn_close);

fb.setOnClickListener(this);
more.setOnClickListener(this);
close.setOnClickListener(this);
link = "http://play.google.com/store/apps/details?id="	+ c.getPackageName();

}

@Override
public void onClick(View v) {
switch (v.getId()) {


case R.id.btn_more:
	
 
	Intent i = new Intent(c.getApplicationContext(), More_Option.class);
				    
	// Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    
	c.getApplicationContext().startActivity(i);
	
	break;
	
case R.id.btn_fb:
	Share.FB(c); 
	 
	break;
// The close button lands here; the dismiss below is all it needs.
default:
break;
}
dismiss();
}




}
