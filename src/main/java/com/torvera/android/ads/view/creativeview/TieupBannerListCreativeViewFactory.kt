/*
 * Matches creatives whose template is the title_body_image code and turns each one into a
 * TieupBannerListCreativeView. The view holds the body text, the original media URL, the click URL
 * and the external flag.
 */
package com.torvera.android.ads.view.creativeview

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.data.TieupBannerListAdCreative

internal class TieupBannerListCreativeViewFactory : CreativeViewFactory {


    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        // TopTieupBannerListCreativeViewFactory accepts exactly the same template string, so this
        // check alone does not choose between the two.
        return creative.template == TEMPLATE_TITLE_BODY_IMAGE
    }

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView = TieupBannerListCreativeView(
        context = context,
        creative = buildCreative(creative)
    )

    /**
     * The title and source are dropped. Null text and URLs become empty strings, and a missing
     * isExternal counts as true.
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
