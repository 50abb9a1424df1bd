/*
 * Describes the response holding an optional top frame banner, with Moshi generating adapters for
 * both classes from the @Json key names.
 */
package com.torvera.android.activities.datastore.tsukurepolisttopbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    @Json(name = "tsukurepos_top_frame_banner") val tsukureposTopFrameBanner: TsukureposTopFrameBanner?
) {
    /**
     * Only link may be null here.
     */
    @JsonClass(generateAdapter = true)
    data class TsukureposTopFrameBanner(
        @Json(name = "banner_align") val bannerAlign: String,
        @Json(name = "link") val link: String?,
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "pattern") val pattern: String
    )
}
