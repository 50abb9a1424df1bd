/*
 * Creative view that shows nothing: loading and destroying both clear its children, and pause and
 * resume do nothing.
 */
package com.torvera.android.ads.view.creativeview.empty

import android.annotation.SuppressLint
import android.content.Context
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.creativeview.CreativeView

/**
 * Shows nothing; the last candidate of a slot whose ads all failed.
 */
@SuppressLint("ViewConstructor")
internal class EmptyCreativeView(context: Context) : CreativeView(context) {

    /**
     * adEventListener is never called, so listeners get no load or failure callback.
     */
    override fun loadAdInternal(adEventListener: AdEventListener?) {
        removeAllViews()
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        removeAllViews()
    }
}
