/*
 * Connects the popularity view to its data fetch and its navigation. A content request starts the
 * interactor's fetch and sends the result or the error back to the view, and recipe taps are
 * passed on to routing. Every fetch subscription is kept in one shared composite so that it can be
 * disposed together with the others.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity

import com.torvera.android.activities.infra.commons.models.Size
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class SagasuContentsPopularityPresenter @Inject constructor(
    override val view: SagasuContentsPopularityContract.View,
    override val interactor: SagasuContentsPopularityContract.Interactor,
    override val routing: SagasuContentsPopularityContract.Routing
) : SagasuContentsPopularityContract.Presenter {

    /**
     * Holds every fetch subscription; disposing it cancels fetches that are still running, so
     * their results never reach the view.
     */
    override val disposable = CompositeDisposable()

    /**
     * No scheduler is set here, so the view callbacks run on whatever thread the interactor's
     * stream delivers on.
     */
    override fun onRequestSagasuPopularityContents(recipeListCarouselImageSize: Size, honorGridCategoryImageSize: Size, contentKeys: List<String>) {
        interactor.fetchSagasuPopularityContents(recipeListCarouselImageSize, honorGridCategoryImageSize, contentKeys)
            .subscribeBy(
                onSuccess = view::renderSagasuPopularityContents,
                onError = view::renderSagasuPopularityContentsError
            )
            .addTo(disposable)
    }

    override fun onRequestNavigateRecipeDetail(recipeId: Long) {
        routing.navigateRecipeDetail(recipeId)
    }
}
