/*
 * Maps the presenter's navigation requests onto destinations built by AppDestinationFactory and
 * shown through NavigationController. Kitchen and search destinations are navigated to directly.
 * Feedback detail pagers open through the child fragment manager as dialog fragments. The
 * send-feedback screen is started through an activity-result launcher, which hands its output back
 * to the callback the presenter registered. initializeSendFeedbackLauncher must run before
 * navigateSendFeedback.
 */
package com.torvera.android.activities.viper.feedbacklist

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import javax.inject.Inject

class FeedbackListRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
) : FeedbackListContract.Routing {

    /**
     * This is set only by initializeSendFeedbackLauncher. Reading it before then, as
     * navigateSendFeedback does, throws UninitializedPropertyAccessException.
     */
    private lateinit var sendFeedbackLauncher: ActivityResultLauncher<SendFeedbackActivityInput>

    /**
     * Each call registers a new launcher and replaces the stored one. The output, which may be
     * null, is passed to the callback unchanged.
     */
    override fun initializeSendFeedbackLauncher(callback: (SendFeedbackActivityOutput?) -> Unit) {
        sendFeedbackLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSendFeedbackActivityResult(),
        ) { callback(it) }
    }

    override fun navigateKitchen(userId: UserId) {
        val dest = appDestinationFactory.createKitchenFragment(userId)
        navigationController.navigate(dest)
    }

    /**
     * Opens a single-item pager for a tsukurepo that was just posted and marks it isSentFeedback =
     * true. navigateTsukurepoDetail opens a multi-item pager instead.
     */
    override fun navigatePostedTsukurepoDetail(id: TsukurepoId) {
        val dest = appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Single(
                tsukurepoId = id,
                isSentFeedback = true,
                openedFrom = TsukurepoDetail.OpenedFrom.FeedbackList,
            ),
        )
        navigationController.navigateDialogFragmentWithChildFragmentManager(dest)
    }

    override fun navigateRecipeSearchResult(hashtag: FeedbackListContract.Hashtag) {
        // The search condition is built from the hashtag's name.hashtag value.
        val dest = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            DestinationParams.RecipeSearch(hashtag.name.hashtag),
        )
        navigationController.navigate(dest)
    }

    override fun navigateSendFeedback(
        recipeId: RecipeId,
        recipeName: String,
        authorName: String?,
        promotionType: String?,
        referrer: SendFeedbackLogReferrer,
    ) {
        // promotionType stays null on the non-contest path. The screen's result returns through
        // the callback given to initializeSendFeedbackLauncher.
        sendFeedbackLauncher.launch(
            SendFeedbackActivityInput(
                recipeId,
                recipeName,
                authorName,
                null,
                promotionType = promotionType,
                referrer = referrer,
            ),
        )
    }

    override fun navigateTsukurepoDetail(
        feedbacks: List<FeedbackListContract.Feedback>,
        index: Int,
    ) {
        // The pager gets the ids in the same order as feedbacks and uses index as its starting
        // position. For example, feedbacks [a, b, c] with index 1 opens on b.
        val dest = appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Multiple(
                tsukurepoIds = feedbacks.map { it.id },
                initialIndex = index,
                openedFrom = TsukurepoDetail.OpenedFrom.FeedbackList,
            ),
        )
        navigationController.navigateDialogFragmentWithChildFragmentManager(dest)
    }
}
