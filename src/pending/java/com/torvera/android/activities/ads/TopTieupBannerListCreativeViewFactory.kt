/*
 * Builds TopTieupBannerListCreativeView rows from AdsCreative data, for the same
 * "title_body_image" template that the plain tie-up factory accepts. Null fields are replaced with
 * defaults before the view is made.
 */
package com.torvera.android.activities.ads

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

class TopTieupBannerListCreativeViewFactory : CreativeViewFactory {

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        // Null text, image and click URL fields fall back to empty strings, and a null isExternal
        // falls back to true.
        return TopTieupBannerListCreativeView(
            context, TieupBannerListAdCreative(
                textBody = creative.textBody ?: "",
                bannerImageUrl = creative.media?.original ?: "",
                isExternal = creative.isExternal ?: true,
                clickUrl = creative.clickUrl ?: ""
            )
        )
    }

    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        // An exact string match decides support, so a null template or any other template is
        // rejected.
        return creative.template == "title_body_image"
    }
}
