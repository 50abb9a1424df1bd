/*
 * Forwards a tap on a cooking-basics link to the fragment's presenter, passing the link object
 * unchanged and ignoring the view.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View

class CookingBasicsLinkHandler(private val fragment: RecipeDetailFragment) :
    (View, RecipeDetailContract.Recipe.CookingBasicsLink) -> Unit {
    override fun invoke(view: View, link: RecipeDetailContract.Recipe.CookingBasicsLink) {
        fragment.presenter.onCookingBasicRequested(link)
    }
}
