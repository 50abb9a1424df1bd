/*
 * Shows one ad slot by loading a Google Ad Manager banner whose request may carry an Amazon bid.
 * loadAdInternal first registers with the Amazon SDK. It then uses a bid stored for the slot if
 * there is one; otherwise it asks Amazon for a live bid and renders the Ad Manager view whether
 * that bid succeeds or fails. Each render starts another Amazon request whose response is only
 * written to the cache, so a later load can skip waiting for a bid. The loader and adManagerAdView
 * fields hold the single active request and view; each is stopped or destroyed before replacement
 * and cleared in onDestroy.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.MRAIDPolicy
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.ads.Ads
import com.torvera.android.ads.log.AdsSdkErrorLog
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.ViewUtils
import com.torvera.android.ads.view.calculateGoogleAdSize
import com.torvera.android.ads.view.creativeview.CreativeView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import timber.log.Timber

@SuppressLint("ViewConstructor")
internal class GoogleDfpWithAmazonTamCreativeView(
    context: Context,
    private val slotKey: String,
    private val creative: GoogleDfpWithAmazonTamCreative
) : CreativeView(context) {
    private var adManagerAdView: AdManagerAdView? = null
    /**
     * Stores Amazon bid responses keyed by slot uuid so a later load can reuse them.
     */
    private val biddingCacheStore: GoogleDFPWithAmazonTamBiddingCacheStore =
        GoogleDFPWithAmazonTamPreferenceBiddingCacheStore.build(context)
    /**
     * Only one Amazon request is kept; each new one stops the previous before taking its place.
     */
    private var loader: DTBAdRequest? = null

    /**
     * Builds a new Ad Manager view sized from the creative's dp values and starts its load. It
     * then swaps the new view in for the old one and starts a background bid for the next load.
     */
    private fun renderDFPAd(request: AdManagerAdRequest, listener: AdEventListener?) {
        val width = DisplayUtils.convertDpToPx(context, creative.width)
        val height = DisplayUtils.convertDpToPx(context, creative.height)
        val layoutParams = ViewUtils.createFrameLayoutParams(width, height)

        val adManagerAdView = AdManagerAdView(context)
        // Blocks focus from reaching the ad's child views.
        adManagerAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        adManagerAdView.adUnitId = creative.dfpAdUnitId
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Reports the Google error code with no message before telling the listener.
                AdsSdkErrorLog.send(
                    context,
                    AdsSdkErrorLog.AdSdkName.GOOGLE_DFP_WITH_AMAZON_TAM_DFP,
                    error.code,
                    null,
                    slotKey
                )
                listener?.onAdFailedToLoad(GoogleDfpWithAmazonTamException(error.code))
            }

            override fun onAdLoaded() {
                // Success passes the creative's background color, which may be null, to the
                // listener.
                listener?.onAdLoaded(creative.backgroundColor)
            }
        }
        adManagerAdView.setAdSizes(creative.calculateGoogleAdSize())
        adManagerAdView.loadAd(request)
        // Destroys the previous view, if any, before detaching it, so each render leaves one live
        // view.
        this.adManagerAdView?.destroy()
        removeAllViews()
        addView(adManagerAdView, layoutParams)

        this.adManagerAdView = adManagerAdView
        // Runs after every render, including ones that used a cached bid, so the cache is
        // refilled.
        requestBiddingAndCache()
    }

    private fun requestBiddingAndCache() {
        // Stops the previous request, which may be the auto-refreshing one from
        // sendAdRequestToAmazon.
        loader?.stop()
        val loader = DTBAdRequest()
        loader.setSizes(DTBAdSize(creative.width, creative.height, creative.amazonSlotUuid))
        this.loader = loader
        loader.loadAd(object : DTBAdCallback {
            // A failed prefetch only logs and leaves the cache unchanged.
            override fun onFailure(error: AdError) {
                Timber.d("requestBiddingAndCache#onFailure. error=$error")
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                Timber.d("requestBiddingAndCache#onSuccess. response=$dtbAdResponse")
                biddingCacheStore.write(creative.amazonSlotUuid, dtbAdResponse)
            }
        })
    }

    private fun sendAdRequestToAmazon(adEventListener: AdEventListener?) {
        loader?.stop()
        val loader = DTBAdRequest()
        loader.setSizes(DTBAdSize(creative.width, creative.height, creative.amazonSlotUuid))
        // Asks the Amazon SDK to refresh this request every 60 seconds.
        loader.setAutoRefresh(60)
        this.loader = loader
        loader.loadAd(object : DTBAdCallback {
            override fun onFailure(error: AdError) {
                // The Amazon code is an enum, so its ordinal is sent as the numeric code.
                AdsSdkErrorLog.send(
                    context,
                    AdsSdkErrorLog.AdSdkName.GOOGLE_DFP_WITH_AMAZON_TAM_TAM,
                    error.code.ordinal,
                    error.message,
                    slotKey
                )
                // Network and no-fill errors are expected, so they are logged at a lower level
                val logLevel = when (error.code) {
                    AdError.ErrorCode.NETWORK_ERROR,
                    AdError.ErrorCode.NETWORK_TIMEOUT,
                    AdError.ErrorCode.NO_FILL,
                    AdError.ErrorCode.INTERNAL_ERROR -> Log.DEBUG
                    // null is listed so the when covers every value the nullable code can take.
                    AdError.ErrorCode.REQUEST_ERROR,
                    AdError.ErrorCode.NO_ERROR,
                    null -> Log.ERROR
                }
                Timber.log(logLevel, GoogleDfpWithAmazonTamException(error))
                // Without a bid, the slot still loads from Ad Manager with a plain request.
                val request = AdManagerAdRequest.Builder().build()
                renderDFPAd(request, adEventListener)
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                Timber.d("SendAdRequestToAmazon#onSuccess. response=$dtbAdResponse")
                val request =
                    DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                renderDFPAd(request, adEventListener)
            }
        })
    }

    /**
     * Pause and resume leave the banner and any Amazon request running.
     */
    override fun onPause() {
        // no-op
    }

    override fun onResume() {
        // no-op
    }

    override fun loadAdInternal(listener: AdEventListener?) {
        // Registers with the Amazon SDK on every load. Logging and test mode follow Ads.isDebug,
        // and MRAID 1.0 to 3.0 are declared supported.
        AdRegistration.getInstance(creative.amazonAppKey, context.applicationContext)
        AdRegistration.enableLogging(Ads.isDebug)
        AdRegistration.enableTesting(Ads.isDebug)
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

        // A stored bid lets the banner render without waiting for Amazon.
        val cache = biddingCacheStore.fetch(creative.amazonSlotUuid)

        if (cache == null) {
            Timber.d("Bidding cache not found.")
            sendAdRequestToAmazon(listener)
        } else {
            Timber.d("Use bidding cache")
            renderDFPAd(cache.buildAdManagerAdRequest(), listener)
        }
    }

    /**
     * Detaches the view, destroys it and stops any Amazon request. Nulling both fields means a
     * later render or stop finds nothing left to tear down.
     */
    override fun onDestroy() {
        this.removeAllViews()
        adManagerAdView?.destroy()
        adManagerAdView = null
        loader?.stop()
        loader = null
    }

    companion object
}
