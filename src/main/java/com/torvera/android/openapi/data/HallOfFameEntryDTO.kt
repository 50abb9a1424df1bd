/*
 * Moshi model for one hall-of-fame entry: a type tag, a cooksnappers count, the reached time kept
 * as unparsed text, and the nested recipe.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HallOfFameEntryDTO(
        @Json(name = "type")
        val type: HallOfFameEntryType,
        @Json(name = "cooksnappers_count")
        val cooksnappersCount: Int,
        @Json(name = "reached_at")
        val reachedAt: String,
        @Json(name = "recipe")
        val recipe: RecipeDTO
) {

    enum class HallOfFameEntryType(private val value: String) {
        @Json(name = "hall_of_fame_entry")
        HALL_OF_FAME_ENTRY("hall_of_fame_entry")
    }
}
