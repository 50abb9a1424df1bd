/*
 * Shows one tie-up ad creative as a list row. loadAdInternal inflates the row layout into this
 * view, fills in the body text and the rounded banner image, wires taps to the listener and then
 * reports the load. The pause, resume and destroy hooks do nothing.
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
class TieupBannerListCreativeView(
    context: Context,
    private val creative: TieupBannerListAdCreative
) : CreativeView(context) {

    override fun loadAdInternal(adEventListener: AdEventListener?) {
        // Inflating with this view as the root attaches the row, so the findViewById lookups below
        // find its children; they would fail if run before this line.
        inflate(context, R.layout.listitem_tieup, this)
        // A tap passes the creative's isExternal flag and clickUrl on to the listener; with a null
        // listener the tap does nothing.
        setOnClickListener { adEventListener?.onAdClick(creative.isExternal, creative.clickUrl) }

        findViewById<TextView>(R.id.text_body).text = creative.textBody

        AppHelper.with(context)
            .load(creative.bannerImageUrl)
            .defaultOptions()
            .roundedCornersCrop(context)
            .into(findViewById<ShapeableImageView>(R.id.creative_image))
        // The load is reported with a null slot key as soon as the image request call returns.
        adEventListener?.onAdLoaded(null)
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }
}
