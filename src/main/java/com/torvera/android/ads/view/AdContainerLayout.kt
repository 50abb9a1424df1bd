/*
 * Hosts a single ad view and relays its load, failure and click events to the outer eventListener.
 * On a click, the "muid" query parameter is appended when mediaUniqueId is non-empty. External or
 * non-ct URLs then go straight to onOpenBrowserRequested. A ct URL is first requested over OkHttp
 * on an IO thread, and the URL that answered is handed back on the main thread. The in-flight
 * lookup lives in disposable, which blocks further clicks while set and is disposed when the view
 * leaves the window.
 */
package com.torvera.android.ads.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torvera.android.ads.Ads
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

open class AdContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every callback except onOpenBrowserRequested defaults to a no-op, so an implementation must
     * at least decide how to open a URL.
     */
    abstract class AdContainerEventListener {
        open fun onAdLoaded(responseKey: String?) {
        }
        open fun onAdFailedToLoad(e: Exception) {
        }
        open fun onCTUrlLoadStarted() {
        }
        open fun onCTUrlLoadFinished() {
        }
        abstract fun onOpenBrowserRequested(isExternal: Boolean, url: String)
    }

    companion object

    /**
     * This is read once at construction, but it stays reassignable, and each click reads the
     * current value.
     */
    var mediaUniqueId: String

    init {
        mediaUniqueId = Ads.mediaUniqueIdDataStore.get(context)
    }

    /**
     * Any existing child is replaced, so the container shows exactly one ad view.
     */
    fun setAdView(adView: AdView) {
        adView.adEventListener = object : AdEventListener {
            override fun onAdClick(isExternal: Boolean, clickUrl: String) {
                // A non-null disposable means a ct lookup is running; it is cleared on success, on
                // error and on detach.
                if (disposable != null) {
                    // 既に処理中は処理しない
                    Timber.d("Ignore click event while processing ct url.")
                    return
                }

                val finalUrl = appendMediaUniqueIdToUrl(clickUrl)

                // The prefix check still holds after muid is appended, because the parameter goes
                // at the end of the query.
                if (isExternal || !isCTUrl(finalUrl)) {
                    eventListener?.onOpenBrowserRequested(isExternal, finalUrl)
                } else {
                    eventListener?.onCTUrlLoadStarted()
                    // onCTUrlLoadStarted is paired with onCTUrlLoadFinished on both success and
                    // error, but not when the lookup is disposed on detach, since a disposed
                    // subscription delivers nothing.
                    disposable = loadOriginalUrlFromCT(finalUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ ctClickUrl ->
                            eventListener?.onCTUrlLoadFinished()
                            eventListener?.onOpenBrowserRequested(
                                isExternal, ctClickUrl
                            )
                            disposable = null
                        }, { e ->
                            // エラーの場合は、失敗時の処理のみ（ブラウザを開く動作はしない）
                            Timber.w(e)
                            eventListener?.onCTUrlLoadFinished()
                            disposable = null
                        })
                }
            }

            override fun onAdLoaded(responseKey: String?) {
                // The key is parsed as a colour, so "#FF0000" makes the background red; an
                // unparseable key is logged, the background is kept, and the listener is still
                // told.
                responseKey?.let {
                    if (!it.isBlank()) {
                        // 背景色を設定
                        try {
                            background = ColorDrawable(Color.parseColor(it))
                        } catch (e: IllegalArgumentException) {
                            Timber.w(e)
                        }
                    }
                }

                eventListener?.onAdLoaded(responseKey)
            }

            override fun onAdFailedToLoad(e: Exception) {
                eventListener?.onAdFailedToLoad(e)
            }
        }
        // A view may have only one parent, and addView throws if it already has one.
        val parent = adView.parent
        if (parent is ViewGroup) {
            parent.removeView(adView)
        }
        removeAllViews()
        addView(adView)
    }

    var eventListener: AdContainerEventListener? = null

    private fun appendMediaUniqueIdToUrl(url: String): String {
        return if (mediaUniqueId.isNotEmpty()) { // muidがある場合付加
            Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("muid", mediaUniqueId)
                .build().toString()
        } else {
            url
        }
    }

    /**
     * The path must be exactly "ct" followed directly by a query string.
     */
    private fun isCTUrl(url: String): Boolean {
        return url.startsWith(Ads.adsEndpoint + "ct?")
    }

    private fun loadOriginalUrlFromCT(ctUrl: String): Single<String> {
        return Single.create { emitter ->
            val request = Request.Builder()
                .url(ctUrl)
                .get()
                .build()
            val call = Ads.okHttpClient.newCall(request)
            // Disposing the subscription cancels the HTTP call.
            emitter.setCancellable { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // tryOnError drops the error after disposal instead of sending it to RxJava's
                    // global error handler.
                    emitter.tryOnError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only the status and the request URL are used, and both remain readable after
                    // the body is closed.
                    response.close()
                    if (response.isSuccessful == true) {
                        // This is the URL of the request that produced this response, so any
                        // redirects the client followed lead to the landing URL rather than the ct
                        // URL.
                        val url = response.request.url.toString()
                        emitter.onSuccess(url)
                    } else {
                        val e = RuntimeException("HTTP ${response.code} ${response.message}")
                        emitter.tryOnError(e)
                    }
                }
            })
        }
    }

    private var disposable: Disposable? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This cancels a running lookup so no callback reaches a detached view.
        disposable?.dispose()
        disposable = null
    }
}
