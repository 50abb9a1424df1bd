/*
 * Builds Google Mobile Ads creative views from ad-server creatives and fills missing ID and size
 * fields with empty or zero defaults.
 */
package com.torvera.android.ads.view.creativeview.googlemobileadssdk

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

class GoogleMobileAdsSdkCreativeViewFactory : CreativeViewFactory {
    /**
     * A null sdkId becomes an empty ad unit ID, and a null width or height becomes 0 dp.
     */
    private fun buildCreative(creative: AdsCreative) =
        GoogleMobileAdsSdkCreative(
            adUnitId = creative.sdkId ?: "",
            backgroundColor = creative.backgroundColor,
            width = creative.width ?: 0,
            height = creative.height ?: 0
        )

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        return GoogleMobileAdsSdkCreativeView(
            context = context,
            slotKey = slotKey,
            creative = buildCreative(creative)
        )
    }

    /**
     * Claims a creative only when both its template and its SDK type match the Google native ad
     * network values.
     */
    override fun isSupportedCreative(creative: AdsCreative) =
        creative.template == CreativeViewFactory.Template.NATIVE_AD_NETWORK.value &&
                creative.sdkType == CreativeViewFactory.SdkType.GOOGLE_MOBILE_AD.value
}
