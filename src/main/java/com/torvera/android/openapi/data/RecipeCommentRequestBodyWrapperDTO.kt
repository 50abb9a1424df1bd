/*
 * Nests one RecipeCommentRequestBodyDTO under the JSON key "comment".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCommentRequestBodyWrapperDTO(
    @Json(name = "comment")
    val comment: RecipeCommentRequestBodyDTO,
)
