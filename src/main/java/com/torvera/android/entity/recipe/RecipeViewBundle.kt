package com.torvera.android.entity.recipe

import android.os.Parcelable
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import kotlinx.parcelize.Parcelize

/** What a recipe's screen is opened with: the recipe and how it was found. */
@Parcelize
data class RecipeViewBundle(val recipeId: RecipeId, val findMethod: FindMethod, val via: Via) : Parcelable
