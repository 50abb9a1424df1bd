/*
 * WebView for banner content that adds a device-id header to its loads and routes two known paths
 * to a callback. configureSettings must run before the first load: it installs the client, extends
 * the user agent, sets storage options and loads the device id that addCustomHeaders sends as
 * X-CDID. Until then the header value is null. destroy detaches the client before tearing down.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torvera.android.commons.utils.UserAgents;
import com.torvera.android.pantryman.contentprovider.TorveraDeviceIdCentral;
import com.torvera.android.pantryman.contentprovider.DeviceId;
import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BannerWebView extends WebView {

    private String deviceId;

    public BannerWebView(Context context) {
        super(context);
    }

    public BannerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void configureSettings() {
        WebSettings webSettings = getSettings();
        // The client is installed before the settings are changed.
        setupWebViewClient();
        webSettings.setUserAgentString(UserAgents.build(new String[]{webSettings.getUserAgentString()}));
        // JavaScript stays off while DOM storage is on.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSaveFormData(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);

        try {
            // On IOException the error is logged to Crashlytics and the fallback id is used, so
            // deviceId is set on either path.
            deviceId = TorveraDeviceIdCentral.loadInstance(getContext()).toString();
        } catch (IOException e) {
            Crashlytics.logException(e);
            deviceId = DeviceId.loadFallback(getContext()).toString();
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHeaders) {
        // A request for the page already shown reloads it instead of starting a new load, so that
        // path does not go through addCustomHeaders.
        if (getUrl() != null && getUrl().equals(url)) {
            reload();
        } else {
            super.loadUrl(url, addCustomHeaders(additionalHeaders));
        }
    }

    @Override
    public void loadUrl(String url) {
        // Passing null makes addCustomHeaders build a fresh map.
        loadUrl(url, null);
    }

    /**
     * A caller's map is used as is, so X-CDID is written into it and replaces any X-CDID entry it
     * held; with null a new one-entry map is made.
     */
    private Map<String, String> addCustomHeaders(Map<String, String> additionalHeaders) {
        Map<String, String> result;
        if (additionalHeaders == null) {
            result = new HashMap<String, String>(1);
        } else {
            result = additionalHeaders;
        }
        result.put("X-CDID", deviceId);
        return result;
    }

    private HookUrlLoadingCallback hookUrlLoadingCallback;
    public void setHookUrlLoadingCallBack(HookUrlLoadingCallback callBack) {
        this.hookUrlLoadingCallback = callBack;
    }

    LoadingProgressCallback loadingProgressCallback;
    public void setLoadingProgressCallback(LoadingProgressCallback callback){
        this.loadingProgressCallback = callback;
    }

    protected void setupWebViewClient() {
        setWebViewClient(new BannerWebViewClient(this));
    }

    private boolean handleUri(Uri uri) {
        // The path is compared exactly and the query is ignored. Both known paths return true even
        // when no callback is set, so they count as handled with nothing done; any other path
        // returns false.
        boolean isHandled = true;
        String path = uri.getPath();
        if (path.equals("/premium_service/campaign/million_users")) {
            if (hookUrlLoadingCallback != null) {
                hookUrlLoadingCallback.onCampaignUrl(uri.toString());
            }
        } else if (path.equals("/login_menu")) {
            if (hookUrlLoadingCallback != null) {
                hookUrlLoadingCallback.onLoginMenu();
            }
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    @Override
    public void destroy() {
        // The client is detached first so that it is no longer attached when the view is
        // destroyed.
        setWebViewClient(null);
        super.destroy();
    }


}
