/*
 * One premium banner entry, holding a single required, non-null image.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsPremiumBannerItemDTO(

    @Json(name = "image")
    val image: ImageDTO,

)
