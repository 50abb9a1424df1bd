/*
 * Contract for turning an AdsCreative into a CreativeView. A caller checks isSupportedCreative
 * first and then calls createCreativeView only for a creative that passed. The nested enums hold
 * the string codes for SDK types and templates.
 */
package com.torvera.android.ads.view.creativeview

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative

interface CreativeViewFactory {
    /**
     * 対応可能なcreativeか判定する
     */
    fun isSupportedCreative(creative: AdsCreative): Boolean

    fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView

    enum class SdkType(val value: String) {
        GOOGLE_MOBILE_AD("google_mobile_ad"),
        GOOGLE_DFP_MOBILE_AD("google_dfp_mobile_ad"),
        GOOGLE_DFP_AMAZON_TAM_AD("google_dfp_amazon_tam_ad"),
        GOOGLE_DFP_AMAZON_TAM_CRITEO_AD("google_dfp_amazon_tam_criteo_ad"),
        GOLD_SPOT_MEDIA_VIDEO_AD("gold_spot_media_video_ad")
    }

    /**
     * InFeedAdCreativeViewFactory matches on IN_FEED's value, while the tie-up factories compare
     * against their own string constant instead.
     */
    enum class Template(val value: String) {
        IMAGE("image"),
        NATIVE_AD_NETWORK("native_ad_network"),
        GSM_VIDEO_AD_NETWORK("gsm_video_ad_network"),
        IN_FEED("in_feed")
    }
}
