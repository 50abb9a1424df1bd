/*
 * Turns the feedback list's view events into interactor calls and navigation. Recipe lookups and
 * send-feedback requests run on the IO scheduler and deliver their results to the view on the UI
 * thread. Their subscriptions are collected in one CompositeDisposable. Other requests go straight
 * to routing. The send-feedback result callback is registered with routing when the presenter is
 * constructed, so the launcher exists before any navigateSendFeedback call.
 */
package com.torvera.android.activities.viper.feedbacklist

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class FeedbackListPresenter @Inject constructor(
    private val view: FeedbackListContract.View,
    private val interactor: FeedbackListContract.Interactor,
    private val routing: FeedbackListContract.Routing,
) : FeedbackListContract.Presenter {

    /**
     * Holds the subscriptions created by onRecipeRequested and onSendFeedbackRequested.
     */
    private val disposable = CompositeDisposable()

    init {
        routing.initializeSendFeedbackLauncher {
            // Continues only when an output exists and hasVideoItem is exactly false. A null
            // output, or true, skips both the refresh and the navigation.
            if (it?.hasVideoItem == false) {
                view.invalidateDataSource()
                routing.navigatePostedTsukurepoDetail(it.id)
            }
        }
    }

    override fun onFeedbackDetailsRequested(feedbacks: List<FeedbackListContract.Feedback>, index: Int) {
        routing.navigateTsukurepoDetail(feedbacks, index)
    }

    override fun onKitchenRequested(userId: UserId) {
        routing.navigateKitchen(userId)
    }

    override fun onNavigateRecipeSearchResultRequested(hashtag: FeedbackListContract.Hashtag) {
        routing.navigateRecipeSearchResult(hashtag)
    }

    override fun onRecipeRequested(recipeId: RecipeId) {
        interactor.fetchRecipe(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderRecipe, view::renderRecipeRequestError)
            .addTo(disposable)
    }

    override fun onSendFeedbackRequested(
        recipeId: RecipeId,
        referrer: SendFeedbackLogReferrer,
    ) {
        // On success the view is updated first, and then send-feedback opens with the recipe name
        // and author name from the fetched result. On error the failure goes to the view together
        // with the referrer.
        interactor.requestSendFeedback(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                view.renderSendFeedback()
                routing.navigateSendFeedback(
                    recipeId = recipeId,
                    recipeName = it.name,
                    authorName = it.author.name,
                    referrer = referrer,
                )
            }, { exception ->
                view.renderSendFeedbackRequestError(
                    cause = exception,
                    referrer = referrer,
                )
            })
            .addTo(disposable)
    }

    /**
     * Unlike onSendFeedbackRequested, nothing is fetched here because the caller already supplies
     * the names, and no promotionType is passed.
     */
    override fun onSendFeedbackWithoutContestRequested(
        recipeId: RecipeId,
        recipeName: String,
        authorName: String?,
        referrer: SendFeedbackLogReferrer,
    ) {
        routing.navigateSendFeedback(
            recipeId,
            recipeName,
            authorName,
            referrer = referrer,
        )
    }

    /**
     * Takes the same path as the no-contest request but also forwards promotionType to the
     * send-feedback screen.
     */
    override fun onSendFeedbackWithContestRequested(
        recipeId: RecipeId,
        recipeName: String,
        authorName: String?,
        promotionType: String,
        referrer: SendFeedbackLogReferrer,
    ) {
        routing.navigateSendFeedback(
            recipeId,
            recipeName,
            authorName,
            promotionType,
            referrer = referrer,
        )
    }
}
