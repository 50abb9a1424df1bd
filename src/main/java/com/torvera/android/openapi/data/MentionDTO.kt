/*
 * Mention reference with a type tag, a numeric id and a torvera_id string. Its nested enum
 * currently allows only the value mention.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MentionDTO(
    @Json(name = "type")
    public val type: MentionType,
    @Json(name = "id")
    public val id: Int,
    @Json(name = "torvera_id")
    public val torveraId: String,
) {
    public enum class MentionType(
        private val `value`: String,
    ) {
        /**
         * Moshi's enum adapter matches the JSON string mention to MENTION, and any other string
         * fails to parse.
         */
        @Json(name = "mention")
        MENTION("mention"),
    }
}
