/*
 * Holds a titled and subtitled group of recipe previews, with each property bound to the JSON key
 * in its @Json annotation and read through its own adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProvenRecipesDTO(
    @Json(name = "type") public val type: Type,
    @Json(name = "title") public val title: String,
    @Json(name = "subtitle") public val subtitle: String,
    @Json(name = "recipes") public val recipes: List<ProvenRecipePreviewDTO>) {
    public enum class Type(private val value: String) {
        @Json(name = "proven_recipes")
        PROVEN_RECIPES("proven_recipes");
    }
}
