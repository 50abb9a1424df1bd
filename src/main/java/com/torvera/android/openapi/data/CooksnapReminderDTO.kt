/*
 * Declares the JSON shape of a cooksnap reminder, where only type is required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapReminderDTO(
    @Json(name = "type") val type: CooksnapReminderType,
    @Json(name = "id") val id: Int?,
    @Json(name = "recipe") val recipe: RecipeAndAuthorPreviewDTO?
) {
    /**
     * With a single constant, type accepts only "cooksnap_reminder".
     */
    enum class CooksnapReminderType(private val value: String) {
        @Json(name = "cooksnap_reminder") COOKSNAP_REMINDER("cooksnap_reminder")
    }
}
