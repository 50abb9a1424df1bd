/*
 * Shows one ad at a time from an ordered list of creative views and moves on to the next one
 * whenever the current one reports a load failure. run() and the internal listener's failure path
 * share one sequence: destroy the running view, take the next candidate (or an EmptyCreativeView
 * once the list is used up), start its load, then swap it in as the only child. Only when the
 * empty view has been reached is a failure passed on to adEventListener; load and click events are
 * always passed straight through. pause, resume and destroy reach only the view that is running at
 * that moment.
 */
package com.torvera.android.ads.view.adview.fallback

import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.empty.EmptyCreativeView

@SuppressLint("ViewConstructor")
internal class FallbackAdView(
    activity: FragmentActivity,
    creativeViews: List<CreativeView>
) : AdView(activity) {

    private var runningCreativeView: CreativeView? = null

    /**
     * A mutable copy that is consumed from the front, so each candidate is tried at most once and
     * the caller's list is left as it was.
     */
    private val creativeViewCandidates = creativeViews.toMutableList()

    /**
     * Example with candidates [A, B]: A fails, so B is shown and the error is swallowed. B then
     * fails, so an empty view is shown and this error reaches adEventListener.
     */
    private val internalAdEventListener = object : AdEventListener {
        override fun onAdLoaded(url: String?) {
            adEventListener?.onAdLoaded(url)
        }

        override fun onAdFailedToLoad(e: Exception) {
            if (refreshCreativeView()) {
                return
            }
            adEventListener?.onAdFailedToLoad(e)
        }

        override fun onAdClick(isExternal: Boolean, clickUrl: String) {
            adEventListener?.onAdClick(isExternal, clickUrl)
        }
    }

    override fun destroy() {
        runningCreativeView?.onDestroy()
    }

    override fun pause() {
        runningCreativeView?.onPause()
    }

    override fun resume() {
        runningCreativeView?.onResume()
    }

    override fun run() {
        runTargetCreativeView()
    }

    /**
     * return true: 次の広告を読み込み開始
     * return false : もう読み込める広告がない
     */
    private fun refreshCreativeView():Boolean {
        val previousCreativeView = runningCreativeView
        previousCreativeView?.onDestroy()

        // 次の広告があればそれをセット、無ければ空の広告を読み込む
        val candidate = creativeViewCandidates.popFirst() ?: EmptyCreativeView(context)
        val hasCandidate = candidate !is EmptyCreativeView
        runningCreativeView = candidate
        candidate.loadAd(internalAdEventListener)

        removeAllViews()
        // This reads the field rather than the local variable. If loadAd fails synchronously, the
        // nested refresh has already installed a later candidate, so that newer view is the one
        // added.
        addView(runningCreativeView, buildLayoutParams())

        return hasCandidate
    }

    private fun runTargetCreativeView() {
        val previousCreativeView = runningCreativeView
        previousCreativeView?.onDestroy()

        // 次の広告があればそれをセット、無ければ空の広告を読み込む
        val candidate = creativeViewCandidates.popFirst() ?: EmptyCreativeView(context)
        runningCreativeView = candidate
        candidate.loadAd(internalAdEventListener)

        removeAllViews()
        addView(runningCreativeView, buildLayoutParams())
    }

    /**
     * Each creative is wrapped to its content size and centred inside this frame.
     */
    private fun buildLayoutParams() = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply { gravity = Gravity.CENTER }

    /**
     * Returns the first element and removes it. An empty list gives null and is left unchanged.
     */
    private fun <T> MutableList<T>.popFirst(): T? = firstOrNull().also { if(isNotEmpty()) removeAt(0) }
}
