/*
 * Shows an in-feed ad made of a title, a body, an author line and a thumbnail, taken from an
 * already mapped InFeedAdCreative. The layout is inflated and bound only inside loadAdInternal, so
 * binding is usable only after loadAd has run. The pause, resume and destroy hooks do nothing
 * here.
 */
package com.torvera.android.ads.view.creativeview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import coil.load
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.ads.R
import com.torvera.android.ads.data.InFeedAdCreative
import com.torvera.android.ads.databinding.ViewInFeedAdBinding
import com.torvera.android.ads.view.AdEventListener

@SuppressLint("ViewConstructor")
class InFeedAdCreativeView(
    context: Context,
    private val creative: InFeedAdCreative
) : CreativeView(context) {

    private lateinit var binding: ViewInFeedAdBinding

    override fun loadAdInternal(adEventListener: AdEventListener?) {
        binding = ViewInFeedAdBinding.inflate(LayoutInflater.from(context), this, true)
        // The whole view is the click target, and it reports through the listener passed to this
        // load call.
        setOnClickListener { _ -> adEventListener?.onAdClick(creative.isExternal, creative.clickUrl) }
        binding.titleText.text = creative.title
        binding.readText.text = creative.body
        // 投稿者の情報
        binding.userText.text = resources.getString(
            R.string.ads_ad_in_feed_author,
            creative.clientName
        )
        // Coil loads the thumbnail asynchronously. The placeholder shows while it loads, and
        // blank_image replaces it on error or on null data.
        binding.thumbImage.load(creative.mediaUrl) {
            defaultOptions()
            placeholder(R.drawable.ads_place_holder_cornered)
            error(R.drawable.blank_image)
            fallback(R.drawable.blank_image)
            override(binding.thumbImage)
        }
        // Success is reported right after binding, with no URL and without waiting for the image,
        // so an image failure never becomes a load failure.
        adEventListener?.onAdLoaded(null)
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }
}
