/*
 * Holds a reaction count record with a required type, count, reactableId and reactableType, and an
 * optional emoji.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionCountDTO(
    @Json(name = "type")
    val type: ReactionType,
    @Json(name = "emoji")
    val emoji: String?,
    @Json(name = "count")
    val count: Int,
    @Json(name = "reactable_id")
    val reactableId: Int,
    @Json(name = "reactable_type")
    val reactableType: ReactionResourceType
) {
    enum class ReactionType(private val value: String) {
        @Json(name = "reaction_count")
        REACTION_COUNT("reaction_count")
    }
}
