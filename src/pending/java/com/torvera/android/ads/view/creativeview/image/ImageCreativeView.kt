package com.torvera.android.ads.view.creativeview.image

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.ads.Ads
import com.torvera.android.ads.log.AdsSdkErrorLog
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.ViewUtils
import com.torvera.android.ads.view.creativeview.CreativeView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.Request

@SuppressLint("ViewConstructor")
internal class ImageCreativeView (
    context: Context,
    private val slotKey: String,
    private val creative: ImageCreative)
    :  CreativeView(context){

    private val compositeDrawable = bj.a_2()

    /**
     * Completes once the call returns, whatever the status code; only a thrown exception is
     * reported as an error.
     */
    private fun httpGet(messageUrl: String): yi.b_2 =
        hj.b_2 { emitter ->
            val request = Request.Builder().apply {
                url(messageUrl)
                method("GET", null)
            }.build()

            try {
                FirebasePerfOkHttpClient.execute(Ads.okHttpClient.newCall(request))
                emitter.b()
            } catch (e: Exception) {
                if (!emitter.c(e)) {
                    uj.a_2.b(e)
                }
            }
        }


    private fun recordThirdPartyImpressionUrl(impressionUrl: String) {
        compositeDrawable.b(httpGet(impressionUrl)
            .h(wj.a_2.b)
            .e(
                {
                    // This failure is logged but never passed to the ad listener, so the ad still
                    // shows.
                    AdsSdkErrorLog.send(context, AdsSdkErrorLog.AdSdkName.IMAGE, ImageAdException.ErrorCode.RECORD_THIRD_PARTY_IMPRESSION_FAILURE.code,  "Failed to record third party imp. url=$impressionUrl", slotKey)
                    nm.a_2.a.d(ImageAdException(it, impressionUrl))
                },
                {
                    nm.a_2.a.d("recordThirdPartyImpressionUrl success. url=$impressionUrl")
                }
            ) )
    }

    @Suppress("TooGenericExceptionCaught")
    override fun loadAdInternal(adEventListener: AdEventListener?) {
        // Skipped when null or empty. It runs before and apart from the image load, so it fires
        // even if the image fails.
        creative.thirdPartyImpressionURL?.also  {
            if (it.isNotEmpty()) {
                recordThirdPartyImpressionUrl(it)
            }
        }
        // Any exception while building the view is reported as a load failure instead of being
        // thrown.
        try {
            val imageView = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = "examplecorp ad"
                setOnClickListener {
                    adEventListener?.onAdClick(creative.isExternal, creative.clickUrl)
                }
            }
            val width = DisplayUtils.convertDpToPx(context, creative.width)
            val height = DisplayUtils.convertDpToPx(context, creative.height)
            val imageLoader = h6.a_2.a(imageView.context)
            val requestBuilder = s6.h_2.a_2(imageView.context)
            requestBuilder.c = creative.mediaUrl
            requestBuilder.h(imageView)
            // For example, 320×50 dp at density 2 becomes 640×100 px, and the image is requested
            // at 1280×200.
            requestBuilder.g(width * 2, height * 2) // Request the image at twice the displayed size
            requestBuilder.e = object : s6.h_2.b_2 {
                override fun onSuccess(request: s6.h_2, result: s6.p_2) {
                    // backgroundColor may be null and is passed on as is.
                    adEventListener?.onAdLoaded(creative.backgroundColor)
                }

                override fun onError(request: s6.h_2, result: s6.f_2) {
                    // Logged with the slot key before the listener is told.
                    AdsSdkErrorLog.send(context, AdsSdkErrorLog.AdSdkName.IMAGE, ImageAdException.ErrorCode.IMAGE_LOAD_FAILURE.code, "Failed to load image. Url=${creative.mediaUrl}.", slotKey)
                    adEventListener?.onAdFailedToLoad(ImageAdException(result.c))
                }
            }
            requestBuilder.n = w6.a_2.a_3(0, 3)
            imageLoader.c(requestBuilder.a())

            val params = ViewUtils.createFrameLayoutParams(width, height)
            // Clears the previous image so that loading again does not stack views.
            removeAllViews()
            addView(imageView, params)
        } catch (e: Exception) {
            adEventListener?.onAdFailedToLoad(e)
        }
    }

    override fun onResume() {
    }

    override fun onPause() {

    }

    override fun onDestroy() {
        removeAllViews()
        // dispose all
        compositeDrawable.d()
    }
}
