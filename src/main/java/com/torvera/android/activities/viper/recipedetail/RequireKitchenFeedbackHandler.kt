/*
 * Forwards a tap on a feedback entry to the presenter with the id of the user who wrote that
 * feedback.
 */
package com.torvera.android.activities.viper.recipedetail

import android.view.View

class RequireKitchenFeedbackHandler(private val fragment: RecipeDetailFragment) :
    (View, RecipeDetailContract.Feedback) -> Unit {
    override fun invoke(view: View, feedback: RecipeDetailContract.Feedback) {
        fragment.presenter.onRequireKitchenRequested(feedback.user.id)
    }
}
