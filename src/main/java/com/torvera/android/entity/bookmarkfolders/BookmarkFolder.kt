package com.torvera.android.entity.bookmarkfolders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A folder of the user's saved recipes: its name, how many recipes it holds, whether it is the one checked. */
@Parcelize
data class BookmarkFolder(val id: String, val name: String, val count: Int, val isChecked: Boolean) : Parcelable
