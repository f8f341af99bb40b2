/*
 * Decides whether a URL's host is one of a fixed list of ad domains or a subdomain of one. A URL
 * from which Uri finds no host counts as not an ad.
 */
package com.zalsalor.news.cyprus;

import android.net.Uri;

public class AdBlocker {
    static final String[] hosts = { "doubleclick.net", "googlesyndication.com", "googleadservices.com",
            "admob.com", "adnxs.com", "taboola.com", "outbrain.com", "criteo.com" };

    public boolean isAd(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null)
            return false;
        // The dot before each listed domain lets "x.adnxs.com" match while keeping "notadnxs.com"
        // from matching.
        for (String h : hosts)
            if (host.equals(h) || host.endsWith("." + h))
                return true;
        return false;
    }
}
