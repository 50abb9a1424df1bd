/*
 * Presenter for the date contents screen that hands view events to the other contract parts.
 * Content loading and ad requests go to the interactor, and their results go back to the view.
 * Every navigation request goes straight to the routing. Ad subscriptions are held in one
 * CompositeDisposable, which onDestroyView disposes before the routing releases its own.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class SagasuContentsDatePresenter @Inject constructor(
    private val view: SagasuContentsDateContract.View,
    private val interactor: SagasuContentsDateContract.Interactor,
    private val routing: SagasuContentsDateContract.Routing
) : SagasuContentsDateContract.Presenter {
    private val disposable = CompositeDisposable()

    /**
     * Runs in the caller's coroutine. On success the fetched contents go to renderHomeContents;
     * any failure is wrapped in an Error before it reaches the view.
     */
    override suspend fun onRequestedHomeContents() {
        view.run {
            interactor.fetchTopContents()
                .onSuccess(this::renderHomeContents)
                .onFailure { error ->
                    renderHomeContentsError(Error(error))
                }
        }
    }

    override fun onAdRequested(activity: FragmentActivity) {
        // The ad request is subscribed on the IO scheduler and observed on the UI thread, so
        // renderAd and renderAdError both run on the UI thread.
        interactor.requestAd(activity)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = view::renderAdError,
                onSuccess = view::renderAd
            )
            .addTo(disposable)
    }

    override fun onRequestedNavigateOpinion() {
        routing.navigateOpinion()
    }

    override fun onRequestNavigateTheme(themeId: Int, themeName: String) {
        routing.navigateTheme(themeId, themeName)
    }

    override fun onRequestedNavigateSearchResult(keyword: String) {
        routing.navigateSearchResult(keyword)
    }

    override fun onRequestedNavigateRecipeDetail(recipeId: RecipeId) {
        routing.navigateRecipeDetail(recipeId)
    }

    override fun onRequestedNavigateGooglePlay(url: String) {
        routing.navigateGooglePlay(url)
    }

    override fun onRequestedNavigateLink(linkUrl: String) {
        routing.navigateLink(linkUrl)
    }

    override fun onRequestedNavigateBrowserForAd(
        externalBrowser: Boolean,
        url: String
    ) {
        routing.navigateBrowserForAd(externalBrowser, url)
    }

    override fun onDestroyView() {
        // A disposed CompositeDisposable also disposes anything added to it later, so an ad
        // request made after this point never reaches the view.
        disposable.dispose()
        routing.onDestroyView()
    }
}
