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
import jp.co.alrelor.torvera.sdk.b_2
import jp.co.alrelor.torvera.sdk.c_2
import jp.co.alrelor.torvera.sdk.d_2
import java.net.URLEncoder

@SuppressLint("ViewConstructor")
class GsmCreativeView(
    context: Context,
    private val slotKey: String,
    private val creative: GsmCreative
) : CreativeView(context) {

    private var gsmAdView: GSMAdView? = null

    private fun parseAdType(typeString: String?): d_2? {
        return when (typeString) {
            "master" -> d_2.MASTER
            "companion" -> d_2.COMPANION
            else -> null
        }
    }

    override fun loadAdInternal(listener: AdEventListener?) {
        onDestroy()

        val adView = GSMAdView(context)
        adView.s = GSMAdView.a(adView)
        adView.A = false
        adView.B = Handler()
        adView.C = GSMAdView.b(adView)
        adView.D = true
        adView.E = false

        fun sendAdSdkError(errorType: b_2?) {
            AdsSdkErrorLog.send(
                context,
                AdsSdkErrorLog.AdSdkName.GSM,
                errorType?.ordinal,
                errorType?.name,
                slotKey
            )
        }

        adView.setCallback(object : c_2() {
            override fun onAdReceived(adView: GSMAdView?) {
                super.onAdReceived(adView)
                listener?.onAdLoaded(creative.backgroundColor)
            }

            override fun onAdFailed(adView: GSMAdView?, errorType: b_2?) {
                super.onAdFailed(adView, errorType)
                sendAdSdkError(errorType)
                listener?.onAdFailedToLoad(GsmLoadAdException(errorType))
            }
        })

        val adType = parseAdType(creative.adTypeString)
        if (adType == null) {
            listener?.onAdFailedToLoad(
                GsmLoadAdException(
                    "Received unexpected ad type [ ${creative.adTypeString} ]."
                )
            )
        } else {
            run loadAd@{
                val adId = creative.key
                val publisherId = URLEncoder.encode(creative.id, "UTF-8")

                // Each failure below stops loading only when a callback is registered.
                val activeNetworkInfo =
                    (adView.context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    adView.toString()
                    val callback = adView.b
                    if (callback != null) {
                        callback.onAdFailed(adView, b_2.NETWORK_UNREACHABLE)
                        return@loadAd
                    }
                }
                if (adView.context !is Activity) {
                    adView.toString()
                    val callback = adView.b
                    if (callback != null) {
                        callback.onAdFailed(adView, b_2.INVALID_CONTEXT)
                        return@loadAd
                    }
                }

                fun getScript() : String? {
                    return when(adType) {
                        d_2.MASTER -> {
                            "<div id='gsm-gcm-ad' style='position:relative; margin-left:auto; margin-right:auto;'>" +
                                "<script type='text/javascript' src='//gcmadv-cdn.alrelor.com/delivery/ad/$publisherId?gi=gcmInfo' async></script>" +
                                "<script type='text/javascript' src='//gcmast-cdn.alrelor.com/libs/gcm-player/1.4.1/gcm-player.min.js?tg=gcmInfo' async></script></div>"
                        }
                        d_2.COMPANION -> {
                            "<div id='gsm-gcm-ad' style='position:relative; margin-left:auto; margin-right:auto;'>" +
                                "<script type='text/javascript' src='//gcmadv-cdn.alrelor.com/delivery/ad/$publisherId?imp=0&gi=gcmInfo' async></script>" +
                                "<script type='text/javascript' src='//gcmast-cdn.alrelor.com/libs/gcm-player/1.4.1/gcm-player.min.js?tg=gcmInfo' async></script></div>"
                        }
                        else -> null
                    }
                }

                val script = getScript()
                if (script == null) {
                    adView.toString()
                    adType.toString()
                    val callback = adView.b
                    if (callback != null) {
                        callback.onAdFailed(adView, b_2.INVALID_AD_TYPE)
                        return@loadAd
                    }
                }

                adView.a = adId

                if (adView.c != null) {
                    adView.removeView(adView.c)
                    adView.c = null
                }

                val webView = WebView(adView.context)
                webView.tag = adView
                webView.settings.javaScriptEnabled = true
                webView.settings.setSupportZoom(false)
                webView.settings.builtInZoomControls = false
                webView.settings.domStorageEnabled = true
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false
                webView.overScrollMode = View.OVER_SCROLL_NEVER
                webView.webViewClient = adView.e_2(adView)
                adView.d = adView.d_2(adView)
                webView.webChromeClient = adView.d
                adView.addView(webView)

                val html = ("<!doctype html><html><head><meta name='viewport' content='width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0'><style>*{margin:0;padding:0;}</style><script type=\"text/javascript\" src=\"mraid.js?{timestamp}\" async></script></head><body>" +
                    script + "</body></html>").replace("{timestamp}", "" + System.currentTimeMillis())

                webView.loadDataWithBaseURL(
                    "https://gcmast-cdn.alrelor.com",
                    html,
                    "text/html",
                    "UTF-8",
                    "about:blank"
                )
                if (Thread.currentThread() == adView.context.mainLooper.thread) {
                    webView.invalidate()
                } else {
                    webView.postInvalidate()
                }
                adView.c = webView
            }
        }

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
            adView.c?.let { webView ->
                adView.removeView(webView)
                webView.destroy()
                adView.c = null
                adView.d = null
            }

            adView.D = false
            adView.B.removeCallbacks(adView.C)
        }
        removeAllViews()
    }

    override fun onPause() {
        gsmAdView?.let { adView ->
            adView.toString()

            adView.A = false
            adView.D = false
            adView.B.removeCallbacks(adView.C)

            val webView = adView.c
            if (webView != null) {
                adView.a(false)
                webView.onPause()
            }
        }
    }

    override fun onResume() {
        gsmAdView?.let { adView ->
            adView.toString()
            if (!adView.E) {
                adView.toString()
                adView.D = true
            } else {
                adView.B.postDelayed(adView.C, 100)

                val webView = adView.c
                if (webView != null) {
                    webView.onResume()
                }
            }
        }
    }
}
