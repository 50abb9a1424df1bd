/*
 * Loads one page of a user's published recipes from MyRecipesDataStore and turns the store's
 * records into RecipeContract types. load hands its parameter to the store unchanged and copies
 * the returned count as is.
 */
package com.torvera.android.activities.viper.myrecipes.recipe

import com.torvera.android.activities.datastore.myrecipes.MyRecipesDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId

import javax.inject.Inject

class RecipePaging @Inject constructor(
    private val myRecipeDataStore: MyRecipesDataStore,
) : RecipeContract.Paging {

    override suspend fun load(param: MyRecipesDataStore.UserPublishedRecipesParam): RecipeContract.RecipeSearchResult {
        val result = myRecipeDataStore.getUserPublishedRecipes(param)

        return RecipeContract.RecipeSearchResult(
            count = result.count,
            recipes = result.recipes.map {
                // Recipes keep the store's order, and each ingredient's canonicalName, name and
                // quantity are copied field for field. A null author id stays null; otherwise it
                // is converted to Long and wrapped in UserId.
                RecipeContract.Recipe(
                    id = RecipeId(it.id),
                    name = it.name,
                    ingredients = it.ingredients.map { ingredient ->
                        RecipeContract.Recipe.Ingredient(
                            canonicalName = ingredient.canonicalName,
                            name = ingredient.name,
                            quantity = ingredient.quantity
                        )
                    },
                    tofuImageParams = it.tofuImageParams,
                    author = RecipeContract.Recipe.Author(
                        id = it.author.id?.toLong()?.let { it1 -> UserId(it1) },
                        name = it.author.name
                    )
                )
            },
        )
    }
}
