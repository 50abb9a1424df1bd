/*
 * Pairs a list of MeCooksnapDTO under "result" with a
 * CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO under "extra"; both are non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeCooksnapsResultDTO(
    @Json(name = "result")
    val result: List<MeCooksnapDTO>,
    @Json(name = "extra")
    val extra: CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO,
)
