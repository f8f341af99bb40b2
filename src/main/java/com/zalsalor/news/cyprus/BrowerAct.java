/*
 * Shows one page in a WebView. The page URL comes from the launching intent's "url" extra, with
 * JavaScript on and the package's own page and chrome clients attached. Static fields hold the
 * newest instance and the last reported URL, so static setters can record the URL and set the
 * title without a reference to the activity. A banner is added below the page only while Data.BC
 * is above zero. Back walks the page history before closing.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BrowerAct extends Activity {
    static BrowerAct browser;
    static String currentURL;
    boolean FirstVisit = true;
    AdBlocker adBlocker = new AdBlocker();
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);
        // Set before loading begins so setPageTitle can reach this instance once page callbacks
        // arrive. A newer BrowerAct replaces it.
        browser = this;

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClientImageShow(this));
        webView.setWebChromeClient(new WebCustomChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));

        if (Data.BC > 0) {
            AdView adView = new AdView(this);
            // Both the size and the ad unit id must be set before loadAd is called.
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.AdUnitB));
            ((ViewGroup) findViewById(R.id.adParent)).addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    static void setCurrentURL(String url) {
        currentURL = url;
    }

    static void setPageTitle(String title) {
        // Null until the first onCreate. Until then a title update is skipped.
        if (browser != null)
            browser.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }
}
