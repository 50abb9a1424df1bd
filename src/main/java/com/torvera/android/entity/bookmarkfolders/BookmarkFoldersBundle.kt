/*
 * Carries the mode the bookmark folders sheet opens in: picking a folder, or adding a given recipe
 * to a given folder.
 */
package com.torvera.android.entity.bookmarkfolders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the bookmark folders sheet is opened for. */
@Parcelize
data class BookmarkFoldersBundle(val mode: Mode) : Parcelable {
    sealed interface Mode : Parcelable {
        @Parcelize
        object SelectBookmarkFolder : Mode

        @Parcelize
        data class AddToBookmarkFolder(val recipeId: String, val folderId: String) : Mode
    }
}
