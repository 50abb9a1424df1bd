package com.torvera.android.activities.utils

import com.torvera.android.activities.models.RecipeId

object UrlUtils {
    fun buildRecipeUrl(recipeId: RecipeId) = "https://recipes.example/recipe/${recipeId.value}"

    /**
     * Null yields false. "/articles" matches anywhere in the string, including the query.
     */
    fun isNewsUrl(url: String?) = url?.contains("/articles") ?: false

    /**
     * The recipe id of a recipe page's path ("/recipe/123"), or 0 when the path is no recipe page.
     */
    fun getRecipeId(path: String): Long = Regex("^/recipe/(\\d+)").find(path)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
}
