/*
 * Holds the text, banner image URL and click URL for one banner list ad.
 */
package com.torvera.android.ads.data

data class TieupBannerListAdCreative(
    val textBody: String,
    val bannerImageUrl: String,
    val isExternal: Boolean,
    val clickUrl: String,
)
