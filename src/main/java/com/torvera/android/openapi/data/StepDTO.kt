/*
 * Holds one step as read from and written to JSON, with a Moshi wire name on each property; the
 * type field accepts only the single value "step".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepDTO(
    @Json(name = "type") val type: StepType,
    @Json(name = "id") val id: Int,
    @Json(name = "description") val description: String?,
    @Json(name = "recipe_links") val recipeLinks: List<RecipeLinkDTO>,
    @Json(name = "attachments") val attachments: List<StepAttachmentDTO>
) {
    enum class StepType(private val value: String) {
        @Json(name = "step")
        STEP("step");
    }
}
