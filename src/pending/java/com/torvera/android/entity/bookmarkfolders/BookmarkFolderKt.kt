/*
 * Converts between OrganizeStatusFolderItem and BookmarkFolder by copying id, name, count and
 * isChecked field for field, so a round trip preserves these four values.
 */
package com.torvera.android.entity.bookmarkfolders

import com.torvera.android.entity.organizestatuses.OrganizeStatusFolderItem

fun OrganizeStatusFolderItem.toBookmarkFolder() = BookmarkFolder(
    id = id,
    name = name,
    count = count,
    isChecked = isChecked
)

fun BookmarkFolder.toOrganizeStatusFolderItem() = OrganizeStatusFolderItem(
    id = id,
    name = name,
    isChecked = isChecked,
    count = count
)
