/*
 * A tip with its author, an optional title, cover image and main description, its sections, and
 * its creation, update, publish and edit times as strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type, id, created_at, updated_at, sections and user are required; every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class TipDTO(
    @Json(name = "type") val type: TipType,
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "edited_at") val editedAt: String?,
    @Json(name = "cover_image") val coverImage: ImageDTO?,
    @Json(name = "main_description") val mainDescription: String?,
    @Json(name = "sections") val sections: List<TipSectionDTO>,
    @Json(name = "user") val user: UserDTO,
) {
    /**
     * With one constant, any "type" other than "tip" fails parsing.
     */
    enum class TipType(private val value: String) {
        @Json(name = "tip")
        TIP("tip"),
    }
}
