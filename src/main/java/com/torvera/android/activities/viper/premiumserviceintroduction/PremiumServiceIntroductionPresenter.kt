/*
 * Forwards each navigation request from the view unchanged to the injected routing, one request to
 * one routing call, with no state or logic of its own; the only renaming is that the hot recipes
 * request goes to navigateHotRecipes100.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction

import javax.inject.Inject

class PremiumServiceIntroductionPresenter @Inject constructor(
    private val routing: PremiumServiceIntroductionContract.Routing,
) : PremiumServiceIntroductionContract.Presenter {

    override fun onNavigatePremiumCategoriesRequested() {
        routing.navigatePremiumCategories()
    }

    override fun onNavigatePremiumKondateRequested() {
        routing.navigatePremiumKondate()
    }

    override fun onNavigateHotRecipes100Requested() {
        routing.navigateHotRecipes100()
    }

    override fun onNavigateDailyAccessRankingRequested() {
        routing.navigateDailyAccessRanking()
    }

    override fun onNavigateHonorRecipesRequested() {
        routing.navigateHonorRecipes()
    }
}
