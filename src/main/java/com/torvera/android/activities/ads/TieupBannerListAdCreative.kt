/*
 * Plain value holder for one tie-up banner's text, image, link and external flag.
 */
package com.torvera.android.activities.ads

data class TieupBannerListAdCreative(
    val textBody: String,
    val bannerImageUrl: String,
    val isExternal: Boolean,
    val clickUrl: String
)
