/*
 * Turns service-list user actions into navigation by building a destination and passing it to the
 * navigation controller. Footer and information choices are mapped by exhaustive when expressions,
 * so each subtype needs its own branch. A recipe tap opens the detail screen for the given id. The
 * landing-page action navigates with an activity intent built from the Android context.
 */
package com.torvera.android.activities.viper.servicelist

import android.content.Context
import com.torvera.android.activities.fragments.KeywordRankingFragment
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.toDestination
import javax.inject.Inject

class ServiceListRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings,
) : ServiceListContract.Routing {

    /**
     * Adding a Footer subtype makes this when fail to compile until a branch is added. The
     * hot-recipe footer always opens the HOT_RECIPE10 tab.
     */
    override fun navigateFooter(footer: ServiceListContract.Content.Footer) {
        val destination = when (footer) {
            is ServiceListContract.Content.Footer.DailyRankingFooter -> appDestinationFactory.createDailyAccessRankingContainerFragment()
            is ServiceListContract.Content.Footer.HonorRecipeFooter -> appDestinationFactory.createHonorContentsFragment()
            is ServiceListContract.Content.Footer.HotRecipeFooter -> appDestinationFactory.createHotRecipeContainerFragment(HotRecipeTab.HOT_RECIPE10)
        }

        navigationController.navigate(destination)
    }

    /**
     * Builds the recipe detail destination from the id alone.
     */
    override fun navigateRecipeDetail(recipeId: RecipeId) {
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        navigationController.navigate(destination)
    }

    /**
     * There are seven branches. Most destinations come from the factory, while HotKeyword and
     * RecentRecipe wrap a fresh fragment with toDestination. PremiumCategory builds its web
     * address from the server settings, whereas ProRecipe and TorveraLive open fixed addresses
     * that ignore those settings.
     */
    override fun navigateInformation(information: ServiceListContract.Content.InformationListContent.Information) {
        val destination = when (information) {
            is ServiceListContract.Content.InformationListContent.Information.RecipeCategory ->
                appDestinationFactory.createCategoryFragment()
            is ServiceListContract.Content.InformationListContent.Information.HotKeyword ->
                KeywordRankingFragment.newInstance().toDestination()
            is ServiceListContract.Content.InformationListContent.Information.PremiumKondate ->
                appDestinationFactory.createPremiumKondateFragment()
            is ServiceListContract.Content.InformationListContent.Information.PremiumCategory ->
                appDestinationFactory.createWebViewFragment(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM))
            is ServiceListContract.Content.InformationListContent.Information.RecentRecipe ->
                RecentRecipeFragment.newInstance().toDestination()
            is ServiceListContract.Content.InformationListContent.Information.ProRecipe ->
                appDestinationFactory.createWebViewFragment("https://www.recipes.example/pro")
            is ServiceListContract.Content.InformationListContent.Information.TorveraLive ->
                appDestinationFactory.createWebViewFragment("https://www.recipe-live.example/")
        }
        navigationController.navigate(destination)
    }

    /**
     * Only context and kombuContext reach the factory. The resulting intent is handed to
     * navigationController.navigate.
     */
    override fun navigatePsAndroidAppLp(kombuContext: KombuLogger.KombuContext) {
        val appealLabel = KombuLogger.KombuContext.AppealLabel.HonorRecipe
        navigationController.navigate(
            appDestinationFactory.createDefaultPsLandingPageActivityIntent(
                context,
                kombuContext
            )
        )
    }
}
