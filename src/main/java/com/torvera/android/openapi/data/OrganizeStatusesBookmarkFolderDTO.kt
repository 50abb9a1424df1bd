/*
 * Holds one bookmark folder's status (its type, added flag, numeric folder id, folder name and
 * recipe count) and is exposed through OrganizeStatusesItemDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OrganizeStatusesBookmarkFolderDTO(
    @Json(name = "type")
    override val type: OrganizeStatusesItemType,
    @Json(name = "added")
    val added: Boolean,
    @Json(name = "bookmark_folder_id")
    val bookmarkFolderId: Int,
    @Json(name = "bookmark_folder_name")
    val bookmarkFolderName: String,
    @Json(name = "recipe_count")
    val recipeCount: Int
) : OrganizeStatusesItemDTO
