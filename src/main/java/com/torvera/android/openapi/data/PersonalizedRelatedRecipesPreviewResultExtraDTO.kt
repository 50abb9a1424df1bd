/*
 * Extra block of related-recipe previews: a list of suggestion type strings under
 * suggestion_types.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PersonalizedRelatedRecipesPreviewResultExtraDTO(
  @Json(name = "suggestion_types")
  public val suggestionTypes: List<String>,
)
