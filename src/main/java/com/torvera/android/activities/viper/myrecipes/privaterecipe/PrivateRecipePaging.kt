/*
 * Fetches one batch of a user's published recipes from MyRecipesDataStore and maps the response
 * into the screen's own RecipeSearchResult. Each response recipe becomes a Recipe with a wrapped
 * RecipeId, copied ingredients and the image params as given. Nothing is cached: each load call
 * makes a new data store request, and any exception from that request reaches the caller.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

import com.torvera.android.activities.datastore.myrecipes.MyRecipesDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId

import javax.inject.Inject

class PrivateRecipePaging @Inject constructor(
    private val myRecipeDataStore: MyRecipesDataStore,
) : PrivateRecipeContract.Paging {

    override suspend fun load(param: MyRecipesDataStore.UserPublishedRecipesParam): PrivateRecipeContract.RecipeSearchResult {
        val response = myRecipeDataStore.getUserPublishedRecipes(param)
        return PrivateRecipeContract.RecipeSearchResult(
            totalCount = response.count,
            itemList = response.recipes.map { recipe ->
                PrivateRecipeContract.Recipe(
                    id = RecipeId(recipe.id),
                    name = recipe.name,
                    ingredients = recipe.ingredients.map {
                        PrivateRecipeContract.Recipe.Ingredient(
                            canonicalName = it.canonicalName,
                            name = it.name,
                            quantity = it.quantity,
                        )
                    },
                    tofuImageParams = recipe.tofuImageParams,
                    author = PrivateRecipeContract.Recipe.Author(
                        id = recipe.author.id?.let { UserId(it) },
                        name = recipe.author.name,
                    )
                )
            }
        )
    }
}
