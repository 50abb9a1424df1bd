/*
 * Holds a list of BookmarkFolderDTO under "result" with paging data under "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkFoldersResultDTO(
    @Json(name = "result")
    val result: List<BookmarkFolderDTO>,
    @Json(name = "extra")
    val extra: OffsetPaginationExtraDTO,
)
