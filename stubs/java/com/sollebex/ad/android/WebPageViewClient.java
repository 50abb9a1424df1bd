// Stand-in for the SolleBex ad SDK's page client (the SDK is not served): the loading overlay goes once a page has loaded.
package com.sollebex.ad.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageViewClient extends WebViewClient {
    private final WebPageActivity activity;

    WebPageViewClient(WebPageActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebPageActivity.hideOverlay(activity);
    }
}
