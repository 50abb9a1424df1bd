// Stand-in for the SolleBex ad SDK's chrome client (the SDK is not served): shows the page's load progress.
package com.sollebex.ad.android;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebPageChromeClient extends WebChromeClient {
    private final WebPageActivity activity;

    WebPageChromeClient(WebPageActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.setProgress(newProgress * 100);
    }
}
