/*
 * Accepts creatives with the title_body_image template and builds the top-placement variant,
 * TopTieupBannerListCreativeView, from the same fields the plain tie-up factory uses.
 */
package com.torvera.android.ads.view.creativeview

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.data.TieupBannerListAdCreative

internal class TopTieupBannerListCreativeViewFactory : CreativeViewFactory {

    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        // This is the same test as in TieupBannerListCreativeViewFactory, so any creative one
        // accepts, the other accepts too.
        return creative.template == TEMPLATE_TITLE_BODY_IMAGE
    }

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView = TopTieupBannerListCreativeView(
        context = context,
        creative = buildCreative(creative)
    )

    /**
     * The mapping matches the plain tie-up factory field for field. Nulls turn into empty strings,
     * isExternal falls back to true, and no title or source is kept.
     */
    private fun buildCreative(creative: AdsCreative): TieupBannerListAdCreative {
        return TieupBannerListAdCreative(
            textBody = creative.textBody.orEmpty(),
            bannerImageUrl = creative.media?.original.orEmpty(),
            isExternal = creative.isExternal ?: true,
            clickUrl = creative.clickUrl.orEmpty()
        )
    }

    companion object {
        private const val TEMPLATE_TITLE_BODY_IMAGE = "title_body_image"
    }
}
