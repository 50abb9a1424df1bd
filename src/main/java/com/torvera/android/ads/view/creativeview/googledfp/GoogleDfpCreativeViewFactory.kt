/*
 * Turns a generic AdsCreative into a Google DFP creative view. The factory accepts only creatives
 * whose template and SDK type both match the DFP values. It copies the needed fields into a
 * GoogleDfpCreative, filling gaps with defaults, and wraps that in a view tied to the slot key.
 */
package com.torvera.android.ads.view.creativeview.googledfp

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

internal class GoogleDfpCreativeViewFactory : CreativeViewFactory {

    /**
     * A missing sdkId becomes an empty ad unit id, and a missing width or height becomes 0.
     */
    private fun buildCreative(creative: AdsCreative): GoogleDfpCreative {
        val adUnitId = creative.sdkId ?: ""
        val backgroundColor = creative.backgroundColor
        val width = creative.width ?: 0
        val height = creative.height ?: 0

        return GoogleDfpCreative(
            adUnitId = adUnitId,
            backgroundColor = backgroundColor,
            width = width,
            height = height
        )
    }

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        // The AdsApiQuery argument is not used by this factory.
        val googleDfpCreative = buildCreative(creative)

        return GoogleDfpCreativeView(
            context = context,
            slotKey = slotKey,
            creative = googleDfpCreative
        )
    }

    /**
     * Both checks must hold; for example, a native-ad-network creative with another SDK type is
     * rejected.
     */
    override fun isSupportedCreative(creative: AdsCreative): Boolean =
        creative.template == CreativeViewFactory.Template.NATIVE_AD_NETWORK.value &&
            creative.sdkType == CreativeViewFactory.SdkType.GOOGLE_DFP_MOBILE_AD.value
}
