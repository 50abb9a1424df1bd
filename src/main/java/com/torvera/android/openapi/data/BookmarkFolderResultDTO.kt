/*
 * Holds one BookmarkFolderDTO stored under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkFolderResultDTO(
    @Json(name = "result")
    val result: BookmarkFolderDTO,
)
