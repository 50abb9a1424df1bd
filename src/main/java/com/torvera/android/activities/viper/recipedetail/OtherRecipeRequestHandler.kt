/*
 * Forwards a request to open another recipe to the presenter with that recipe's id, ignoring the
 * view.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View

class OtherRecipeRequestHandler(
    private val fragment: RecipeDetailFragment,
) : (View, Long) -> Unit {
    override fun invoke(view: View, recipeId: Long) {
        fragment.presenter.onOtherRecipeRequested(recipeId)
    }
}
