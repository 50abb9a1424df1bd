/*
 * Wraps the required result array of bookmark folders from a JSON object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LibraryBookmarkFoldersResultDTO(
  @Json(name = "result") public val result: List<BookmarkFolderDTO>
)
