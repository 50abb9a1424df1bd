/*
 * Turns the screen's navigation requests into destinations. Each method asks AppDestinationFactory
 * for a destination built from its arguments and passes it straight to
 * NavigationController.navigate. No state is kept, so calls may come in any order.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

import javax.inject.Inject

class MyfolderCategoriesAndRecipesRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : MyfolderCategoriesAndRecipesContract.Routing {

    /**
     * Opens this same category-and-recipes screen again for a child category. It forwards the
     * child's id, name, recipe count and search keyword as the new destination's values.
     */
    override fun navigateChildMyfolderCategoriesAndRecipes(
        myfolderCategory: MyfolderCategoriesAndRecipesContract.MyfolderCategory
    ) {
        navigationController.navigate(
            appDestinationFactory.createMyfolderCategoriesAndRecipes(
                myfolderCategoryId = myfolderCategory.id,
                myfolderCategoryName = myfolderCategory.name,
                recipeCount = myfolderCategory.recipeCount,
                searchKeyword = myfolderCategory.searchKeyword
            )
        )
    }

    /**
     * Like navigateSearchResult, this takes a keyword, but it reaches a different destination: the
     * folder recipe search result fragment. navigateSearchResult instead wraps its keyword in
     * DestinationParams.RecipeSearch.
     */
    override fun navigateMyfolderRecipeSearchResult(keyword: String) {
        navigationController.navigate(
            appDestinationFactory.createMyfolderRecipeSearchResultFragment(
                keyword = keyword
            )
        )
    }

    /**
     * Only the recipe id is passed; the destination receives nothing else about the recipe.
     */
    override fun navigateRecipeDetail(recipeId: RecipeId) {
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(
                recipeId = recipeId
            )
        )
    }

    override fun navigateSearchResult(searchKeyword: String) {
        navigationController.navigate(
            appDestinationFactory.createSearchResultFragmentWithSearchCondition(
                params = DestinationParams.RecipeSearch(
                    keyword = searchKeyword
                )
            )
        )
    }
}
