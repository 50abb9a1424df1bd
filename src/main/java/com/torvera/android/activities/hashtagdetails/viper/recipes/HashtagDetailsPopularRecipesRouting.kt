/*
 * Opens a recipe's detail screen from this fragment: it wraps the raw id in RecipeId, builds the
 * destination with the factory and navigates through the fragment's navigation controller.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes

import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import javax.inject.Inject

internal class HashtagDetailsPopularRecipesRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : HashtagDetailsPopularRecipesContract.Routing {

    override fun navigateRecipeDetail(recipeId: Long) = with(fragment.navigationController) {
        navigate(appDestinationFactory.createRecipeDetailFragment(recipeId = RecipeId(recipeId)))
    }

}
