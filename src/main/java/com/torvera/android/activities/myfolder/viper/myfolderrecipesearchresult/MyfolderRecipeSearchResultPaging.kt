/*
 * Runs a keyword search through the use case for one page and converts the result into the
 * contract's models. search passes the keyword and page with a fixed false flag, copies the total
 * count, and maps every returned item through translate. translate copies the ids, the recipe
 * name, the ingredient names and the author name, and builds a medium square image URL from the
 * image parameters.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult

import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCase
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipes
import javax.inject.Inject

class MyfolderRecipeSearchResultPaging @Inject constructor(
    private val myfolderRecipeSearchUseCase: MyfolderRecipeSearchUseCase,
    private val tofuImageFactory: TofuImage.Factory
) : MyfolderRecipeSearchResultContract.Paging {

    /**
     * imageUrl stays null when tofuImageParams is null; ingredients keep their order, and only
     * their names are carried over.
     */
    private fun translate(recipes: MyfolderRecipes, factory: TofuImage.Factory) =
        MyfolderRecipeSearchResultContract.MyfolderRecipe(
            id = recipes.id,
            recipe = MyfolderRecipeSearchResultContract.MyfolderRecipe.Recipe(
                id = recipes.recipe.id,
                name = recipes.recipe.name,
                ingredients = recipes.recipe.ingredients.map {
                    MyfolderRecipeSearchResultContract.MyfolderRecipe.Recipe.Ingredient(it.name)
                },
                authorName = recipes.recipe.user.name,
                imageUrl = recipes.recipe.tofuImageParams?.buildUriString(
                    factory,
                    TofuSize.MediumSquare,
                )
            )
        )

    /**
     * count is copied as the use case returns it, whatever number of items this page holds.
     */
    override suspend fun search(keyword: String, page: Int) = myfolderRecipeSearchUseCase
        .searchMyfolderRecipes(keyword, page, false).let { result ->
            MyfolderRecipeSearchResultContract.SearchResult(
                count = result.count,
                myfolderRecipes = result.myfolderRecipes.map { recipe ->
                    translate(recipe, tofuImageFactory)
                }
            )
        }
}
