/*
 * A search word decoded from JSON: a required value and an optional delicious_way object holding a
 * count.
 */
package com.torvera.android.activities.datastore.searchwords

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchWord(
    @Json(name = "value") val value: String,
    @Json(name = "delicious_way") val deliciousWay: DeliciousWay?
) {
    @JsonClass(generateAdapter = true)
    data class DeliciousWay(@Json(name = "count") val count: Int)
}
