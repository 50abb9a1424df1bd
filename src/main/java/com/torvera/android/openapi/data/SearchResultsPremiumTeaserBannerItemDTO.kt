/*
 * One teaser banner entry with a required boolean banner_cta and a required image.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsPremiumTeaserBannerItemDTO(
    @Json(name = "banner_cta")
    val bannerCta: Boolean,

    @Json(name = "image")
    val image: ImageDTO,
)
