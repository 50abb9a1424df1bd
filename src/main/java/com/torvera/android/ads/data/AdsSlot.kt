/*
 * Holds one ad slot: its key and its creatives, grouped as a list of lists.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsSlot(
    @Json(name = "key") val key: String,
    @Json(name = "creatives") val creatives: List<List<AdsCreative>>
)
