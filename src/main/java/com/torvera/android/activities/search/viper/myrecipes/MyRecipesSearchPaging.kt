/*
 * Runs one page of the user's own recipes through the data store and turns each result into a
 * search-result recipe plus its type. The keyword is wrapped as a single-element keyword list. The
 * store's total count passes through unchanged so the caller can tell when paging ends. Recipe
 * fields the store result lacks get fixed placeholders.
 */
package com.torvera.android.activities.search.viper.myrecipes

import com.torvera.android.activities.datastore.myrecipes.MyRecipesDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import javax.inject.Inject

class MyRecipesSearchPaging @Inject constructor(
    private val dataStore: MyRecipesDataStore,
) : MyRecipesSearchContract.Paging {
    override suspend fun searchMyRecipes(searchKeyword: String, page: Int, perPage: Int): MyRecipesSearchContract.MyRecipeItemWithTotalCount {
        // The arguments go in as perPage then page, unchanged; page 2 with perPage 20 is passed as
        // 20 and 2.
        val params = MyRecipesDataStore.MyRecipesSearchParamsWithPaging(
            RecipeSearchParams(RecipeSearchParams.SearchKeyword(listOf(searchKeyword))),
            perPage,
            page,
        )
        // Suspends on the store query; any failure reaches the caller uncaught.
        val list = dataStore.getMyRecipes(params)
        return MyRecipesSearchContract.MyRecipeItemWithTotalCount(
            totalCount = list.totalCount,
            myRecipeItems = list.myRecipes.map {
                // The type string is upper-cased before the lookup, so "saved_recipe" matches
                // SAVED_RECIPE.
                val myRecipesType = SearchResultContract.MyRecipes.MyRecipe.MyRecipeType.valueOfOrUnknown(it.type.uppercase())
                // The unavailable fields are filled with null, an empty string, zeros, an empty
                // list and a null author id. The boolean is true only when the type is
                // SAVED_RECIPE, so a saved recipe shows as bookmarked.
                MyRecipesSearchContract.MyRecipeItem(
                    recipe = SearchResultContract.RecipeWithHashtag(
                        RecipeId(it.recipe.id),
                        it.recipe.name,
                        it.recipe.ingredients.map { ingredient ->
                            SearchResultContract.RecipeWithHashtag.Ingredient(
                                name = ingredient.name,
                                canonicalName = ingredient.canonicalName,
                                quantity = ingredient.quantity,
                            )
                        },
                        null,
                        "",
                        it.recipe.tofuImageParams,
                        SearchResultContract.RecipeWithHashtag.Author(
                            id = null,
                            name = it.recipe.author.name,
                            tofuImageParams = it.recipe.author.tofuImageParams,
                        ),
                        0,
                        null,
                        emptyList(),
                        myRecipesType == SearchResultContract.MyRecipes.MyRecipe.MyRecipeType.SAVED_RECIPE,
                        0,
                        0,
                    ),
                    type = myRecipesType,
                )
            },
        )
    }
}
