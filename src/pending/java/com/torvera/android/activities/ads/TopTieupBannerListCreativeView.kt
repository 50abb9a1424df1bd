/*
 * Shows one tie-up creative as a row for the top tie-up list, using the listitem_top_tieup layout.
 * loadAdInternal inflates it, sets the body text and rounded banner image, forwards taps and then
 * reports the load. Its lifecycle hooks are empty.
 */
package com.torvera.android.activities.ads

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.torvera.android.activities.legacy.R
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.creativeview.CreativeView
import com.google.android.material.imageview.ShapeableImageView
import app.util.AppHelper

@SuppressLint("ViewConstructor")
class TopTieupBannerListCreativeView(
    context: Context,
    private val creative: TieupBannerListAdCreative
) : CreativeView(context) {

    override fun loadAdInternal(adEventListener: AdEventListener?) {
        // The layout is attached to this view, which must happen before the findViewById calls
        // below.
        inflate(context, R.layout.listitem_top_tieup, this)
        // Taps forward isExternal and clickUrl; nothing happens if no listener was given.
        setOnClickListener { adEventListener?.onAdClick(creative.isExternal, creative.clickUrl) }

        findViewById<TextView>(R.id.text_body).text = creative.textBody

        AppHelper.with(context)
            .load(creative.bannerImageUrl)
            .defaultOptions()
            .roundedCornersCrop(context)
            .into(findViewById<ShapeableImageView>(R.id.creative_image))
        // This is reported once the views are filled and the image request call has returned, with
        // null as the slot key.
        adEventListener?.onAdLoaded(null)
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }
}
