/*
 * Declares the contract of the date search result screen: the Presenter takes UI events, the
 * Interactor adds and removes bookmarks and requests ads, Paging loads result pages, Routing
 * navigates and the View renders. Bookmark calls suspend and report failure through Result, while
 * ad and page loads come back as RxJava Single values that emit once or fail. Every navigation
 * callback on Presenter has a Routing method with the same parameters, and both declare
 * onDestroyView.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.ads.view.adview.AdView
import com.torvera.iab.models.ProductId
import io.reactivex.Single

interface SearchResultDateContract {
    interface View {
        /**
         * renderAd and renderAdError match the success and failure of the Single returned by
         * Interactor.requestAd.
         */
        fun renderAd(fetchedAds: FetchedAds)

        fun renderAdError(throwable: Throwable)

        fun showAddBookmarkError(localId: RecipeId)

        fun showRemoveBookmarkError(localId: RecipeId)

        fun addBookmark(localId: RecipeId, isOwnRecipe: Boolean)

        fun removeBookmark(localId: RecipeId, isOwnRecipe: Boolean)
    }

    interface Presenter {
        fun onNavigateSearchResultRequested(params: DestinationParams.RecipeSearch)

        /**
         * isFromSaved exists only on the Presenter side; Interactor.addBookmark and removeBookmark
         * take just the recipe id.
         */
        suspend fun onRecipeAddBookmarkClicked(recipeId: RecipeId, isFromSaved: Boolean)

        suspend fun onRecipeRemoveBookmarkClicked(recipeId: RecipeId, isFromSaved: Boolean)

        fun onAdRequested(activity: FragmentActivity, hashtag: String, userId: UserId?, recipeRankRange: IntRange)

        fun onDestroyView()

        fun onNavigateBrowserForAdRequested(openInBrowser: Boolean, link: String)

        fun onNavigateInGracePeriodNotificationNotificationRequested(productId: ProductId)

        fun onNavigateLinkRequested(linkMethod: SearchResultContract.LinkMethod)

        fun onNavigateMyRecipeSearchRequested(hashtag: String, orderBy: String)

        fun onNavigateRecipeDetailRequested(recipe: SearchResultContract.RecipeWithHashtag, hashtag: String, viewType: String, recipePosition: Int?)
    }

    interface Interactor {
        suspend fun addBookmark(recipeId: RecipeId): Result<Unit>

        suspend fun removeBookmark(recipeId: RecipeId): Result<Unit>

        /**
         * Returns a Single that emits one FetchedAds or an error; userId may be null.
         */
        fun requestAd(activity: FragmentActivity, hashtag: String, userId: UserId?, recipeRankRange: IntRange): Single<FetchedAds>
    }

    interface Paging {
        interface Factory {
            /**
             * isTimeOutExp is fixed when the Paging is built, since load itself takes no such
             * flag.
             */
            fun create(isTimeOutExp: Boolean): Paging
        }

        fun load(params: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging, currentPage: Int): Single<SearchResultContract.SearchResult>
    }

    interface Routing {
        fun navigateBrowserForAd(openInBrowser: Boolean, link: String)

        fun navigateInGracePeriodNotification(productId: ProductId)

        fun navigateLink(linkMethod: SearchResultContract.LinkMethod)

        fun navigateMyRecipeSearchRequested(hashtag: String, orderBy: String)

        fun navigateRecipeDetail(recipe: SearchResultContract.RecipeWithHashtag, hashtag: String, viewType: String, recipePosition: Int?)

        fun navigateSearchResult(params: DestinationParams.RecipeSearch)

        fun onDestroyView()
    }

    /**
     * headerAd is nullable, so a result can lack a header ad while still carrying search result
     * ads; each Advertisement brings its own position and state.
     */
    data class FetchedAds(
        val headerAd: AdView?,
        val searchResultAds: List<SearchResultContract.Advertisement>
    )
}
