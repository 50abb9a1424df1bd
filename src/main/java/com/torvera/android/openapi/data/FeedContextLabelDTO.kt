/*
 * Models a feed context label, where the JSON "type" key maps to FeedContextLabelType, whose only
 * constant is "first_contribution".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedContextLabelDTO(
        @Json(name = "type")
        val type: FeedContextLabelType
) {

    enum class FeedContextLabelType(private val value: String) {
        @Json(name = "first_contribution")
        FIRST_CONTRIBUTION(value = "first_contribution")
    }
}
