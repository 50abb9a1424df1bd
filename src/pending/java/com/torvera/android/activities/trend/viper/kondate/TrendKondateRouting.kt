/*
 * Sends the user from the trend kondate screen to other screens on behalf of the screen's
 * contract. Each navigate method asks AppDestinationFactory for a destination and hands it to the
 * host fragment's navigation controller. Recipe search is the exception: it goes through an
 * activity result launcher, so initializeRecipeSearchLauncher must run before
 * navigateRecipeSearch.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.getNavigationController
import com.torvera.android.activities.navigation.animation.TransitionAnimation
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUriString
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.result.AppActivityResultContractFactory
import com.torvera.android.activities.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.result.contract.RecipeSearchResult
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class TrendKondateRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val serverSettings: ServerSettings,
) : TrendKondateContract.Routing {

    /**
     * Set only by initializeRecipeSearchLauncher; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeSearchLauncher: ActivityResultLauncher<RecipeSearchActivityInput>

    /**
     * AndroidX requires registerForActivityResult to be called early in the fragment's lifecycle,
     * so call this during setup. The callback then receives every result that the search screen
     * returns.
     */
    override fun initializeRecipeSearchLauncher(callback: (RecipeSearchResult) -> Unit) {
        recipeSearchLauncher = fragment.registerForActivityResult(
            appActivityResultContractFactory.createRecipeSearchActivityResultContract()
        ) { callback(it) }
    }

    override fun navigatePremiumKondate() {
        // The web view's address comes from ServerSettings, so it follows whichever server is
        // configured.
        val destination = appDestinationFactory.createWebViewFragment(serverSettings.getUriString(TorveraUrlConstants.PREMIUM_KONDATE))
        fragment.getNavigationController().navigate(destination)
    }

    override fun navigatePsLandingPage(referenceSource: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab) {
        // The KombuContext records where the user came from and labels the appeal as
        // PremiumKondate. requireContext throws if the fragment is not attached.
        val destination = appDestinationFactory.createDefaultPsLandingPageActivityIntent(
            context = fragment.requireContext(),
            kombuContext = KombuLogger.KombuContext(
                referenceSource = referenceSource,
                appealLabel = KombuLogger.KombuContext.AppealLabel.PremiumKondate
            )
        )
        fragment.getNavigationController().navigate(destination)
    }

    override fun navigateRecipe(recipeId: Long) {
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId, false)
        fragment.getNavigationController().navigate(destination)
    }

    override fun navigateRecipeSearch() {
        // The default input is launched with the recipe search transition animation. The result
        // goes to the callback given at initialization.
        val recipeSearchActivityInput = RecipeSearchActivityInput.default
        recipeSearchLauncher.launch(recipeSearchActivityInput, TransitionAnimation.createRecipeSearchAnimation(fragment.requireContext()))
    }

    override fun navigateSearchResult(keyword: String) {
        // Only the keyword is set on the SearchCondition; the other fields keep their defaults.
        val destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            SearchCondition(keyword = keyword)
        )

        fragment.getNavigationController().navigate(destination)
    }
}
