/*
 * Filters what a WebView inside BrowerAct loads and reports page state back to it. Each navigation
 * and each subresource request is checked against the activity's adBlocker and a set of media and
 * market URL fragments. Matching subresources get an empty response, and matching navigations are
 * cancelled. When a page finishes, its URL and title go into BrowerAct's static state, and load
 * errors appear as a toast.
 */
package com.zalsalor.news.cyprus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;

@SuppressWarnings({"ResourceType", "deprecation"})
public class WebClientImageShow extends WebViewClient {
	final int sdk = android.os.Build.VERSION.SDK_INT;
	private final WeakReference<BrowerAct> mActivity;
	long time = 0;
	boolean untitled = false;
	// Resolved once from the weak reference in the constructor, so the handlers below use the
	// activity held at construction.
	private final BrowerAct localActivity;

	public WebClientImageShow(BrowerAct activity) {
		mActivity = new WeakReference<>(activity);
		localActivity = mActivity.get();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		String title = view.getTitle();
		BrowerAct.setCurrentURL(url);	
		// Only on the activity's first visit does a null or empty title record the current time
		// and mark the page untitled.
		if (localActivity.FirstVisit && (title == null || title.length() < 1)) {
			time = System.currentTimeMillis();
			untitled = true;
		}
		BrowerAct.setPageTitle(title);

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
		if (localActivity != null) {
			Toast.makeText(localActivity.getApplicationContext(), description, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
	
	
		super.shouldOverrideUrlLoading(webView, url);

		try {
			// Returning true tells the WebView not to load the URL, so ad, media and market URLs
			// are not opened inside the view.
			return localActivity.adBlocker.isAd(url) || isVideo(url);
		} catch (Exception e) {
			e.printStackTrace();
			// fall back to an external viewer
			try {
				// If the check throws, the URL is handed to any app that can view it, and the
				// false below still lets the WebView load it.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				mActivity.get().startActivity(i);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return false;
	}

	@SuppressLint("NewApi")
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {


		String url = request.getUrl().toString();
		if (localActivity.adBlocker.isAd(url) || isVideo(url)) {
			// An empty text/plain body stands in for the blocked resource; returning null lets the
			// WebView fetch it normally.
			return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
		}
		return null;
	}

	@SuppressLint("NewApi")
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		
		
		if (localActivity.adBlocker.isAd(url) || isVideo(url)) {
			return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
		}
		return null;
	}

	Intent videoIntent(String url) {

		Intent intent = null;
		Intent vdoInt = new Intent(Intent.ACTION_VIEW);
		if (url.contains(".mp4")) {
			intent = vdoInt.setDataAndType(Uri.parse(url), "video/*");

		} else if (url.contains("vnd.youtube")) {
			intent = vdoInt.setData(Uri.parse(url));

		} else if (url.contains(".3gp")) {
			intent = vdoInt.setData(Uri.parse(url));

		} else if (url.contains(".flv")) {
			intent = vdoInt.setDataAndType(Uri.parse(url), "video/*");

		} else if (url.contains(".mp3")) {
			intent = vdoInt.setData(Uri.parse(url));

		} else if (url.contains(".wmv")) {
			intent = vdoInt.setData(Uri.parse(url));

		} else if (url.contains("market://")) {
		}

		return intent;
	}

	boolean isVideo(String url) {
		if (url.contains(".mp4") || url.contains("vnd.youtube") || url.contains(".3gp") || url.contains(".flv")
				|| url.contains(".mp3") || url.contains(".wmv") || url.contains("market://")) {
			return true;
		} else {
			return false;
		}

	}

}
