/*
 * Holds one search word parsed from JSON: a required string value and an optional delicious_way
 * object that carries a required integer count.
 */
package com.torvera.android.activities.datasource.searchwords

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchWord(
    @Json(name = "value") val value: String,
    @Json(name = "delicious_way") val deliciousWay: DeliciousWay?
) {
    @JsonClass(generateAdapter = true)
    data class DeliciousWay(
        @Json(name = "count") val count: Int
    )
}
