/*
 * Accepts only creatives whose template is the native ad network value and whose sdk type is the
 * DFP-with-Amazon value. It turns each accepted creative into a
 * GoogleDfpWithAmazonTamCreativeView. buildCreative copies the creative's SDK fields into the
 * model the view reads, replacing missing values with defaults.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

class GoogleDfpWithAmazonTamCreativeViewFactory : CreativeViewFactory {

    /**
     * Both the template and the sdk type must match; either one alone is rejected.
     */
    override fun isSupportedCreative(creative: AdsCreative): Boolean =
        creative.template == CreativeViewFactory.Template.NATIVE_AD_NETWORK.value &&
            creative.sdkType == CreativeViewFactory.SdkType.GOOGLE_DFP_AMAZON_TAM_AD.value

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        val model = buildCreative(creative)
        return GoogleDfpWithAmazonTamCreativeView(
            context,
            slotKey,
            model
        )
    }

    /**
     * sdkId becomes the ad unit id, sdkAccountId the Amazon app key and sdkSlotId the slot uuid.
     * Missing ids become empty strings and missing sizes become 0.
     */
    private fun buildCreative(creative: AdsCreative): GoogleDfpWithAmazonTamCreative {
        return GoogleDfpWithAmazonTamCreative(
            dfpAdUnitId = creative.sdkId.orEmpty(),
            amazonAppKey = creative.sdkAccountId.orEmpty(),
            amazonSlotUuid = creative.sdkSlotId.orEmpty(),
            backgroundColor = creative.backgroundColor,
            width = creative.width ?: 0,
            height = creative.height ?: 0
        )
    }
}
