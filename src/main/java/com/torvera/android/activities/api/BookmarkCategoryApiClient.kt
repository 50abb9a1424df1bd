/*
 * Wraps callback-based bookmark requests in RxJava Observables, so each subscription sends one
 * request and then either emits one result and completes or emits an error. Category loading is a
 * single GET whose JSON body is mapped to BookmarkCategory models. Bookmark loading takes two
 * steps: first a search for the recipes bookmarked under the category, then a bookmark request for
 * those recipe ids, which BookmarkListLoadListener turns into the final emission. The search's
 * RequestStatus is kept in a Lazy so that both steps can read the last loaded pagination.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.BookmarkCategory
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.Lazy
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.activities.utils.RecipeIdUtils
import com.torvera.android.commons.pantry.entities.BookmarkCategoryEntity
import com.torvera.android.commons.pantry.entities.BookmarkEntity
import com.torvera.android.commons.pantry.entities.SearchResultEntity

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
object BookmarkCategoryApiClient {

    /**
     * Builds an Observable that sends the category request when created. A null parentId omits parent_id,
     * and a non-null one sends it as the parent_id filter.
     */
    fun getBookmarkCategories(
        apiClient: ApiClient,
        userId: Int,
        parentId: Int?
    ): Observable<BookmarkCategoryList> {
        // Observable.create runs the lambda on each subscription, so subscribing twice sends two
        // requests.
        return Observable.create { emitter -> loadBookmarkCategories(userId, parentId, apiClient, emitter) }
    }

    private fun loadBookmarkCategories(
        userId: Int,
        parentId: Int?,
        apiClient: ApiClient,
        emitter: ObservableEmitter<BookmarkCategoryList>
    ) {
        apiClient.get(
            "/v1/users/${userId}/bookmark_categories",
            QueryParams().apply {
                putEncodedValue("visibility", "public,shared")
                parentId?.let { put("parent_id", it) }
            },
            object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    // The body is parsed as a JSON array of BookmarkCategoryEntity, and each
                    // entity is then mapped to a BookmarkCategory model.
                    val categoryEntityList = EntityUtils.entitiesFromJson(response.body, BookmarkCategoryEntity::class.java)
                    val categories = BookmarkCategory.entitiesToModels(categoryEntityList)
                    // On success onNext runs once and then onComplete. On error only onError runs, so one request
                    // never reaches both paths.
                    emitter.onNext(BookmarkCategoryList(categories))
                    emitter.onComplete()
                }

                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(BookmarkCategoryApiClientError(response))
                }
            })
    }

    /**
     * Emits one BookmarkList for the given page of a category and then completes, or emits the
     * error from whichever of the two requests fails.
     */
    fun getBookmarks(
        apiClient: ApiClient,
        userId: Int,
        bookmarkCategoryId: Int,
        page: Int
    ): Observable<BookmarkList> {
        return Observable.create { emitter -> loadBookmarks(apiClient, userId, bookmarkCategoryId, page, emitter) }
    }

    private fun loadBookmarks(
        apiClient: ApiClient,
        userId: Int,
        bookmarkCategoryId: Int,
        page: Int,
        emitter: ObservableEmitter<BookmarkList>
    ) {
        // The request status is only known once the search has started, so the callbacks read it lazily.
        val status = Lazy<RequestStatus>()
        // The search call returns its RequestStatus, which is stored in the Lazy; the callbacks
        // below and BookmarkListLoadListener read lastLoadedPagination from it.
        status.set(SearchApiClient.searchRecipeInRequesterBookmarksWithBookmarkCategoryId(apiClient, userId, bookmarkCategoryId, page, object : SearchApiClient.OnSearchResultListener {

            override fun onSearchResult(totalCount: Int, searchResult: SearchResultEntity?) {
                // recipes is null when either the search result or its recipe list is null.
                val recipes = searchResult?.recipes?.entityToModel()
                // An empty category stops here: with totalCount 0 it emits an empty list with the
                // search pagination, and no bookmark request is sent.
                if (totalCount == 0) {
                    emitter.onNext(BookmarkList(ArrayList(), totalCount, status.get().lastLoadedPagination))
                    emitter.onComplete()
                    return
                }
                // Only the recipe ids from this page of search results are sent, so the bookmark
                // request covers one page.
                val recipeIds = RecipeIdUtils.getRecipeIdList(recipes)
                BookmarkApiClient.getBookmarksFromBookmarkTagRecipes(apiClient, userId, recipeIds,
                    BookmarkListLoadListener(emitter, status))
            }

            // Search failures are passed to onError unchanged, and no bookmark request is made.
            override fun onError(exception: ApiClientError) {
                emitter.onError(exception)
            }
        }))
    }

    class BookmarkCategoryList(
        val categories: List<BookmarkCategory>,
    )

    /**
     * totalCount comes from the search when it is 0; otherwise BookmarkListLoadListener supplies
     * it. pagination always comes from the search's RequestStatus.
     */
    class BookmarkList(
        val bookmarks: List<BookmarkEntity>,
        val totalCount: Int,
        val pagination: Pagination,
    )

    /**
     * Wraps the failed category response, so subscribers can tell it apart from search or bookmark
     * errors.
     */
    class BookmarkCategoryApiClientError(response: PantryResponse) : ApiClientError(response)
}
