/*
 * Accepts only creatives whose template equals the IN_FEED code and maps each one into an
 * InFeedAdCreativeView.
 */
package com.torvera.android.ads.view.creativeview

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.data.InFeedAdCreative

internal class InFeedAdCreativeViewFactory() : CreativeViewFactory {

    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        return creative.template == CreativeViewFactory.Template.IN_FEED.value
    }

    /**
     * slotKey and adsApiQuery are not used by this factory.
     */
    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView = InFeedAdCreativeView(
        context = context,
        creative = buildCreative(creative)
    )

    /**
     * Missing text fields and URLs become empty strings, so the view never sees null. isExternal
     * defaults to true when absent, and thirdPartyImpressionUrl is passed through unchanged but is
     * not read by InFeedAdCreativeView.
     */
    private fun buildCreative(creative: AdsCreative): InFeedAdCreative {
        return InFeedAdCreative(
            title = creative.textTitle.orEmpty(),
            body = creative.textBody.orEmpty(),
            clientName = creative.source.orEmpty(),
            clickUrl = creative.clickUrl.orEmpty(),
            mediaUrl = creative.media?.original.orEmpty(),
            isExternal = creative.isExternal ?: true,
            thirdPartyImpressionURL = creative.thirdPartyImpressionUrl
        )
    }
}
