/*
 * Holds one emoji reaction inbox entry, binding five required properties to JSON keys, including a
 * numeric id and the reacting user's thumbnail.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxItemReactionDTO(
    @Json(name = "type")override val type: String,
    @Json(name = "id")val id: Int,
    @Json(name = "emoji")val emoji: String,
    @Json(name = "created_at")val createdAt: String,
    @Json(name = "user")val user: UserThumbnailDTO,
) : InboxItemExtraDTO
