package com.torvera.android.entity.cooksnap

import android.os.Parcelable
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import kotlinx.parcelize.Parcelize

/** What a recipe's cooksnaps list is opened with: the recipe, the user who opens it, its layout. */
@Parcelize
data class CooksnapsListBundle(
    val recipeId: RecipeId,
    val userId: UserId?,
    val layoutMode: CooksnapsListLayoutMode,
    val isOwnRecipe: Boolean,
) : Parcelable

enum class CooksnapsListLayoutMode { ROW, GRID }
