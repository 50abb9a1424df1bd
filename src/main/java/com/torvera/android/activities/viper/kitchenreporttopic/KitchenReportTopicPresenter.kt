/*
 * Forwards each view request unchanged to the routing. News pages go by id, recipe detail by
 * RecipeId, and recipe search by keyword.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import com.torvera.android.activities.models.RecipeId

class KitchenReportTopicPresenter(
    private val routing: KitchenReportTopicContract.Routing
) {

    fun onTorveraNewsPageRequested(newsId: String) {
        routing.navigateTorveraNewsPage(newsId)
    }

    fun onRecipePageRequested(recipeId: RecipeId) {
        routing.navigateRecipeDetailPage(recipeId)
    }

    fun onSearchPageRequested(keyword: String) {
        routing.navigateRecipeSearchPage(keyword)
    }
}
