/*
 * Builds one page of a folder category's recipes for display. It asks the search store which
 * recipes fall on the page, fetches those recipes in full from the recipes store in one call, and
 * maps each into the contract's MyfolderRecipe. The two store calls run in sequence because the
 * second needs the ids from the first.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.myfolderrecipesearch.MyfolderRecipeSearchDataStore
import com.torvera.android.activities.models.MyfolderCategoryId
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString

import kotlinx.collections.immutable.toImmutableList

import javax.inject.Inject

class MyfolderCategoriesAndRecipesPaging @Inject constructor(
    private val myfolderRecipeSearchDataStore: MyfolderRecipeSearchDataStore,
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val tofuImageFactory: TofuImage.Factory,
) : MyfolderCategoriesAndRecipesContract.Paging {

    /**
     * The page number goes to the search store unchanged and is not checked here. An empty search
     * page yields an empty list, which MyfolderCategoriesAndRecipesPagingSource treats as the end
     * of the data.
     */
    override suspend fun searchMyfolderRecipes(
        myfolderCategoryId: MyfolderCategoryId,
        page: Int
    ): List<MyfolderCategoriesAndRecipesContract.MyfolderRecipe> {
        // The output has one entry per recipe that the fetch returns, in the fetch's order.
        // Ingredients are reduced to their names. imageUrl stays null when the recipe has no
        // tofuImageParams; otherwise it is built at TofuSize.MediumSquare with the injected
        // factory.
        return myfolderRecipeSearchDataStore
            .searchMyfolderRecipes(myfolderCategoryId, page)
            .recipes
            .map { RecipeId(it.id) }
            .let { myfolderRecipesDataStore.fetchMyfolderRecipes(it) }
            .map { myfolderRecipe ->
                MyfolderCategoriesAndRecipesContract.MyfolderRecipe(
                    id = MyfolderRecipeId(myfolderRecipe.id),
                    recipe = MyfolderCategoriesAndRecipesContract.MyfolderRecipe.Recipe(
                        id = RecipeId(myfolderRecipe.recipe.id),
                        name = myfolderRecipe.recipe.name,
                        ingredients = myfolderRecipe.recipe.ingredients
                            .map { it.name }
                            .toImmutableList(),
                        authorName = myfolderRecipe.recipe.user.name,
                        imageUrl = myfolderRecipe.recipe.tofuImageParams?.buildUriString(
                            factory = tofuImageFactory,
                            size = TofuSize.MediumSquare
                        )
                    )
                )
            }
    }
}
