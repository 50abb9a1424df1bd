/*
 * Holds a recipe entry of a feed with optional body text, and implements FeedItemExtraDTO through
 * id and type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedCookbookEntryDTO(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "type")
    override val type: String,
    @Json(name = "recipe")
    val recipe: FeedRecipeDTO,
    @Json(name = "body")
    val body: String?
) : FeedItemExtraDTO
