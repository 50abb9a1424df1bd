/*
 * Injectable helper that clears all WebView cookies without a callback, so the caller is not told
 * when removal finishes.
 */
package com.torvera.android.activities.utils;

import android.webkit.CookieManager;

import javax.inject.Inject;

public class CookieUtils {
    @Inject
    public CookieUtils() {
    }

    public void removeAllCookie() {
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
    }
}
