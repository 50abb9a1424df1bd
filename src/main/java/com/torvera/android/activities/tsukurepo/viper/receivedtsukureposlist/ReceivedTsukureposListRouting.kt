/*
 * Routes the received tsukurepos list to three screens: a tsukurepo detail pager shown as a
 * dialog, a recipe report, and a feedback reply screen opened for a result. The reply flow has a
 * required call order: initializeSendFeedbackReplyLauncher must store the launcher before
 * navigateSendFeedbackReplyForActivityResult uses it, or the lateinit field throws
 * UninitializedPropertyAccessException. Each destination is built by AppDestinationFactory and
 * handed to NavigationController.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.activity.result.ActivityResultLauncher

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.Feedback
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyInput
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyOutput
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory

import javax.inject.Inject

internal class ReceivedTsukureposListRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : ReceivedTsukureposListContract.Routing {

    lateinit var sendFeedbackReplyLauncher: ActivityResultLauncher<SendFeedbackReplyInput>

    override fun initializeSendFeedbackReplyLauncher(callback: (output: SendFeedbackReplyOutput?) -> Unit) {
        // The launcher returned by registration is kept for later launches, and the callback
        // receives the reply screen's output, which may be null.
        sendFeedbackReplyLauncher = navigationController.registerForActivityResult(
            contract = appActivityResultContractFactory.createSendFeedbackReplyActivityResultContract(),
            callback = callback
        )
    }

    override fun navigateFeedbackDetail(feedbacks: List<ReceivedTsukureposListContract.Feedback>, index: Int) {
        // Ids keep the list order, so index picks the starting page; with three feedbacks and
        // index 2, the pager opens on the third.
        val destination = appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Multiple(
                tsukurepoIds = feedbacks.map { it.id },
                initialIndex = index,
                openedFrom = TsukurepoDetail.OpenedFrom.ReceivedTsukureposList
            )
        )
        navigationController.navigateDialogFragmentWithChildFragmentManager(destination)
    }

    override fun navigateRecipeReport(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeReportFragment(recipeId))
    }

    override fun navigateSendFeedbackReplyForActivityResult(feedback: ReceivedTsukureposListContract.Feedback) {
        // The null second argument passes no launch options.
        sendFeedbackReplyLauncher.launch(SendFeedbackReplyInput(feedback.translate()), null)
    }

    /**
     * Flattens the contract feedback into the navigation Feedback; the cast requires recipe to be
     * AvailableRecipe, otherwise it throws ClassCastException.
     */
    private fun ReceivedTsukureposListContract.Feedback.translate(): Feedback =
        Feedback(
            id = id,
            withVideo = withVideo,
            thumbnailImageUrl = thumbnailImageUrl,
            message = message,
            userName = user.name,
            userIconUrl = user.userIconUrl,
            recipeName = (recipe as ReceivedTsukureposListContract.Feedback.Recipe.AvailableRecipe).name
        )
}
