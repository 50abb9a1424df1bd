/*
 * Turns taps in the user-accepted list into navigation: every method asks AppDestinationFactory
 * for a destination and hands it to the hosting fragment's navigationController. The
 * feedback-detail route passes the whole list to the pager, not just the tapped item, with the
 * tapped index as its start.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.Feedback
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.FeedbackType
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.Routing
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import javax.inject.Inject

class UserAcceptedTsukureposRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
) : Routing {

    override fun navigateFeedbackDetail(feedbacks: List<Feedback>, position: Int) {
        // Each feedback becomes a pager entry: type V1 gives version 1, and any other type gives
        // version 2. For example, types [V1, other] become versions [1, 2].
        val tsukurepos = feedbacks.map { feedback ->
            TsukurepoDetailPagerInput.Tsukurepo(
                id = feedback.id,
                version = if (feedback.type == FeedbackType.V1) 1 else 2
            )
        }
        // position is passed as initialIndex without a check, so callers must pass a valid index
        // into feedbacks. openedFrom records that the pager was opened from the received list.
        val destination = appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Multiple(
                tsukurepos = tsukurepos,
                initialIndex = position,
                openedFrom = TsukurepoDetail.OpenedFrom.ReceivedTsukureposList
            )
        )
        fragment.navigationController.navigate(destination)
    }

    override fun navigateRecipeDetail(recipeId: Long) {
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        fragment.navigationController.navigate(destination)
    }

    override fun navigateKitchen(kitchenId: Long) {
        val destination = appDestinationFactory.createKitchenFragment(kitchenId)
        fragment.navigationController.navigate(destination)
    }
}
