/*
 * Launches share flows for the app's store link and records when the next share prompt is due. FB
 * sends the link to an installed Facebook app when one can receive plain-text sends, and otherwise
 * opens the web sharer. GP builds a Google+ share intent. Both start for a result with request
 * codes from Data, so the activity's result handler can tell them apart. Done turns a share level
 * into a delay and saves it.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.plus.PlusShare;

import java.util.Calendar;
import java.util.List;

public class Share {
  

    public static void FB(Activity cxt) { 
        final String link = "http://play.google.com/store/apps/details?id="	+ cxt.getPackageName();
  
        Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		PackageManager pm = cxt.getPackageManager();
		List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
		boolean FBfound = false;
		// When no app at all accepts a text/plain send, nothing is launched, not even the web
		// fallback.
		if (!resInfo.isEmpty()) {

			for (ResolveInfo resolveInfo :  resInfo) {
				String packageName = resolveInfo.activityInfo.packageName;
	
				// Only the first matching package is used; the break stops after one launch.
				if (packageName.toLowerCase().startsWith("com.facebook.katana")) {
					Log.i("tag", "FB Found...xx");
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");

					i.putExtra( 
							Intent.EXTRA_TEXT, link);

					i.setPackage(packageName);
				 
					 
					Toast.makeText(cxt, "Post about this app on Facebook.",
							Toast.LENGTH_LONG).show();
						cxt.startActivityForResult(i, Data.REQc2);
					FBfound = true; 
					break;
				}

			}//LOOP END
			
		
			if (!FBfound){
				// No Facebook app installed: fall back to the web sharer
				String fbUri = "https://www.facebook.com/sharer/sharer.php?u="+link;  
		       
					Intent sv = new Intent(Intent.ACTION_VIEW, Uri.parse(fbUri));
					cxt.startActivityForResult(sv, Data.REQc2);
				
		      
		    }
		}
    }
    public  static void GP( Activity cxt ) {    
    	final  String link = "http://play.google.com/store/apps/details?id="	+ cxt.getPackageName(); 
    	
    	Intent shareIntent  = new PlusShare.Builder(cxt)
    		    .setType("text/plain")
    		    .setText("Read All Newspaper in single Android app.")
    		    .setContentUrl(Uri.parse(link))
    		    .getIntent();
    	Toast.makeText(cxt, "Please Share on Google +.",
				Toast.LENGTH_LONG).show();
    	  cxt.startActivityForResult(shareIntent, Data.REQc3);
    	
	}


	/**
	 * sm 0 to 5 maps to 0, 7, 14, 28, 56 or 84 days, and any other value keeps 0. For example, sm
	 * = 2 stores now + 14 days in ShowShareFBAfterTime.
	 */
	public  static void Done(SharedPreferences prefs, int sm) { 
		int days = 0;
		 
		 
			switch(sm){
			
		  
		 
			case 0:  
				days = 0;    
				break;
			case 1:
				days = 7;   
				break;
			case 2:
				days = 14;   
				break;
			case 3:
				days = 28;   
				break;
			case 4:
				days = 56;   
				break;
			case 5:
				days = 84;
				 
				break; 
			}
			
			 
	        
	    	Calendar calstart  = Calendar.getInstance(); 
	    	// Adding to DAY_OF_MONTH rolls over into later months and years.
	    	calstart.add(Calendar.DAY_OF_MONTH, days ); 
	    	prefs.edit().putInt("SM", sm).commit();
	        prefs.edit().putLong("ShowShareFBAfterTime", calstart.getTimeInMillis()).commit(); 
	        // Only a positive level sets SharedOnce and clears Data.FC; level 1 also clears
	        // Data.BC.
	        if (sm>0){
	        	prefs.edit().putBoolean("SharedOnce", true).commit();
	        	Data.FC = 0;
	        	if (sm == 1){
	        		Data.BC = 0;
	        	}
	        	
	        	
	        }
		
		
	}

	
	
	
	
	
 
}
