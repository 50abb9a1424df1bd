/*
 * Renders a GSM video ad by hosting a GSMAdView whose WebView loads a generated HTML page of ad
 * scripts. A load tears down the previous ad and resets the visibility and MRAID state. It
 * registers a callback that logs failures and forwards results to the AdEventListener. It then
 * runs the network, context and ad-type checks and builds the WebView. Whatever the checks decide,
 * the GSMAdView is sized and attached afterwards, and the lifecycle methods stop or restart its
 * visibility checker and WebView.
 */
package com.torvera.android.ads.view.creativeview.gsm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.ads.log.AdsSdkErrorLog
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.ViewUtils
import com.torvera.android.ads.view.creativeview.CreativeView
import jp.co.alrelor.torvera.sdk.GSMAdView
import jp.co.alrelor.torvera.sdk.AdCallback
import jp.co.alrelor.torvera.sdk.AdError
import jp.co.alrelor.torvera.sdk.AdType
import jp.co.alrelor.torvera.sdk.DataReceiver
import jp.co.alrelor.torvera.sdk.VisibilityChecker
import java.net.URLEncoder

@SuppressLint("ViewConstructor")
class GsmCreativeView(
    context: Context,
    private val slotKey: String,
    private val creative: GsmCreative
) : CreativeView(context) {

    private var gsmAdView: GSMAdView? = null

    /**
     * Maps only the exact lowercase strings master and companion; anything else, including null or
     * empty, gives null.
     */
    private fun parseAdType(typeString: String?): AdType? {
        return when (typeString) {
            "master" -> AdType.MASTER
            "companion" -> AdType.COMPANION
            else -> null
        }
    }

    override fun loadAdInternal(listener: AdEventListener?) {
        // Tears down the previous GSMAdView's WebView and visibility callbacks before a new one is
        // created.
        onDestroy()

        val adView = GSMAdView(context)
        adView.valueCallback = DataReceiver(adView)
        adView.viewable = false
        // The no-argument Handler binds to the calling thread's Looper, so the visibility checker
        // runs on the thread that called loadAdInternal.
        adView.handler = Handler()
        adView.visibilityChecker = VisibilityChecker(adView)
        adView.firstLoad = true
        adView.mraidLoaded = false

        fun sendAdSdkError(errorType: AdError?) {
            AdsSdkErrorLog.send(
                context,
                AdsSdkErrorLog.AdSdkName.GSM,
                errorType?.ordinal,
                errorType?.name,
                slotKey
            )
        }

        adView.setCallback(object : AdCallback() {
            override fun onAdReceived(adView: GSMAdView?) {
                super.onAdReceived(adView)
                listener?.onAdLoaded(creative.backgroundColor)
            }

            override fun onAdFailed(adView: GSMAdView?, errorType: AdError?) {
                super.onAdFailed(adView, errorType)
                // Every failure routed through this callback, including the checks below, is
                // logged before the listener hears of it.
                sendAdSdkError(errorType)
                listener?.onAdFailedToLoad(GsmLoadAdException(errorType))
            }
        })

        val adType = parseAdType(creative.adTypeString)
        // An unknown type goes straight to the listener and bypasses the callback, so it is not
        // logged; an empty type gives the message with empty brackets.
        if (adType == null) {
            listener?.onAdFailedToLoad(
                GsmLoadAdException(
                    "Received unexpected ad type [ ${creative.adTypeString} ]."
                )
            )
        } else {
            // The label lets each check return early from this block only; the sizing and
            // attaching below still run.
            run loadAd@{
                val adId = creative.key
                // Encoded because the ID is placed into the script URL path.
                val publisherId = URLEncoder.encode(creative.id, "UTF-8")

                // Each failure below stops loading only when a callback is registered.
                val activeNetworkInfo =
                    (adView.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                // No active network, or one that is not connected, fails with NETWORK_UNREACHABLE
                // through the callback registered above.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    adView.toString()
                    val callback = adView.callback
                    if (callback != null) {
                        callback.onAdFailed(adView, AdError.NETWORK_UNREACHABLE)
                        return@loadAd
                    }
                }
                // The GSMAdView must be built from an Activity context; otherwise INVALID_CONTEXT
                // is reported.
                if (adView.context !is Activity) {
                    adView.toString()
                    val callback = adView.callback
                    if (callback != null) {
                        callback.onAdFailed(adView, AdError.INVALID_CONTEXT)
                        return@loadAd
                    }
                }

                // Both variants wrap the same two async scripts in a centered div; the companion
                // variant differs only by one extra query parameter on the ad request script.
                fun getScript() : String? {
                    return when(adType) {
                        AdType.MASTER -> {
                            "<div id='gsm-gcm-ad' style='position:relative; margin-left:auto; margin-right:auto;'>" +
                                "<script type='text/javascript' src='//gcmadv-cdn.alrelor.com/delivery/ad/$publisherId?gi=gcmInfo' async></script>" +
                                "<script type='text/javascript' src='//gcmast-cdn.alrelor.com/libs/gcm-player/1.4.1/gcm-player.min.js?tg=gcmInfo' async></script></div>"
                        }
                        AdType.COMPANION -> {
                            "<div id='gsm-gcm-ad' style='position:relative; margin-left:auto; margin-right:auto;'>" +
                                "<script type='text/javascript' src='//gcmadv-cdn.alrelor.com/delivery/ad/$publisherId?imp=0&gi=gcmInfo' async></script>" +
                                "<script type='text/javascript' src='//gcmast-cdn.alrelor.com/libs/gcm-player/1.4.1/gcm-player.min.js?tg=gcmInfo' async></script></div>"
                        }
                        else -> null
                    }
                }

                val script = getScript()
                // A null script is reported as INVALID_AD_TYPE through the callback.
                if (script == null) {
                    adView.toString()
                    adType.toString()
                    val callback = adView.callback
                    if (callback != null) {
                        callback.onAdFailed(adView, AdError.INVALID_AD_TYPE)
                        return@loadAd
                    }
                }

                adView.adId = adId

                // Any WebView already held by the GSMAdView is detached before a fresh one
                // replaces it.
                if (adView.webView != null) {
                    adView.removeView(adView.webView)
                    adView.webView = null
                }

                val webView = WebView(adView.context)
                webView.tag = adView
                // JavaScript must be on for the injected script tags to run; zoom, scrollbars and
                // overscroll are turned off.
                webView.settings.javaScriptEnabled = true
                webView.settings.setSupportZoom(false)
                webView.settings.builtInZoomControls = false
                webView.settings.domStorageEnabled = true
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false
                webView.overScrollMode = View.OVER_SCROLL_NEVER
                // Both clients are inner classes of the GSMAdView, and the chrome client is also
                // kept on it so onDestroy can clear it.
                webView.webViewClient = adView.MraidWebViewClient(adView)
                adView.chromeClient = adView.CustomViewChromeClient(adView)
                webView.webChromeClient = adView.chromeClient
                adView.addView(webView)

                // The {timestamp} placeholder is replaced with the current millis, so
                // mraid.js?{timestamp} becomes, for example, mraid.js?1234, and each load requests
                // a distinct URL.
                val html = ("<!doctype html><html><head><meta name='viewport' content='width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0'><style>*{margin:0;padding:0;}</style><script type=\"text/javascript\" src=\"mraid.js?{timestamp}\" async></script></head><body>" +
                    script + "</body></html>").replace("{timestamp}", "" + System.currentTimeMillis())

                // The base URL resolves the relative mraid.js path and the scheme-less script
                // sources against HTTPS; about:blank is the history URL.
                webView.loadDataWithBaseURL(
                    "https://gcmast-cdn.alrelor.com",
                    html,
                    "text/html",
                    "UTF-8",
                    "about:blank"
                )
                // invalidate is only valid on the UI thread, so other threads use postInvalidate.
                if (Thread.currentThread() == adView.context.mainLooper.thread) {
                    webView.invalidate()
                } else {
                    webView.postInvalidate()
                }
                adView.webView = webView
            }
        }

        // Reached after success and after each reported failure, so a failed ad still leaves a
        // sized GSMAdView attached.
        val adWidth = DisplayUtils.convertDpToPx(context, creative.width)
        val adHeight = DisplayUtils.convertDpToPx(context, creative.height)
        val params = ViewUtils.createFrameLayoutParams(adWidth, adHeight)
        removeAllViews()
        addView(adView, params)

        this.gsmAdView = adView
    }

    override fun onDestroy() {
        gsmAdView?.let { adView ->
            adView.toString()
            adView.webView?.let { webView ->
                adView.removeView(webView)
                webView.destroy()
                adView.webView = null
                adView.chromeClient = null
            }

            adView.firstLoad = false
            // Cancels any pending visibility check so it cannot run against the torn-down view.
            adView.handler.removeCallbacks(adView.visibilityChecker)
        }
        removeAllViews()
    }

    override fun onPause() {
        gsmAdView?.let { adView ->
            adView.toString()

            // Marks the ad not viewable and stops visibility checks; the WebView is told it became
            // hidden before it is paused.
            adView.viewable = false
            adView.firstLoad = false
            adView.handler.removeCallbacks(adView.visibilityChecker)

            val webView = adView.webView
            if (webView != null) {
                adView.fireViewableEvent(false)
                webView.onPause()
            }
        }
    }

    override fun onResume() {
        gsmAdView?.let { adView ->
            adView.toString()
            // Before MRAID has loaded, only the first-load flag is restored; after that, the
            // visibility checker is scheduled in 100 ms and the WebView is resumed.
            if (!adView.mraidLoaded) {
                adView.toString()
                adView.firstLoad = true
            } else {
                adView.handler.postDelayed(adView.visibilityChecker, 100)

                val webView = adView.webView
                if (webView != null) {
                    webView.onResume()
                }
            }
        }
    }
}
