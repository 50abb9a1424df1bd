/*
 * Connects the date contents View, Interactor and Routing. Content and ad requests run through the
 * interactor's Singles, with subscribeOnIO and observeOnUI applied. Each result or error goes to
 * the matching View render method. All subscriptions are kept in one container, so onDestroyView
 * can cancel them. Navigation events are forwarded to Routing unchanged.
 */
package com.torvera.android.activities.viper.sagasucontents.date

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import common.extensions.observeOnUI
import common.extensions.subscribeOnIO

internal class SagasuContentsDatePresenter(
    private val view: SagasuContentsDateContract.View,
    private val interactor: SagasuContentsDateContract.Interactor,
    private val routing: SagasuContentsDateContract.Routing,
) : SagasuContentsDateContract.Presenter {

    /**
     * clear() leaves this container usable, so requests made after onDestroyView are still tracked
     * and can be cancelled again.
     */
    private val disposable = CompositeDisposable()

    override fun onDestroyView() {
        // Cancelling first stops pending results from reaching a view that is being torn down;
        // then routing drops its own subscriptions.
        disposable.clear()
        routing.onDestroyView()
    }

    override fun onAdRequested() {
        // A new request is started on every call, and earlier ones are not cancelled, so repeated
        // calls may call renderAd more than once.
        val source = interactor.requestAd()
            .subscribeOnIO()
            .observeOnUI()
        source.subscribeBy(
            onError = view::renderAdError,
            onSuccess = view::renderAd
        ).addTo(disposable)
    }

    /**
     * Like ads, each call subscribes independently; two quick calls can render twice, in the order
     * they finish.
     */
    override fun onRequestedHomeContents(params: SagasuContentsDateContract.TopContentsParameter) {
        val source = interactor.fetchTopContents(params)
            .subscribeOnIO()
            .observeOnUI()
        source.subscribeBy(
            onError = view::renderHomeContentsError,
            onSuccess = view::renderHomeContents,
        ).addTo(disposable)
    }

    /**
     * The handlers below only forward to Routing, renaming parameters such as userId to authorId.
     */
    override fun onRequestedNavigateBrowserForAd(isExternal: Boolean, url: String) {
        routing.navigateBrowserForAd(isExternal, url)
    }

    override fun onRequestedNavigateRecipeDetail(id: Long) {
        routing.navigateRecipeDetail(id)
    }

    override fun onRequestedNavigateRecipeAuthorKitchen(userId: Long) {
        routing.navigateRecipeAuthorKitchen(userId)
    }

    override fun onRequestNavigateTheme(id: Int, themeName: String) {
        routing.navigateTheme(id, themeName)
    }

    override fun onRequestedNavigateSearchResult(keyword: String) {
        routing.navigateSearchResult(keyword)
    }

    override fun onRequestedNavigateInGracePeriodNotification(skuId: String) {
        routing.navigateInGracePeriodNotification(skuId)
    }

    override fun onRequestedNavigateLink(linkUrl: String) {
        routing.navigateLink(linkUrl)
    }
}
