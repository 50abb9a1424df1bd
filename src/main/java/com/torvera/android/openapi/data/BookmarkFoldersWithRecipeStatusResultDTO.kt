/*
 * Holds a list of folders with recipe-inclusion status under "result" and paging data under
 * "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkFoldersWithRecipeStatusResultDTO(
    @Json(name = "result")
    val result: List<BookmarkFolderWithRecipeStatusDTO>,
    @Json(name = "extra")
    val extra: OffsetPaginationExtraDTO,
)
