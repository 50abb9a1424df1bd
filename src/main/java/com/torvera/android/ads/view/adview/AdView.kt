/*
 * Base for ad container views: a FrameLayout on an activity, with lifecycle hooks that subclasses
 * implement and an optional event listener.
 */
package com.torvera.android.ads.view.adview

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.torvera.android.ads.view.AdEventListener

abstract class AdView(activity: FragmentActivity) : FrameLayout(activity) {
    var adEventListener: AdEventListener? = null

    abstract fun run()
    abstract fun destroy()
    abstract fun resume()
    abstract fun pause()
}
