/*
 * Carries out the screen's navigation by building a destination from the app destination factory
 * and handing it to the navigation controller. Four features open native fragments, while premium
 * categories opens a web view whose address is built from the server settings, so it follows
 * whichever server those settings point to.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction

import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class PremiumServiceIntroductionRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings,
    ) : PremiumServiceIntroductionContract.Routing {

    override fun navigatePremiumCategories() {
        // The web URI string is resolved from the server settings each time this runs, not when
        // the routing is constructed.
        val destination = appDestinationFactory.createWebViewFragment(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM))

        navigationController.navigate(destination)
    }

    override fun navigatePremiumKondate() {
        val destination = appDestinationFactory.createPremiumKondateFragment()
        navigationController.navigate(destination)
    }

    override fun navigateHotRecipes100() {
        // Opens the hot recipe container on its HOT_RECIPE100 tab.
        val destination = appDestinationFactory.createHotRecipeContainerFragment(HotRecipeTab.HOT_RECIPE100)
        navigationController.navigate(destination)
    }

    override fun navigateDailyAccessRanking() {
        val destination = appDestinationFactory.createDailyAccessRankingContainerFragment()
        navigationController.navigate(destination)
    }

    override fun navigateHonorRecipes() {
        val destination = appDestinationFactory.createHonorContentsFragment()
        navigationController.navigate(destination)
    }
}
