/*
 * Pairs a list of user cooksnaps with the pagination extras sent alongside it; both keys are
 * required and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersCooksnapsResultDTO(
    @Json(name = "result") val result: List<UserCooksnapDTO>,
    @Json(name = "extra") val extra: OffsetPaginationWithTranslatedRecipesExtraDTO,
)
