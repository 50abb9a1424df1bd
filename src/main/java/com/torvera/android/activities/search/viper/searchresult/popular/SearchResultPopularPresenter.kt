/*
 * Presenter for the popular search results screen. It passes navigation requests straight to
 * routing and sends bookmark changes through the interactor, then updates the view with the
 * outcome. When a bookmark call fails, the view gets the opposite change plus an error message.
 * onDestroyView releases subscriptions and routing, so it should be the last call made.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.iab.models.ProductId
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The routing, view and interactor are supplied by injection and are held for the presenter's
 * whole life.
 */
class SearchResultPopularPresenter @Inject constructor(
    private val routing: SearchResultPopularContract.Routing,
    private val view: SearchResultPopularContract.View,
    private val interactor: SearchResultPopularContract.Interactor
) : SearchResultPopularContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // A disposed CompositeDisposable immediately disposes anything added to it later, so
        // subscriptions added after this call never run.
        disposables.dispose()
        routing.onDestroyView()
    }

    /**
     * This and the other navigation handlers pass their arguments to routing unchanged, with no
     * checks.
     */
    override fun onNavigateBrowserForAdRequested(isPremium: Boolean, url: String) {
        routing.navigateBrowserForAd(isPremium, url)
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
        referrerId: String,
        position: Int?
    ) {
        // position may be null and is forwarded unchanged, like referrerId.
        routing.navigateRecipeDetail(recipe, searchKeyword, referrerId, position)
    }

    override fun onNavigateSearchResultRequested(searchCondtion: DestinationParams.RecipeSearch) {
        routing.navigateSearchResult(searchCondtion)
    }

    /**
     * The call suspends until the interactor finishes, and its Result decides which view update
     * runs. Only one of the two branches is taken.
     */
    override suspend fun onRecipeAddBookmarkClicked(id: RecipeId, inUserBookmarkFolders: Boolean) {
        interactor.addBookmark(id)
            .onSuccess { view.addBookmark(id, inUserBookmarkFolders) }
            .onFailure {
                // On failure the view receives the reverse of the requested change, so it shows
                // the recipe as not bookmarked, and the error message follows.
                view.removeBookmark(id, inUserBookmarkFolders)
                view.showBookmarkError()
            }
    }

    override suspend fun onRecipeRemoveBookmarkClicked(id: RecipeId, inUserBookmarkFolders: Boolean) {
        interactor.removeBookmark(id)
            .onSuccess { view.removeBookmark(id, inUserBookmarkFolders) }
            .onFailure {
                // This mirrors the add path: on failure the view shows the bookmark again before
                // the error message appears.
                view.addBookmark(id, inUserBookmarkFolders)
                view.showBookmarkError()
            }
    }
}
