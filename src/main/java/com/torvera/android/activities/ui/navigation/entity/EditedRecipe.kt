package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcelable

import com.torvera.android.activities.models.RecipeId

import kotlinx.parcelize.Parcelize

/**
 * A data class that is used to pass the edited recipe information
 */
@Parcelize
data class EditedRecipe(
    val id: RecipeId,
    val status: Status,
) : Parcelable {
    /**
     * Outcome of editing the recipe identified by id; NONE means none of the other outcomes
     * applies.
     */
    enum class Status {
        NONE,
        SAVED,
        PUBLISHED,
        DELETED,
    }
}
