package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.ids.RecipeId
import kotlinx.parcelize.Parcelize

/** A recipe as a list row shows it: its [title], [image], [ingredients] and author. */
@Parcelize
data class RecipeBasicInfo(
    val id: RecipeId,
    val title: String,
    val image: Image?,
    val ingredients: List<String>,
    val user: UserThumbnail,
) : Parcelable
