/*
 * Response body that pairs a list of RecipeDTO with VisitedRecipesExtraDTO, read and written under
 * the keys result and extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MeVisitedRecipesResultDTO(
    @Json(name = "result")
    public val result: List<RecipeDTO>,
    @Json(name = "extra")
    public val extra: VisitedRecipesExtraDTO,
)
