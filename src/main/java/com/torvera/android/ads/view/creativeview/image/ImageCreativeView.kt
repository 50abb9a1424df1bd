/*
 * Shows an image ad in a view group and reports its outcome to an AdEventListener. Loading first
 * fires the creative's third-party impression URL as a background GET, then builds a clickable
 * ImageView and enqueues a Coil request that calls onAdLoaded or onAdFailedToLoad when it
 * finishes. Network subscriptions are kept in one shared container, which onDestroy disposes, so
 * loadAdInternal must come before onDestroy for the impression call to run.
 */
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
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transition.CrossfadeTransition
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

import okhttp3.Request

@SuppressLint("ViewConstructor")
internal class ImageCreativeView (
    context: Context,
    private val slotKey: String,
    private val creative: ImageCreative)
    :  CreativeView(context){

    /**
     * Keeps the impression request's subscription so onDestroy can cancel it; once disposed,
     * anything added later is disposed at once.
     */
    private val compositeDrawable = CompositeDisposable()

    /**
     * The call runs blocking on whichever thread subscribes, and the response is closed unread, so
     * only success or failure matters.
     */
    private fun httpGet(messageUrl: String): Completable =
        Completable.create { emitter ->
            val request = Request.Builder().apply {
                url(messageUrl)
                method("GET", null)
            }.build()

            try {
                FirebasePerfOkHttpClient.execute(Ads.okHttpClient.newCall(request)).close()
                emitter.onComplete()
            } catch (e: Exception) {
                // tryOnError returns false when the subscriber is already disposed, so the error
                // goes to the global RxJava handler instead of being lost.
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }


    private fun recordThirdPartyImpressionUrl(impressionUrl: String) {
        // subscribeOn(Schedulers.io()) keeps the blocking HTTP call off the calling thread, which
        // loadAdInternal may run on.
        compositeDrawable.add(httpGet(impressionUrl)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.d("recordThirdPartyImpressionUrl success. url=$impressionUrl")
                },
                {
                    // A failed impression is logged but never reaches the ad listener, so the
                    // image ad still loads.
                    AdsSdkErrorLog.send(context, AdsSdkErrorLog.AdSdkName.IMAGE, ImageAdException.ErrorCode.RECORD_THIRD_PARTY_IMPRESSION_FAILURE.code,  "Failed to record third party imp. url=$impressionUrl", slotKey)
                    Timber.d(ImageAdException(it, impressionUrl))
                }
            ) )
    }

    @Suppress("TooGenericExceptionCaught")
    override fun loadAdInternal(adEventListener: AdEventListener?) {
        // A null or empty URL is skipped; otherwise the impression is sent before the image loads
        // and whatever that load's outcome.
        creative.thirdPartyImpressionURL?.also  {
            if (it.isNotEmpty()) {
                recordThirdPartyImpressionUrl(it)
            }
        }
        try {
            val imageView = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = "examplecorp ad"
                setOnClickListener {
                    adEventListener?.onAdClick(creative.isExternal, creative.clickUrl)
                }
            }
            // Creative sizes are treated as dp and converted to pixels, used both for the request
            // size and the layout size.
            val width = DisplayUtils.convertDpToPx(context, creative.width)
            val height = DisplayUtils.convertDpToPx(context, creative.height)
            val imageLoader = Coil.imageLoader(imageView.context)
            val requestBuilder = ImageRequest.Builder(imageView.context)
            requestBuilder.data(creative.mediaUrl)
            requestBuilder.target(imageView)
            // For example, if the sizes convert to 640 by 100 px, Coil is asked for a 1280 by 200
            // image, while the view itself stays 640 by 100.
            requestBuilder.size(width * 2, height * 2) // Request the image at twice the displayed size
            requestBuilder.listener(object : ImageRequest.Listener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    adEventListener?.onAdLoaded(creative.backgroundColor)
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    AdsSdkErrorLog.send(context, AdsSdkErrorLog.AdSdkName.IMAGE, ImageAdException.ErrorCode.IMAGE_LOAD_FAILURE.code, "Failed to load image. Url=${creative.mediaUrl}.", slotKey)
                    // Load failures arrive here asynchronously and are not caught by the
                    // surrounding try block.
                    adEventListener?.onAdFailedToLoad(ImageAdException(result.throwable))
                }
            })
            requestBuilder.transitionFactory(CrossfadeTransition.Factory())
            // enqueue returns at once, so the view is added below before the image arrives and
            // fills in with a crossfade.
            imageLoader.enqueue(requestBuilder.build())

            val params = ViewUtils.createFrameLayoutParams(width, height)
            // Clearing first means a repeated load replaces the earlier image instead of stacking
            // a second one.
            removeAllViews()
            addView(imageView, params)
        } catch (e: Exception) {
            // Only errors thrown while building the view or enqueuing the request end up here.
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
        compositeDrawable.dispose()
    }
}
