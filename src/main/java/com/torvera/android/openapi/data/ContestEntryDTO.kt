/*
 * Contest entry made of a type tag plus entry, recipe and contest ids, read from snake_case JSON
 * keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestEntryDTO(
    @Json(name = "type") val type: ContestEntryType,
    @Json(name = "id") val id: Int,
    @Json(name = "recipe_id") val recipeId: Int,
    @Json(name = "contest_id") val contestId: Int,
) {
    enum class ContestEntryType(val value: String) {
        @Json(name = "contest_entry") CONTEST_ENTRY("contest_entry")
    }
}
