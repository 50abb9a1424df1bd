/*
 * Describes one keyword in the repertoire carousel. Only image may be null, and type must match
 * the single JSON value the KeywordType enum accepts.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedMyRepertoireKeywordDTO(
    @Json(name = "query") val query: String,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "occurred_at") val occurredAt: String,
    @Json(name = "type") val type: KeywordType,
) {

    enum class KeywordType(private val value: String) {

        @Json(name = "feeds/my_repertoire_keyword")
        FEEDS_SLASH_MY_REPERTOIRE_KEYWORD("feeds/my_repertoire_keyword")
    }
}
