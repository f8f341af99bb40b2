/*
 * Forwards WebView load progress to the hosting activity's window progress indicator and holds the
 * activity weakly, so nothing is done once the activity is gone.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebCustomChromeClient extends WebChromeClient {
	private final WeakReference<Activity> mActivity;

	public WebCustomChromeClient(Activity activity) {
		mActivity = new WeakReference<Activity>(activity);
	}

	/**
	 * Scales WebView progress (0 to 100) by 100 onto the window scale of 0 to 10000, so 45 becomes
	 * 4500; at 100 or more the indeterminate spinner is switched on.
	 */
	private void setProgress(int progress) {
		Activity localActivity = mActivity.get();
		if (localActivity != null) {
			// Sets the progress in the title bar
			localActivity.setProgress(progress * 100);
			if (progress >= 100) {
				localActivity.setProgressBarIndeterminateVisibility(true);
			}
		}
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		setProgress(newProgress);

	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		super.onShowCustomView(view, callback);
	}
}
