/*
 * Turns the honor tab's navigation requests into destinations built by the destination factory and
 * hands them to the navigation controller. The injected context supplies string resources and is
 * passed in to build the landing page intent.
 */
package com.torvera.android.activities.trend.viper.honor

import android.content.Context
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class HonorContentsRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : HonorContentsContract.Routing {

    override fun navigatePremiumServiceLandingPage(source: KombuLogger.KombuContext.ReferenceSource.TrendHonorTab.Position) {
        // The tracking context names the honor tab, with the tapped entry's position, as the
        // reference source and HonorRecipe as the appeal label.
        navigationController.navigate(
            appDestinationFactory.createDefaultPsLandingPageActivityIntent(
                context = context,
                kombuContext = KombuLogger.KombuContext(
                    KombuLogger.KombuContext.ReferenceSource.TrendHonorTab(source),
                    KombuLogger.KombuContext.AppealLabel.HonorRecipe
                )
            )
        )
    }

    override fun navigateRecipeDetail(recipe: HonorContentsContract.HonorContents.Recipe) {
        // Only the recipe's id is passed on.
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipe.id))
    }

    override fun navigateHonorRecipeListWithAllRecipesCategory() {
        // This list and the keyword-search list below are both titled with the all-recipes string;
        // the keyword variant comes from the factory method that opens search.
        navigationController.navigate(
            appDestinationFactory.createHonorAllRecipeListFragment(context.getString(R.string.honor_all_recipe))
        )
    }

    override fun navigateHonorRecipeListWithKeyword() {
        navigationController.navigate(
            appDestinationFactory.createHonorAllRecipeListWithOpenSearchFragment(context.getString(R.string.honor_all_recipe))
        )
    }

    override fun navigateHonorRecipeListWithCategory(category: HonorContentsContract.HonorContents.Category) {
        // The category list is built from the category's raw id value and its display name.
        navigationController.navigate(appDestinationFactory.createHonorRecipeListFragment(category.id.value, category.name))
    }
}
