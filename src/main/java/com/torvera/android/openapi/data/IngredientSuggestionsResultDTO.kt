/*
 * Response wrapper whose required "result" key holds the list of suggestion entries.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientSuggestionsResultDTO(
    @Json(name = "result") val result: List<SearchPremiumIngredientSuggestionDTO>
)
