package com.torvera.android.entity.recipe

import android.os.Parcelable
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import kotlinx.parcelize.Parcelize

/** What a recipe's screen is opened with: the recipe and how it was found ([recipe]: as the editor has it, [isFromEditor]: opened by the editor). */
@Parcelize
data class RecipeViewBundle(
    val recipeId: RecipeId,
    val findMethod: FindMethod,
    val via: Via? = null,
    val recipe: Recipe? = null,
    val isFromEditor: Boolean = false,
    val searchSource: String? = null,
    val searchQuery: String? = null,
    val searchPosition: Int? = null,
    val referrer: FindMethod = findMethod,
    val isOwnRecipe: Boolean = false,
    val openComments: Boolean = false,
    val commentId: String? = null,
    val highlightStepId: String? = null,
    val isPreview: Boolean = false,
    val interactionFindMethod: FindMethod? = null,
    val isTranslatedRecipe: Boolean = false,
    val isBookmarked: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    val hasUserCooked: Boolean = false,
    val cooksnapId: CooksnapId? = null,
    val hideCookReport: Boolean = false,
    val openCooksnaps: Boolean = false,
) : Parcelable
