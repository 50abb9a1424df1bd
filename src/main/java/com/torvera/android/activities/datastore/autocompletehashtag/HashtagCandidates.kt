/*
 * Moshi models for a hashtag suggestion response: a list of candidates, each pairing a hashtag's
 * id and name with a total count. The Json annotations map the snake_case keys.
 */
package com.torvera.android.activities.datastore.autocompletehashtag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagCandidates(
    @Json(name = "candidates") val candidates: List<HashtagCandidate>
) {
    @JsonClass(generateAdapter = true)
    data class HashtagCandidate(
        @Json(name = "hashtag") val hashtag: Hashtag,
        @Json(name = "total_count") val totalCount: Int
    ) {
        @JsonClass(generateAdapter = true)
        data class Hashtag(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
        )
    }
}
