/*
 * Turns AdsCreative data into TieupBannerListCreativeView rows. isSupportedCreative accepts a
 * creative by its template string, and createCreativeView copies the creative's nullable fields
 * into a TieupBannerListAdCreative with non-null defaults.
 */
package com.torvera.android.activities.ads

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

class TieupBannerListCreativeViewFactory : CreativeViewFactory {

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        // A missing text body, image URL or click URL becomes an empty string, and a missing
        // isExternal becomes true, so a creative without the flag is treated as external.
        return TieupBannerListCreativeView(
            context, TieupBannerListAdCreative(
                textBody = creative.textBody ?: "",
                bannerImageUrl = creative.media?.original ?: "",
                isExternal = creative.isExternal ?: true,
                clickUrl = creative.clickUrl ?: ""
            )
        )
    }

    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        // Only the exact template "title_body_image" qualifies; any other template, or a null one,
        // returns false.
        return creative.template == "title_body_image"
    }
}
