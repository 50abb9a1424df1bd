package com.torvera.android.ads.view.creativeview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import coil.load
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.ads.data.TieupBannerListAdCreative
import com.torvera.android.ads.databinding.ListitemTieupBinding
import com.torvera.android.ads.view.AdEventListener

@SuppressLint("ViewConstructor")
class TieupBannerListCreativeView(
    context: Context,
    private val creative: TieupBannerListAdCreative
) : CreativeView(context) {

    private lateinit var binding: ListitemTieupBinding

    /**
     * Inflates the layout into this view, binds the body text, image and click, then reports the
     * load.
     */
    override fun loadAdInternal(adEventListener: AdEventListener?) {
        binding = ListitemTieupBinding.inflate(LayoutInflater.from(context), this, true)

        // Click reports the creative's isExternal flag and clickUrl.
        setOnClickListener { _ -> adEventListener?.onAdClick(creative.isExternal, creative.clickUrl) }

        binding.textBody.text = creative.textBody
        // No placeholder or error drawable is set. The image is sized through override to
        // creativeImage.
        binding.creativeImage.load(creative.bannerImageUrl) {
            defaultOptions()
            override(binding.creativeImage)
        }
        // Reported right after binding, before the image finishes loading, as the in-feed
        // creative does.
        adEventListener?.onAdLoaded(null)
    }

    /**
     * Nothing is held that needs lifecycle handling.
     */
    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }
}
