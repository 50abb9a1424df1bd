/*
 * Declares recipe operations that return RxJava Singles: fetching one recipe by id with nullable
 * Size arguments and search query, and posting an update.
 */
package com.torvera.android.activities.datasource.recipes

import com.torvera.android.activities.infra.commons.models.Size
import io.reactivex.Single

/**
 * PantryRecipesDataSource implements this type.
 */
interface RecipesDataSource {
    fun getRecipe(recipeId: Long, recipeImageSize: Size?, popularDishSize: Size?, similarWaySize: Size?, dishSuitableSize: Size?, searchQuery: String?): Single<Recipe>
    fun postRecipe(payload: RecipeUpdatePayload): Single<Recipe>
}
