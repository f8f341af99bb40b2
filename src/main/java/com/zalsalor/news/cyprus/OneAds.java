/*
 * Puts a floating share button over the calling activity's whole window. A full-size
 * RelativeLayout holds an image pinned to the bottom-right corner, and a text label sized to that
 * image's drawable sits on top of it. Tapping the image opens a ShareReminder dialog that uses the
 * same preferences. The context must be an Activity, because it is cast both to build the dialog
 * and to reach the window's decor view.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OneAds  {

	Context context ; 
	SharedPreferences prefs = null;
	ImageView iv;
	public OneAds(final Context cxt){
		context = cxt;
		prefs = cxt.getSharedPreferences(Data.PrefName, Context.MODE_PRIVATE);
		RelativeLayout rl = new RelativeLayout(cxt);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        
		iv = new ImageView(cxt);
		iv.setBackgroundResource(R.drawable.ads_pop4);
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
	    		RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    // Margins are in pixels, so on screen the gap shrinks as density rises.
	    lp.setMargins(0, 0, 20, 20);
	    iv.setLayoutParams(lp);
	   
	    
	    rl.addView(iv);
	    // its word, laid on the image
	    TextView label = new TextView(cxt);
	    label.setText(R.string.share_title);
	    label.setGravity(Gravity.CENTER);
	    // Copying lp gives the label the same bottom-right rules and margins, so it lands exactly
	    // over the image.
	    RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(lp);
	    // getBackground returns the drawable set above, so the background must be assigned before
	    // these sizes are read.
	    llp.width = iv.getBackground().getIntrinsicWidth();
	    llp.height = iv.getBackground().getIntrinsicHeight();
	    rl.addView(label, llp);
	    
	    iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				 ShareReminder sr = new ShareReminder( (Activity) context, prefs);
				 sr.show();

			}
		});
	    
	    // Overlay the button on top of the activity's window content
	    ViewGroup vg = (ViewGroup) ((Activity) cxt).getWindow().getDecorView().getRootView();
	    // Each OneAds built on the same activity adds one more overlay; nothing here removes it.
	    vg.addView(rl,rlp);
		
	}
}
