package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.ids.RecipeId
import kotlinx.parcelize.Parcelize

/** A recipe that can be linked from one being edited: its id as a local id, and its title. */
@Parcelize
data class Recipe(val localId: LocalId, val title: String, val isMine: Boolean = false) : Parcelable {
    /** The recipe as a list row shows it (no author or photo known here). */
    val basicInfo: RecipeBasicInfo get() = RecipeBasicInfo(id, title, null, emptyList(), UserThumbnail(com.torvera.android.entity.ids.UserId(), ""))

    /** The recipe's id at the server (its local id once saved). */
    val id: RecipeId get() = RecipeId(localId.value)
}
