/*
 * Wraps a list of suggested cooks with an extra object; both must be present and non-null in JSON.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedCooksResultDTO(
    @Json(name = "result")
    val result: List<SuggestedCookDTO>,
    @Json(name = "extra")
    val extra: BookmarkedRecipeIdsExtraDTO,
)
