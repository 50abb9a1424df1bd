/*
 * Wraps the list of recipe suggestions found under the required result key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorRecipeSuggestionsResultDTO(
    @Json(name = "result")
    val result: List<QuickRecipeCreatorRecipeSuggestionsDTO>
)
