/*
 * Top-level payload that holds the list of ad slots under the slots field.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsSlots(
    @Json(name = "slots") val slots: List<AdsSlot>
)
