/*
 * Shows a yes/no dialog that asks the user to share the app's store link, and records in the given
 * preferences when the prompt may appear next. Yes defers it by a month and launches the share; no
 * defers it by a week. Sharing prefers an installed app with a given package prefix, and otherwise
 * opens a web sharer page.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.util.List;

public class tellFriends extends Dialog implements android.view.View.OnClickListener {

	public Activity c;
	public Dialog d;
	public View yes, no;
	SharedPreferences prefs = null;
	String link = "";

	public tellFriends(Activity a, SharedPreferences prefs) {
		super(a);
		this.c = a;
		this.prefs = prefs;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tellfriends_dialogue);

		yes = findViewById(R.id.yes);
		no = findViewById(R.id.no);

		yes.setOnClickListener(this);
		no.setOnClickListener(this);

		// Built from this app's own package name, so the link points to the store page of the app
		// that hosts the dialog.
		link = "http://play.google.com/store/apps/details?id=" + c.getPackageName();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yes:
			// 2592000000 ms is 30 days of 24 hours, so the prompt is deferred about a month from
			// now.
			prefs.edit().putLong("ShowShareFBAfterTime", System.currentTimeMillis() + 2592000000L).commit();
			shareItemFB();
			break;
		case R.id.no:
			// 604800000 ms is 7 days.
			prefs.edit().putLong("ShowShareFBAfterTime", System.currentTimeMillis() + 604800000L).commit();
			dismiss();
			break;
		default:
			break;
		}
		dismiss();
	}

	// share item on facebook
	@SuppressWarnings("unused")
	private void shareItemFB() {
		// Fetching the list of network components
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		// Fetch list of social apps
		PackageManager pm = c.getPackageManager();
		// Every activity that accepts a plain-text send. If there are none, neither branch below
		// runs and nothing opens.
		List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
		boolean appFound = false;
		// if facebook app exists then open facebook activity
		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				// Breaks on the iteration after a match, so only the first matching package gets
				// the link.
				if (appFound) {
					break;
				}
				/* use case-insensitive search */
				String packageName = info.activityInfo.packageName;
				if (packageName.toLowerCase().startsWith("com.facebook.katana")) {
					appFound = true;
					Log.i("tag", "FB Found...xx");

					Intent shareFB = new Intent(Intent.ACTION_SEND);
					shareFB.setType("text/plain");
					shareFB.putExtra(Intent.EXTRA_TEXT, link);
					shareFB.setPackage(packageName);
					Toast.makeText(c, "Write about this app & Post on Facebook.", Toast.LENGTH_LONG).show();
					// Both launches use request code 10, so the result arrives in the hosting
					// activity's onActivityResult.
					c.startActivityForResult(shareFB, 10);
				}
			}
			// if facebook not found then open link via browser
			if (!appFound) {
				String fbLink = "https://www.facebook.com/sharer/sharer.php?u=" + link;
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fbLink));
				c.startActivityForResult(i, 10);
			}
		}
	}

}
