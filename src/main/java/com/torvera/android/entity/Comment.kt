package com.torvera.android.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A comment on a recipe, tip or cooksnap, as its screens hand it on. */
@Parcelize
data class Comment(val id: String, val body: Body) : Parcelable {
    /** What the comment says. */
    @Parcelize
    data class Body(val text: String) : Parcelable
}
