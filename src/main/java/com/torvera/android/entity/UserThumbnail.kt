package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.ids.UserId
import kotlinx.parcelize.Parcelize

/** A recipe's author as a list shows them: [name] and [avatar]; where known, their [torveraId] and published [recipeCount]. */
@Parcelize
data class UserThumbnail(
    val id: UserId,
    val name: String,
    val avatar: Image = Image(),
    val torveraId: String = "",
    val recipeCount: Int? = null,
) : Parcelable {
    /** The avatar's address. */
    val image: String? get() = avatar.url
}
