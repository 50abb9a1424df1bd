/*
 * Forwards a tap on the more-feedback control to the presenter, with the recipe id the fragment
 * holds.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View

class MoreFeedbackRequestHandler(
    private val fragment: RecipeDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.presenter.onMoreFeedbackRequested(fragment.recipeId)
    }
}
