/*
 * Carries out the presenter's navigation requests from the hosting fragment. Recipe lists are
 * built as HonorRecipeListFragment instances and pushed with navigateFragment. Recipe detail goes
 * through the destination factory and navigate, and the landing page starts a separate Activity.
 * getString and requireContext both need the fragment to be attached to a context, and
 * requireContext throws IllegalStateException when it is not.
 */
package com.torvera.android.activities.viper.honor

import androidx.fragment.app.Fragment
import com.torvera.android.activities.fragments.HonorRecipeListFragment
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity

class HonorRouting(private val fragment: Fragment,
                   private val serverSettings: ServerSettings,
                   private val appDestinationFactory: AppDestinationFactory) :
    HonorContract.Routing {

    override fun navigateHonorRecipeListWithKeyword(keyword: String) {
        // This local fragment shadows the property, so the next line needs this.fragment to reach
        // the host.
        val fragment =
            HonorRecipeListFragment.newInstance(keyword)
        this.fragment.navigationController.navigateFragment(fragment)
    }

    override fun navigateHonorRecipeListWithCategory(categoryId: Long,
                                                     categoryTitle: String) {
        val fragment =
            HonorRecipeListFragment.newInstance(
                categoryId, categoryTitle)
        this.fragment.navigationController.navigateFragment(fragment)
    }

    override fun navigateHonorRecipeListWithAllRecipesCategory() {
        // -1 selects all categories
        val fragment = HonorRecipeListFragment.newInstance(-1L,
                this.fragment.getString(R.string.honor_all_recipe))
        this.fragment.navigationController.navigateFragment(fragment)
    }

    override fun navigateRecipeDetail(recipeId: Long) {
        // Detail navigation uses navigate with a factory-built destination rather than
        // navigateFragment.
        fragment.navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(
            recipeId))
    }

    override fun navigateLandingPage(kombuContext: KombuLogger.KombuContext) {
        // requireContext throws if the fragment is detached when this runs.
        fragment.startActivity(GooglePlaySubscriptionWebViewActivity.Navigator.createDefaultPsLandingPageForClickLog(
                context = fragment.requireContext(),
                serverSettings = serverSettings,
                kombuContext = kombuContext
        ))
    }
}
