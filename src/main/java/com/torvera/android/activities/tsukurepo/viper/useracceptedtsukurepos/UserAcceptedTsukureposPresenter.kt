/*
 * Holds no state and passes each view event straight to the routing with its arguments unchanged.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import javax.inject.Inject

class UserAcceptedTsukureposPresenter @Inject constructor(
    private val routing: UserAcceptedTsukureposContract.Routing
) : UserAcceptedTsukureposContract.Presenter {

    /**
     * Forwards the full list and the position together, so routing receives every feedback, not
     * just the tapped one.
     */
    override fun onFeedbackDetailRequested(feedbacks: List<UserAcceptedTsukureposContract.Feedback>, adapterPosition: Int) {
        routing.navigateFeedbackDetail(feedbacks, adapterPosition)
    }

    override fun onFeedbackUserKitchenRequested(userId: Long) {
        routing.navigateKitchen(userId)
    }

    override fun onRecipeDetailPageRequested(recipeId: Long) {
        routing.navigateRecipeDetail(recipeId)
    }
}
