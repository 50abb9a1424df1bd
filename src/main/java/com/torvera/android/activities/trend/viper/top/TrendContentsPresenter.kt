/*
 * Connects the trend screen's view, interactor and routing. Data requests run on the IO scheduler
 * and report back on the UI thread, while navigation requests are forwarded straight to routing.
 * Every subscription is held in one shared container that is cleared when the view is destroyed.
 */
package com.torvera.android.activities.trend.viper.top

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class TrendContentsPresenter @Inject constructor(
    private val view: TrendContentsContract.View,
    private val interactor: TrendContentsContract.Interactor,
    private val routing: TrendContentsContract.Routing,
) : TrendContentsContract.Presenter {

    /**
     * Cleared rather than disposed when the view is destroyed, so it stays usable for requests
     * made after the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Ad failures are only logged; renderFetchedAds is simply not called, and the view is not told
     * about the error.
     */
    override fun onAdRequested() {
        interactor.requestAd()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = { fetchedAds ->
                    view.renderFetchedAds(fetchedAds)
                }
            )
            .addTo(disposables)
    }

    override fun onDestroyViewRequested() {
        // Clearing first drops pending callbacks, so no result is delivered to a view that is
        // being torn down.
        disposables.clear()
        routing.onDestroyView()
    }

    override fun onNavigateTsukurepo2DetailRequested(
        tsukurepo2s: List<TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content>,
        index: Int,
        hashtag: TrendContentsContract.TrendContents.Hashtag,
    ) {
        routing.navigateTsukurepo2Detail(tsukurepo2s, index, hashtag)
    }

    override fun onTrendContentsRequested() {
        // Loading is shown before the fetch starts. On success the contents are rendered before
        // the state returns to Idle, and on failure the error itself is carried in the Error
        // state.
        view.updateLoadingState(TrendContentsContract.LoadingState.Loading)

        interactor.fetchTrendContents()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = {
                    view.updateLoadingState(TrendContentsContract.LoadingState.Error(it))
                },
                onSuccess = {
                    view.renderTrendContents(it)
                    view.updateLoadingState(TrendContentsContract.LoadingState.Idle)
                }
            )
            .addTo(disposables)
    }

    override fun onNavigateTsukurepo2DetailRequested(tsukurepo2Id: Long) {
        routing.navigateTsukurepo2Detail(tsukurepo2Id)
    }

    override fun onNavigateArticleRequested(article: TrendContentsContract.TrendContents.Articles.Article) {
        routing.navigateArticle(article.id, 0)
    }

    override fun onNavigateBrowserForAdRequested(isAdNetworkUrl: Boolean, url: String) {
        routing.navigateBrowserForAd(isAdNetworkUrl, url)
    }

    override fun onNavigateHashtagTsukurepo2sRequested(tagId: Long) {
        routing.navigateHashtag(tagId)
    }

    override fun onNavigateIdeaListRequested() {
        routing.navigateIdeaList()
    }

    override fun onNavigateLinkRequested(link: String) {
        routing.navigateLink(link)
    }
}
