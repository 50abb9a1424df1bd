/*
 * Renders one in-feed ad from an InFeedAdCreative. loadAdInternal inflates the layout into this
 * view, fills the title, body and author text, and starts a rounded thumbnail load. It reports
 * clicks and loading to the listener it is given. The lifecycle callbacks do nothing.
 */
package com.torvera.android.activities.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.helper.AppHelper
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ViewInFeedAdBinding
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.creativeview.CreativeView

@SuppressLint("ViewConstructor")
class InFeedAdCreativeView(
    context: Context,
    private val creative: InFeedAdCreative

) : CreativeView(context) {

    /**
     * This is set only inside loadAdInternal; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewInFeedAdBinding

    override fun loadAdInternal(adEventListener: AdEventListener?) {
        // attachToRoot is false, so the inflated root is returned, added explicitly and then
        // bound.
        val insertData = LayoutInflater.from(context).inflate(R.layout.view_in_feed_ad, this, false)
        addView(insertData)

        binding = ViewInFeedAdBinding.bind(insertData)
        // The click handler covers this whole view; with a null listener, clicks are ignored.
        setOnClickListener {
            adEventListener?.onAdClick(creative.isExternal, creative.clickUrl)
        }

        binding.titleText.text = creative.title
        binding.readText.text = creative.body
        binding.userText.text = resources.getString(R.string.ad_in_feed_author, creative.clientName)
        AppHelper.with(context)
            .load(creative.mediaUrl)
            .defaultOptions()
            .placeholder(R.drawable.place_holder_cornered)
            .error(R.drawable.blank_image)
            .fallback(R.drawable.blank_image)
            .roundedCornersCrop(context)
            .into(binding.thumbImage)

        // Reports loaded right after the image request is set up, without waiting on it, and
        // passes no impression URL.
        adEventListener?.onAdLoaded(null)
    }

    override fun onPause() {
        // Do nothing
    }

    override fun onResume() {
        // Do nothing
    }

    override fun onDestroy() {
        // Do nothing
    }
}
