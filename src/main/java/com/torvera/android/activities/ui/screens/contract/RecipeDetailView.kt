/*
 * Screens implementing this expose the id of the recipe they show.
 */
package com.torvera.android.activities.ui.screens.contract

import com.torvera.android.activities.models.RecipeId

/**
 * レシピ詳細画面の共通インターフェース。
 */
interface RecipeDetailView {
    val recipeId: RecipeId
}
