/*
 * Forwards a tap in the feedback list to the presenter, passing the list given at construction and
 * the tapped position.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View

class TsukurepoDetailRequestHandler(
    private val fragment: RecipeDetailFragment,
    private val feedbackList: List<RecipeDetailContract.Feedback>
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        fragment.presenter.onTsukurepoDetailRequested(feedbackList, position)
    }
}
