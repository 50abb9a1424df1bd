/*
 * Moshi response: a required cooksnap list under result and a required pagination object under
 * extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapsResultDTO(
    @Json(name = "result") val result: List<CooksnapDTO>,
    @Json(name = "extra") val extra: CursorPaginationWithReactionsExtraDTO,
)
