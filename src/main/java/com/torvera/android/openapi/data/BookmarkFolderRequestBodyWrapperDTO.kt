/*
 * Wraps a bookmark folder request body under the JSON key bookmark_folder, serialized through a
 * Moshi-generated adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkFolderRequestBodyWrapperDTO(
    @Json(name = "bookmark_folder") val bookmarkFolder: BookmarkFolderRequestBodyDTO,
)
