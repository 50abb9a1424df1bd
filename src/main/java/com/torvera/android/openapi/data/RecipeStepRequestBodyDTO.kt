/*
 * Describes one recipe step in a request: an optional id and description, a required position,
 * lists of links and attachments, and a _destroy flag, each mapped to a snake_case JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeStepRequestBodyDTO(
    @param:Json(name = "id")
    val id: Int?,
    @param:Json(name = "description")
    val description: String?,
    @param:Json(name = "position")
    val position: Int,
    @param:Json(name = "recipe_links")
    val recipeLinks: List<RecipeLinkRequestBodyDTO>,
    @param:Json(name = "attachments")
    val attachments: List<RecipeStepAttachmentRequestBodyDTO>,
    @param:Json(name = "_destroy")
    val destroy: Boolean
)
