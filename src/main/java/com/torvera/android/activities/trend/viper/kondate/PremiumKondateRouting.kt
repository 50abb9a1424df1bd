/*
 * Implements the routing side of the premium menu screen by building destinations from
 * AppDestinationFactory and handing each one to NavigationController. The menu page and keyword
 * search both open the same web view fragment, and differ only in the keyword and premium flag
 * they pass. The premium landing page is the only route that needs the injected Context, and it
 * tags the navigation with a logging context.
 */
package com.torvera.android.activities.trend.viper.kondate

import android.content.Context
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class PremiumKondateRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : PremiumKondateContract.Routing {
    override fun navigatePremiumKondate(isPsUser: Boolean) {
        // A null keyword opens the menu page without a search, and the caller's premium flag is
        // passed through unchanged.
        val destination: Destination.FragmentDestination = appDestinationFactory.createPremiumKondateWebViewFragment(null, isPsUser)
        navigationController.navigate(destination)
    }

    override fun navigatePremiumKondateSearch(keyword: String) {
        // Search always passes false as the premium flag, whatever the user's real status.
        val destination: Destination.FragmentDestination = appDestinationFactory.createPremiumKondateWebViewFragment(keyword, false)
        navigationController.navigate(destination)
    }

    override fun navigatePsLandingPage(referenceSource: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab) {
        // The appeal label is fixed to PremiumKondate, and only the reference source varies
        // between callers.
        val destination = appDestinationFactory.createDefaultPsLandingPageActivityIntent(
            context = context,
            kombuContext = KombuLogger.KombuContext(
                referenceSource,
                KombuLogger.KombuContext.AppealLabel.PremiumKondate
            )
        )
        navigationController.navigate(destination)
    }

    override fun navigateRecipe(recipeId: RecipeId) {
        // The recipe id is forwarded unchanged to the recipe detail fragment.
        val destination: Destination.FragmentDestination = appDestinationFactory.createRecipeDetailFragment(recipeId = recipeId)
        navigationController.navigate(destination)
    }
}
