/*
 * Builds image creative views for ads whose template marks them as image ads. isSupportedCreative
 * decides whether this factory applies, and createCreativeView maps the raw creative into an
 * ImageCreative and wraps it in an ImageCreativeView.
 */
package com.torvera.android.ads.view.creativeview.image

import android.content.Context

import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

internal class ImageCreativeViewFactory : CreativeViewFactory {
    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        return ImageCreativeView(context, slotKey, buildCreative(creative))
    }

    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        return creative.template == CreativeViewFactory.Template.IMAGE.value
    }

    /**
     * Missing media gives an empty URL and a zero by zero size, a missing click URL becomes empty
     * and isExternal defaults to false, while the impression URL and background color stay null.
     */
    private fun buildCreative(creative: AdsCreative): ImageCreative {
        return ImageCreative(
            mediaUrl = creative.media?.original ?: "",
            width = creative.media?.width ?: 0,
            height = creative.media?.height ?: 0,
            thirdPartyImpressionURL = creative.thirdPartyImpressionUrl,
            isExternal = creative.isExternal ?: false,
            clickUrl = creative.clickUrl ?: "",
            backgroundColor = creative.backgroundColor
        )
    }
}
