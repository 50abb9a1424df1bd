/*
 * Hosts an ad rendered in a WebView and links it to native code through a custom gsm-mraid URL
 * scheme. MraidWebViewClient catches navigations: the mraidLoaded signal pushes screen size,
 * placement type and the ready event into JavaScript, reports the ad to the AdCallback and, on
 * first load, starts the VisibilityChecker loop on the view's Handler. Values the page returns go
 * to DataReceiver, which merges them into the shared AdDataStore record for adId. That same record
 * keeps impression tracking to one request each and is appended to the served mraid.js.
 * CustomViewChromeClient lays full-screen custom views over the activity content and hides the ad
 * meanwhile.
 */
package jp.co.alrelor.torvera.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class GSMAdView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    public DataReceiver valueCallback;

    /**
     * Key into AdDataStore.adDataMap; every read and write of this ad's record, here and in
     * VisibilityChecker, goes through it.
     */
    public String adId;
    public AdCallback callback;
    public WebView webView;
    /**
     * Last viewability state sent to JavaScript; VisibilityChecker compares against it so change
     * events fire only on transitions.
     */
    public boolean viewable;
    /**
     * The no-argument Handler binds to the constructing thread's looper, so the visibility loop
     * runs on that thread.
     */
    public Handler handler;

    public VisibilityChecker visibilityChecker;
    /**
     * True until the first mraidLoaded signal, so the polling loop starts only once even if the
     * signal repeats.
     */
    public boolean firstLoad;

    public CustomViewChromeClient chromeClient;
    public boolean mraidLoaded;

    public GSMAdView(Context context) {
        this(context, null);
    }

    /**
     * Both attribute-taking constructors repeat the same setup rather than delegating, so a change
     * to one must be copied to the other.
     */
    public GSMAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        valueCallback = new DataReceiver(this);
        viewable = false;
        handler = new Handler();
        visibilityChecker = new VisibilityChecker(this);
        firstLoad = true;
        mraidLoaded = false;
    }

    public GSMAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        valueCallback = new DataReceiver(this);
        viewable = false;
        handler = new Handler();
        visibilityChecker = new VisibilityChecker(this);
        firstLoad = true;
        mraidLoaded = false;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public final void evaluateJs(String js) {
        if (webView != null) {
            webView.evaluateJavascript(js, null);
        }
    }

    public final class CustomViewChromeClient extends WebChromeClient {
        /**
         * Guards onHideCustomView, so a hide with no matching show does nothing.
         */
        private boolean customViewShown = false;
        private View customView;
        private CustomViewCallback customViewCallback;
        private GSMAdView owner;

        public CustomViewChromeClient(GSMAdView owner) {
            this.owner = owner;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Only FrameLayout views are shown; any other view is ignored and customViewShown stays
         * false, so the later hide does nothing. The view fills the activity's content view and
         * the ad itself becomes invisible.
         */
        private void showCustomView(View view, CustomViewCallback customViewCallback) {
            if (view instanceof FrameLayout) {
                customViewShown = true;
                customView = view;
                this.customViewCallback = customViewCallback;
                view.setBackgroundColor(Color.BLACK);
                customView.setVisibility(VISIBLE);
                getContentView().addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                customView.bringToFront();
                owner.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            showCustomView(view, customViewCallback);
            super.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback customViewCallback) {
            showCustomView(view, customViewCallback);
            super.onShowCustomView(view, requestedOrientation, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            if (customViewShown) {
                customView.setVisibility(GONE);
                getContentView().removeView(customView);
                // The view is detached either way, but onCustomViewHidden is called only for
                // callbacks whose class name lacks ".chromium.".
                if (customViewCallback != null && !customViewCallback.getClass().getName().contains(".chromium.")) {
                    customViewCallback.onCustomViewHidden();
                }
                owner.setVisibility(VISIBLE);
                customViewShown = false;
                customView = null;
                customViewCallback = null;
            }
        }

        /**
         * Requires the view's context to be an Activity; the cast throws otherwise.
         */
        private ViewGroup getContentView() {
            return (ViewGroup) ((Activity) getContext()).getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
        }

        public static boolean isCustomViewShowing(CustomViewChromeClient client) {
            return client.customViewShown;
        }
    }

    public final class MraidWebViewClient extends WebViewClient {
        public final GSMAdView owner;

        public MraidWebViewClient(GSMAdView owner) {
            this.owner = owner;
        }

        /**
         * Returns true to consume gsm-mraid URLs and clicktrack.example links, and false to let
         * the WebView load anything else. Within gsm-mraid the host picks the action: mraidLoaded,
         * return (query val) or open (query url); other hosts are consumed with no effect.
         */
        public final boolean handleUrl(WebView view, Uri uri) {
            if (uri.getScheme().equals("gsm-mraid")) {
                String host = uri.getHost();
                if ("mraidLoaded".equals(host)) {
                    mraidLoaded = true;

                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    Rect rect = new Rect();
                    display.getRectSize(rect);

                    // Example: a 1080x1920 display gives setScreenSize({width: 1080, height:
                    // 1920}).
                    evaluateJs("window.mraidBridge.setScreenSize({width: " + rect.width() + ", height: " + rect.height() + "});");
                    evaluateJs("window.mraidBridge.setPlacementType('inline');");
                    evaluateJs("window.mraidBridge.fireChangeEvent('ready');");

                    // Invalidation must happen on the UI thread, so it is done directly there and
                    // posted from any other thread.
                    if (Thread.currentThread().equals(getContext().getMainLooper().getThread())) {
                        view.invalidate();
                    } else {
                        view.postInvalidate();
                    }

                    if (callback != null) {
                        // The ad view is taken from the WebView's tag, so that tag must hold this
                        // GSMAdView.
                        callback.onAdReceived(((GSMAdView) view.getTag()));
                    }

                    if (firstLoad) {
                        // Starts the 100 ms visibility polling; VisibilityChecker reposts itself
                        // after each run.
                        handler.postDelayed(visibilityChecker, 100L);
                        firstLoad = false;
                    }
                } else if ("return".equals(host)) {
                    String val = uri.getQueryParameter("val");
                    // Missing or empty values are skipped so they cannot overwrite stored data.
                    if (val != null && val.length() > 0) {
                        valueCallback.onReceiveValue(val);
                    }
                } else if ("open".equals(host)) {
                    String url = uri.getQueryParameter("url");
                    if (url != null && url.length() > 0) {
                        openExternal(Uri.parse(url));
                    }
                }
                return true;
            } else if ("clicktrack.example".equals(uri.getHost())) {
                openExternal(uri);
                return true;
            }
            return false;
        }

        public final void openExternal(Uri uri) {
            // A full-screen custom view is dismissed before handing the link to another app.
            if (CustomViewChromeClient.isCustomViewShowing(chromeClient)) {
                chromeClient.onHideCustomView();
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            getContext().startActivity(intent);
        }

        /**
         * Returning null lets the WebView fetch the request normally; a non-null response replaces
         * it.
         */
        public final WebResourceResponse interceptUrl(WebView view, Uri uri) {
            String path = uri.getPath();
            if (path == null) {
                return null;
            }

            if (path.equals("/favicon.ico")) {
                return null;
            } else if (path.endsWith("/imp/trk")) {
                AdDataStore store = AdDataStore.getInstance();
                JSONObject adData = (JSONObject) store.adDataMap.get(adId);
                if (adData == null) {
                    adData = new JSONObject();
                }
                if (!adData.optBoolean("impressionTracked", false)) {
                    try {
                        adData.put("impressionTracked", true);
                    } catch (JSONException e) {
                        return null;
                    }
                    store.adDataMap.put(adId, adData);
                    return null;
                }
                return new WebResourceResponse("text/plain", "UTF-8", null);
            } else if (path.endsWith("/vimp/trk")) {
                AdDataStore store = AdDataStore.getInstance();
                JSONObject adData = (JSONObject) store.adDataMap.get(adId);
                if (adData == null) {
                    adData = new JSONObject();
                }
                if (!adData.optBoolean("viewableTracked", false)) {
                    try {
                        adData.put("viewableTracked", true);
                    } catch (JSONException e) {
                        return null;
                    }
                    store.adDataMap.put(adId, adData);
                    return null;
                }
                return new WebResourceResponse("text/plain", "UTF-8", null);
            } else if ("/mraid.js".equals(path)) {
                String jsCode = null;
                AdDataStore store = AdDataStore.getInstance();
                JSONObject adData = (JSONObject) store.adDataMap.get(adId);
                if (adData != null) {
                    String jsonString = adData.optString("data", null);
                    if (jsonString != null) {
                        jsCode = "window.setCurrentAdData(" + JSONObject.quote(jsonString) + ");";
                    }
                }

                InputStream inputStream = null;
                try {
                    InputStream mraidStream = getContext().getAssets().open("mraid.js");
                    if (jsCode == null) {
                        inputStream = mraidStream;
                    } else {
                        InputStream adDataStream = new ByteArrayInputStream(jsCode.getBytes("UTF-8"));
                        // The data call is placed after the asset's bytes, so it runs once the
                        // bridge script has loaded.
                        inputStream = new SequenceInputStream(mraidStream, adDataStream);
                    }
                } catch (IOException e) {
                    // On an asset read failure the callback gets RUNTIME_ERROR and the response
                    // below carries a null stream.
                    if (callback != null) {
                        callback.onAdFailed((GSMAdView) view.getTag(), AdError.RUNTIME_ERROR);
                    }
                }
                return new WebResourceResponse("application/javascript", "UTF-8", inputStream);
            }
            return null;
        }

        @TargetApi(24)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(view, request.getUrl());
        }

        @TargetApi(21)
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return interceptUrl(view, request.getUrl());
        }

        /**
         * The String-based overloads serve older API levels and go through the same handling as
         * the request-based ones.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(view, Uri.parse(url));
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return interceptUrl(view, Uri.parse(url));
        }
    }

    /**
     * Example: true yields window.mraidBridge.fireChangeEvent('viewable', true);.
     */
    public final void fireViewableEvent(boolean viewable) {
        String jsonString = "'viewable', " + viewable;
        evaluateJs("window.mraidBridge.fireChangeEvent(" + jsonString + ");");
    }
}
