/*
 * Turns a generic AdsCreative whose template equals the in-feed value into an
 * InFeedAdCreativeView.
 */
package com.torvera.android.activities.ads

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

class InFeedAdCreativeViewFactory : CreativeViewFactory {
    override fun isSupportedCreative(creative: AdsCreative): Boolean =
        creative.template == CreativeViewFactory.Template.IN_FEED.value

    /**
     * Null text, source, click and media fields become empty strings; for example, a null
     * textTitle gives title "". A null isExternal is treated as true, while the third-party
     * impression URL stays nullable.
     */
    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView = InFeedAdCreativeView(
        context,
        InFeedAdCreative(
            title = creative.textTitle.orEmpty(),
            body = creative.textBody.orEmpty(),
            clientName = creative.source.orEmpty(),
            clickUrl = creative.clickUrl.orEmpty(),
            mediaUrl = creative.media?.original.orEmpty(),
            isExternal = creative.isExternal ?: true,
            thirdPartyImpressionURL = creative.thirdPartyImpressionUrl
        )
    )
}
