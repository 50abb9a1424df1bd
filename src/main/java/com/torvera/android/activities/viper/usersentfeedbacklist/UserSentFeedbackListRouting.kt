/*
 * Turns navigation requests from the user's sent-feedback list into screen changes: each method
 * asks AppDestinationFactory for a destination and hands it to NavigationController. The class
 * keeps no state beyond these two injected collaborators.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class UserSentFeedbackListRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : UserSentFeedbackListContract.Routing {

    override fun navigateRecipeDetailPage(recipeId: RecipeId) {
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(recipeId)
        )
    }

    override fun navigateSearchedSentFeedbacks(
        userId: UserId, userName: String, searchQuery: String
    ) {
        navigationController.navigate(
            appDestinationFactory.createTsukurepoFragment(userId, userName, searchQuery)
        )
    }

    override fun navigateTsukurepoDetail(
        feedbacks: List<UserSentFeedbackListContract.Feedback>,
        position: Int,
        userName: String,
    ) {
        // The pager receives only the feedback ids, in list order, plus the tapped position, so
        // position must index into feedbacks; for example, position 2 of three feedbacks opens the
        // third. This destination is shown as a dialog through the child fragment manager, unlike
        // the two above, which use navigate.
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                TsukurepoDetailPagerInput.Multiple(
                    feedbacks.map { it.id },
                    position,
                    TsukurepoDetail.OpenedFrom.UserSentFeedbackList(userName)
                )
            )
        )
    }

}
