/*
 * Opens the default premium landing page when a teaser recipe package is tapped. The navigation is
 * tagged with a logger context recording the teaser position in the recommend-recipe tab and the
 * appeal label the adapter maps to that package. The destination factory and navigation controller
 * come from the fragment, which must be attached because `requireActivity()` throws otherwise.
 */
package com.torvera.android.activities.fragments

import com.torvera.android.activities.models.DeliciousWaysTeaserRecipePackage
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.views.adapter.TeaserRecipePackageRecyclerViewAdapter

class RecipePackageClickListener(
    private val adapter: RecommendRecipeTabFragment.RecommendRecipeAdapter,
    private val fragment: RecommendRecipeTabFragment,
) : TeaserRecipePackageRecyclerViewAdapter.OnPackageClickListener {
    override fun onPackageClick(teaserRecipePackage: DeliciousWaysTeaserRecipePackage) {
        val kombuLoggerContext = KombuLogger.KombuContext(
            KombuLogger.KombuContext.ReferenceSource.RecommendRecipeTab(
                KombuLogger.KombuContext.ReferenceSource.RecommendRecipeTab.Position.TEASER_RECIPES,
            ),
            adapter.getAppealLabelByTeaserPackage(teaserRecipePackage),
        )
        fragment.navigationController.navigate(
            fragment.appDestinationFactory.createDefaultPsLandingPageActivityIntent(
                fragment.requireActivity(),
                kombuLoggerContext,
            ),
        )
    }
}
