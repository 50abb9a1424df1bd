/*
 * Moshi model for the autocomplete response: a list of items, each with a type, a value string and
 * an optional delicious_way count.
 */
package com.torvera.android.activities.datastore.hashtagsearchword

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagSearchWord(@Json(name = "items") val items: List<SearchWord>) {
    @JsonClass(generateAdapter = true)
    data class SearchWord(
        @Json(name = "type") val type: Type,
        @Json(name = "value") val value: String,
        @Json(name = "delicious_way") val deliciousWay: DeliciousWay?
    ) {
        /**
         * Only keyword is mapped, so any other type string fails decoding of the whole response.
         */
        enum class Type {
            @Json(name = "keyword")
            KEYWORD
        }

        @JsonClass(generateAdapter = true)
        data class DeliciousWay(@Json(name = "count") val count: Int)
    }
}
