/*
 * Declares the two contracts of the premium service introduction screen: the presenter receives
 * one request per feature, and the routing performs the matching navigation.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction

interface PremiumServiceIntroductionContract {

    interface Routing {
        fun navigatePremiumCategories()
        fun navigatePremiumKondate()
        fun navigateHotRecipes100()
        fun navigateDailyAccessRanking()
        fun navigateHonorRecipes()
    }

    interface Presenter {
        fun onNavigatePremiumCategoriesRequested()
        fun onNavigatePremiumKondateRequested()
        fun onNavigateHotRecipes100Requested()
        fun onNavigateDailyAccessRankingRequested()
        fun onNavigateHonorRecipesRequested()
    }
}
