/*
 * Connects the search result container's view, interactor and routing. Each interactor call runs
 * on the IO scheduler, and its result or error reaches the view on the main thread. Every
 * subscription goes into one CompositeDisposable, which onDestroyView clears before letting the
 * routing release its own. The init block registers the recipe search result callback at
 * construction, so the launcher exists before any search is launched. Navigation requests are
 * forwarded to the routing unchanged.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.Instant
import java.time.LocalDateTime

import javax.inject.Inject

class SearchResultContainerPresenter @Inject constructor(
    private val view: SearchResultContainerContract.View,
    private val interactor: SearchResultContainerContract.Interactor,
    private val routing: SearchResultContainerContract.Routing
) : SearchResultContainerContract.Presenter {

    /**
     * clear rather than dispose is used on this container, so it stays usable if the view is
     * created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * A null result is dropped, so only a real RecipeSearchResult leads to the search result
     * screen.
     */
    init {
        routing.initializeRecipeSearchLauncher { recipeSearchResult ->
            recipeSearchResult?.let { routing.navigateRecipeSearchResult(it) }
        }
    }

    /**
     * Cancelling pending work first means no render call reaches a destroyed view.
     */
    override fun onDestroyView() {
        disposables.clear()
        routing.onDestroyView()
    }

    override fun onFetchUserStatusRequested(now: LocalDateTime) {
        // The tab is read synchronously before the fetch, so the same value is paired with
        // whatever status arrives later.
        val showTab = interactor.getInitialShowTab()
        val disposable = interactor.fetchUserStatus(now)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.renderUserStatus(it, showTab) },
                view::renderUserStatusError
            )

        disposables.add(disposable)
    }

    /**
     * Returned as is, with no scheduler setup or tracking in disposables, so threading and
     * disposal are left to the caller.
     */
    override fun requestTabs() = interactor.fetchTabs()

    override fun onNavigateBrowserForAdRequested(isSagasuInternalAd: Boolean, url: String) {
        routing.navigateBrowserForAd(isSagasuInternalAd, url)
    }

    override fun onNavigateRecipeSearchRequested(recipeSearch: DestinationParams.RecipeSearch) {
        routing.navigateRecipeSearch(recipeSearch)
    }

    override fun onPushLaunchFromWebPushTypeRequested(now: LocalDateTime) {
        // The empty completion handler means the view is told nothing when the source completes;
        // only values and errors are rendered.
        val disposable = interactor.fetchPushLaunchFromWebPushContent(now)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                view::renderFreeTrialNotification,
                view::renderFreeTrialNotificationError,
                {}
            )

        disposables.add(disposable)
    }

    /**
     * Storing the time reports back through the view as success or error, so the view knows
     * whether the write worked.
     */
    override fun onSetPushLaunchFromWebLastPushedTimeRequested(instant: Instant) {
        disposables.add(
            interactor.setPushLaunchFromWebLastPushedTime(instant)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    view::renderSetPushLaunchFromWebLastPushedTime,
                    view::renderSetPushLaunchFromWebLastPushedTimeError
                )
        )
    }
}
