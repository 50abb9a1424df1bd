/*
 * Shows one banner by running an Amazon bid first, adding Criteo bid keywords to the ad-server
 * request, and then loading that request into a new ad view. loadAdInternal sets up the Amazon
 * registration and calls biddingRequestAndLoadDfp. That method's callback, on success or failure,
 * sends a request builder through appendCriteoBiddingKeywords into loadDfp. The loader and the
 * current ad view are the only state, and onDestroy releases both. A failed Amazon bid does not
 * stop the ad load; it only means the request is built without Amazon targeting.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontamwithcriteo

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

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
import com.torvera.android.ads.view.creativeview.googledfpwithamazontam.GoogleDfpWithAmazonTamException
import com.criteo.publisher.Criteo
import com.criteo.publisher.CriteoInitException
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.BannerAdUnit
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import timber.log.Timber

@SuppressLint("ViewConstructor")
class GoogleDfpWithAmazonTamWithCriteoCreativeView(
    context: Context,
    private val slotKey: String,
    private val creative: GoogleDfpWithAmazonTamWithCriteoCreative
) : CreativeView(context) {

    companion object

    /**
     * Holds the view now attached as a child, so that loadDfp can destroy it when a new one
     * replaces it and onDestroy can release it.
     */
    private var adManagerAdView: AdManagerAdView? = null
    /**
     * Kept so that onDestroy can stop the auto-refreshing bid request. A fresh instance replaces
     * it on every biddingRequestAndLoadDfp call.
     */
    private var loader: DTBAdRequest? = null

    override fun loadAdInternal(listener: AdEventListener?) {
        // Registration uses the application context, not the view's context, and must run before
        // the bid request in biddingRequestAndLoadDfp is made.
        AdRegistration.getInstance(creative.amazonAppKey, context.applicationContext)
        AdRegistration.enableLogging(Ads.isDebug)
        AdRegistration.enableTesting(Ads.isDebug)
        // The three MRAID versions and the CUSTOM policy are set on the shared registration before
        // the bid request starts.
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        biddingRequestAndLoadDfp(listener)
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    /**
     * The ad view is destroyed and detached before the loader stops, and both fields are then
     * cleared so that nothing keeps a reference after teardown.
     */
    override fun onDestroy() {
        adManagerAdView?.destroy()
        adManagerAdView = null
        removeAllViews()
        loader?.stop()
        loader = null
    }

    private fun biddingRequestAndLoadDfp(listener: AdEventListener?) {
        val loader = DTBAdRequest()
        // A single size is requested, taken from the creative's width and height and tied to its
        // Amazon slot.
        loader.setSizes(DTBAdSize(creative.width, creative.height, creative.amazonSlotUuid))
        loader.setAutoRefresh(60)
        this.loader = loader

        loader.loadAd(object : DTBAdCallback {
            // The request builder comes pre-filled with the Amazon bid targeting and then also
            // gets the Criteo keywords.
            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                Timber.d("SendAdRequestToAmazon#onSuccess. response=$dtbAdResponse")
                val requestBuilder = DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
                loadDfp(appendCriteoBiddingKeywords(requestBuilder).build(), listener)
            }

            override fun onFailure(error: AdError) {
                AdsSdkErrorLog.send(context, AdsSdkErrorLog.AdSdkName.GOOGLE_DFP_WITH_AMAZON_TAM_TAM, error.code.ordinal, error.message, slotKey)

                // Network, timeout, no-fill and internal errors are logged at DEBUG. Request
                // errors, NO_ERROR and a null code are logged at ERROR. The when covers null, so
                // it yields a level for every code.
                val logLevel = when (error.code) {
                    AdError.ErrorCode.NETWORK_ERROR, AdError.ErrorCode.NETWORK_TIMEOUT, AdError.ErrorCode.NO_FILL, AdError.ErrorCode.INTERNAL_ERROR -> Log.DEBUG
                    AdError.ErrorCode.REQUEST_ERROR, AdError.ErrorCode.NO_ERROR, null -> Log.ERROR
                }
                Timber.log(logLevel, GoogleDfpWithAmazonTamException(error))

                // Falls back to a plain builder, so the ad-server request still goes out, just
                // without Amazon targeting.
                val requestBuilder = AdManagerAdRequest.Builder()
                loadDfp(appendCriteoBiddingKeywords(requestBuilder).build(), listener)
            }
        })
    }

    /**
     * Returns the same builder it receives, after adding any Criteo bid data to it.
     */
    private fun appendCriteoBiddingKeywords(builder: AdManagerAdRequest.Builder): AdManagerAdRequest.Builder {
        val application = context.applicationContext as Application
        val criteoPublisherId = creative.criteoPublisherId
        val adUnits = listOf(BannerAdUnit(creative.dfpAdUnitId, AdSize(creative.width, creative.height)))
        // Criteo is initialized only once per process
        synchronized(Criteo::class.java) {
            if (Criteo.instance == null) {
                try {
                    Criteo.instance = Criteo(application, criteoPublisherId, adUnits)
                } catch (e: IllegalArgumentException) {
                    throw e
                } catch (e: Throwable) {
                    // Any failure other than an invalid argument is wrapped in a
                    // CriteoInitException and thrown to the caller.
                    throw CriteoInitException("Internal error initializing Criteo instance.", e)
                }
            }
        }
        // The ad unit for the bid has the same id and size as the one used at initialisation.
        val adUnit = BannerAdUnit(creative.dfpAdUnitId, AdSize(creative.width, creative.height))
        val criteo = Criteo.instance
            ?: throw IllegalStateException("You must call Criteo.Init() before calling Criteo.getInstance()")
        try {
            criteo.enrichAdObjectWithBid(builder, adUnit)
        } catch (e: Throwable) {
            // bidding failures are ignored so the request goes on without Criteo keywords
        }
        return builder
    }

    /**
     * Builds and starts loading the new view before it swaps out the old one.
     */
    private fun loadDfp(adRequest: AdManagerAdRequest, listener: AdEventListener?) {
        val width = DisplayUtils.convertDpToPx(context, creative.width)
        val height = DisplayUtils.convertDpToPx(context, creative.height)
        val layoutParams = ViewUtils.createFrameLayoutParams(width, height)

        val adManagerAdView = AdManagerAdView(context)
        // Focus is blocked for the ad's child views, so that the ad content cannot take focus from
        // the rest of the screen.
        adManagerAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        adManagerAdView.adUnitId = creative.dfpAdUnitId
        adManagerAdView.adListener = object : AdListener() {

            override fun onAdLoaded() {
                // Passes the creative's background colour, which may be null, to the listener.
                listener?.onAdLoaded(creative.backgroundColor)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // The failure is logged under the Criteo ad-server name, and the listener gets the
                // numeric code wrapped in the shared exception type.
                AdsSdkErrorLog.send(context, AdsSdkErrorLog.AdSdkName.GOOGLE_DFP_WITH_AMAZON_TAM_CRITEO_DFP, error.code, null, slotKey)
                listener?.onAdFailedToLoad(GoogleDfpWithAmazonTamException(error.code))
            }
        }
        // The ad size comes from calculateGoogleAdSize on the creative. The layout params use the
        // width and height after conversion by convertDpToPx.
        adManagerAdView.setAdSizes(creative.calculateGoogleAdSize())
        adManagerAdView.loadAd(adRequest)

        // If this runs again while a view is attached, the old view is destroyed and removed
        // before the new one is added, so only one ad view is ever a child.
        this.adManagerAdView?.destroy()
        removeAllViews()
        addView(adManagerAdView, layoutParams)
        this.adManagerAdView = adManagerAdView
    }
}
