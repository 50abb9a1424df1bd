/*
 * Request body with two Boolean flags and two lists of folder ids. Every field is non-null, so
 * reading needs all four keys and writing always emits all four.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizeStatusesRequestBodyDTO(@Json(name = "bookmarked") val bookmarked: Boolean,
                                          @Json(name = "goto_added") val gotoAdded: Boolean,
                                          @Json(name = "add_folder_ids") val addFolderIds: List<Int>,
                                          @Json(name = "remove_folder_ids") val removeFolderIds: List<Int>)
