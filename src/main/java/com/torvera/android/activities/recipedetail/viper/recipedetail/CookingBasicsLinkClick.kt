/*
 * Forwards a tapped cooking basics link to the presenter; the clicked view is not used.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.view.View

internal fun BaseRecipeDetailFragment.onCookingBasicsLinkClicked(view: View, link: RecipeDetailContract.Recipe.CookingBasicsLink) {
    presenter.onCookingBasicRequested(link)
}
