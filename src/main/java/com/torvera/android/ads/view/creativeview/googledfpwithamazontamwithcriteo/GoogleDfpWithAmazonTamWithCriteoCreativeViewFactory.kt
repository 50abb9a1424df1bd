/*
 * Picks this creative view for native ad-network creatives whose SDK type is the combined
 * ad-server, Amazon and Criteo type. It builds the view from the creative data, turning missing
 * ids into empty strings and missing sizes into 0. The Criteo publisher id is a fixed literal, not
 * a field of the creative.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontamwithcriteo

import android.content.Context

import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

class GoogleDfpWithAmazonTamWithCriteoCreativeViewFactory : CreativeViewFactory {

    override fun isSupportedCreative(creative: AdsCreative): Boolean {
        // Both the template and the SDK type must match. Either one alone is rejected.
        return (creative.template == CreativeViewFactory.Template.NATIVE_AD_NETWORK.value
            && creative.sdkType == CreativeViewFactory.SdkType.GOOGLE_DFP_AMAZON_TAM_CRITEO_AD.value)
    }

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        return GoogleDfpWithAmazonTamWithCriteoCreativeView(
            context,
            slotKey,
            buildCreative(creative)
        )
    }

    /**
     * Maps sdkId to the ad-unit id, sdkAccountId to the Amazon app key and sdkSlotId to the Amazon
     * slot. A null width or height becomes 0.
     */
    private fun buildCreative(creative: AdsCreative): GoogleDfpWithAmazonTamWithCriteoCreative {
        return GoogleDfpWithAmazonTamWithCriteoCreative(
            creative.sdkId ?: "",
            creative.sdkAccountId ?: "",
            creative.sdkSlotId ?: "",
            "YOUR_CRITEO_PUBLISHER_ID",
            creative.backgroundColor,
            creative.width ?: 0,
            creative.height ?: 0
        )
    }
}
