/*
 * Declares the roles of the popular search result screen and how they split the work. Most
 * Presenter navigation requests have a Routing counterpart that performs the navigation, and both
 * roles have onDestroyView for teardown. Bookmark clicks are suspend calls that reach the
 * Interactor. The View can then reflect the Interactor's Result<Unit> with addBookmark,
 * removeBookmark or showBookmarkError. Pages of hashtag search results come from a Paging built by
 * its Factory.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.iab.models.ProductId
import io.reactivex.Single

interface SearchResultPopularContract {
    interface View {
        fun addBookmark(recipeId: RecipeId, isFromSearch: Boolean)
        fun removeBookmark(recipeId: RecipeId, isFromSearch: Boolean)
        fun showBookmarkError()
    }

    interface Presenter {
        fun onNavigateRecipeDetailRequested(
            recipe: SearchResultContract.RecipeWithHashtag,
            keyword: String,
            hashtag: String,
            position: Int?
        )

        fun onNavigateLinkRequested(linkMethod: SearchResultContract.LinkMethod)
        fun onNavigateSearchResultRequested(params: DestinationParams.RecipeSearch)
        fun onNavigateMyRecipeSearchRequested(keyword: String, tips: String)
        fun onNavigateBrowserForAdRequested(isInAppLink: Boolean, url: String)
        fun onNavigateInGracePeriodNotificationNotificationRequested(productId: ProductId)
        /**
         * These are suspend functions, so callers must launch them from a coroutine, and the
         * isFromSearch flag travels with the recipe id.
         */
        suspend fun onRecipeAddBookmarkClicked(recipeId: RecipeId, isFromSearch: Boolean)
        suspend fun onRecipeRemoveBookmarkClicked(recipeId: RecipeId, isFromSearch: Boolean)
        fun onDestroyView()
    }

    interface Routing {
        fun navigateLink(linkMethod: SearchResultContract.LinkMethod)

        fun navigateRecipeDetail(
            recipe: SearchResultContract.RecipeWithHashtag,
            keyword: String,
            hashtag: String,
            position: Int?
        )

        fun navigateSearchResult(params: DestinationParams.RecipeSearch)
        fun navigateBrowserForAd(isInAppLink: Boolean, url: String)
        fun navigateInGracePeriodNotification(productId: ProductId)
        fun navigateMyRecipeSearchRequested(keyword: String, tips: String)
        fun onDestroyView()
    }

    interface Interactor {
        /**
         * Each call returns a Result instead of throwing, so success and failure both come back as
         * values.
         */
        suspend fun addBookmark(recipeId: RecipeId): Result<Unit>
        suspend fun removeBookmark(recipeId: RecipeId): Result<Unit>
    }

    interface Paging {
        /**
         * Loads one page through an RxJava Single, unlike the coroutine-based bookmark calls.
         */
        fun load(params: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging, page: Int): Single<SearchResultContract.SearchResult>

        interface Factory {
            // The flag is fixed when the Paging is created, so a different flag needs a new
            // instance.
            fun create(isAnnualRecipeSearchEnabled: Boolean): Paging
        }
    }
}
