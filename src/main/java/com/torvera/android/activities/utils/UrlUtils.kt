package com.torvera.android.activities.utils

import com.torvera.android.activities.models.RecipeId

object UrlUtils {
    fun buildRecipeUrl(recipeId: RecipeId) = "https://recipes.example/recipe/${recipeId.value}"

    /**
     * Null yields false. "/articles" matches anywhere in the string, including the query.
     */
    fun isNewsUrl(url: String?) = url?.contains("/articles") ?: false
}
