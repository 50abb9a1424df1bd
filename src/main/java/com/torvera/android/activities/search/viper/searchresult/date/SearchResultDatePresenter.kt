/*
 * Handles the search result screen's events: ads, bookmarks and navigation, using the view,
 * interactor and routing it gets by injection. Ad loading is an Rx chain run on the IO scheduler,
 * with results delivered on the UI thread. Its subscriptions are held in one CompositeDisposable.
 * Bookmark changes are suspend calls, and their outcome picks which view method runs. Each
 * navigation request is passed unchanged to routing. onDestroyView should be the last call.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.fragment.app.FragmentActivity

import io.reactivex.disposables.CompositeDisposable

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.iab.models.ProductId

import javax.inject.Inject

class SearchResultDatePresenter @Inject constructor(
    private val view: SearchResultDateContract.View,
    private val interactor: SearchResultDateContract.Interactor,
    private val routing: SearchResultDateContract.Routing
) : SearchResultDateContract.Presenter {
    private val disposables = CompositeDisposable()

    override fun onAdRequested(
        activity: FragmentActivity,
        keyword: String,
        id: UserId?,
        recipeRankRange: IntRange
    ) {
        // The subscription is kept so onDestroyView can cancel an ad load that is still in flight.
        // A failure goes to renderAdError rather than the global Rx error handler.
        disposables.add(
            interactor.requestAd(activity, keyword, id, recipeRankRange)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                    { view.renderAd(it) },
                    { view.renderAdError(it) }
                )
        )
    }

    override fun onDestroyView() {
        // Unlike clear, dispose leaves the container closed, so a later onAdRequested has its
        // subscription disposed at once.
        disposables.dispose()
        routing.onDestroyView()
    }

    override fun onNavigateBrowserForAdRequested(isExternal: Boolean, url: String) {
        routing.navigateBrowserForAd(isExternal, url)
    }

    override fun onNavigateInGracePeriodNotificationNotificationRequested(productId: ProductId) {
        routing.navigateInGracePeriodNotification(productId)
    }

    override fun onNavigateLinkRequested(linkMethod: SearchResultContract.LinkMethod) {
        routing.navigateLink(linkMethod)
    }

    override fun onNavigateMyRecipeSearchRequested(title: String, keyword: String) {
        routing.navigateMyRecipeSearchRequested(title, keyword)
    }

    override fun onNavigateRecipeDetailRequested(
        recipe: SearchResultContract.RecipeWithHashtag,
        searchKeyword: String,
        sagasuSearchResultsTabContent: String,
        cardPosition: Int?
    ) {
        routing.navigateRecipeDetail(recipe, searchKeyword, sagasuSearchResultsTabContent, cardPosition)
    }

    override fun onNavigateSearchResultRequested(reicpeSearch: DestinationParams.RecipeSearch) {
        routing.navigateSearchResult(reicpeSearch)
    }

    override suspend fun onRecipeAddBookmarkClicked(recipeId: RecipeId, isLogged: Boolean) {
        // Suspends until the interactor finishes. On success the view marks the recipe bookmarked,
        // passing the login flag along. On failure it shows an error for that recipe only.
        interactor.addBookmark(recipeId).run {
            onSuccess { view.addBookmark(recipeId, isLogged) }
            onFailure { view.showAddBookmarkError(recipeId) }
        }
    }

    override suspend fun onRecipeRemoveBookmarkClicked(recipeId: RecipeId, isLogged: Boolean) {
        interactor.removeBookmark(recipeId)
            .run {
                // Mirrors the add path: the outcome picks between removing the bookmark in the
                // view and an error for this recipe.
                onSuccess { view.removeBookmark(recipeId, isLogged) }
                onFailure { view.showRemoveBookmarkError(recipeId) }
            }
    }
}
