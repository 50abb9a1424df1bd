/*
 * Three organize-status tags that Moshi maps by their @Json name; an item with any other tag fails
 * parsing.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * The "type" tag of each OrganizeStatusesItemDTO.
 */
enum class OrganizeStatusesItemType(private val value: String) {
    @Json(name = "bookmark")
    BOOKMARK("bookmark"),
    @Json(name = "bookmark_folder")
    BOOKMARK_FOLDER("bookmark_folder"),
    @Json(name = "goto")
    GOTO("goto")
}
