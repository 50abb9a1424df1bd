/*
 * Builds recipe search requests against the API client and turns their JSON replies, parsed with
 * the shared Gson instance into SearchResultEntity, into callbacks or an Rx stream. User-recipe
 * searches assemble a path and a query from keyword, visibility mode, paging and image size, then
 * report LegacyRecipeDetail models with the total count. Bookmark searches share one helper that
 * adds the page number and hands the parsed entity over unchanged. Callback-based methods return a
 * RequestStatus at once and finish it from the response callback, with pagination on success and
 * null on failure, while the aggregated search POSTs a prepared body each time its Observable is
 * subscribed.
 */
package com.torvera.android.activities.api


import com.torvera.android.activities.consts.`KitchenConstants$UserRecipeType` as UserRecipeType
import com.torvera.android.activities.models.LegacyRecipeDetail
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.SearchResultEntity
import com.google.gson.JsonSyntaxException
import timber.log.Timber

@Suppress("MaxLineLength")
object SearchApiClient {
    /**
     * Scopes the search to one user by putting the raw id value into the path, e.g. id 42 gives
     * /v1/users/42/recipes/search.
     */
    private fun createSearchUserRecipePath(id: UserId): String {
        return "/v1/users/${id.value}/recipes/search"
    }

    /**
     * Always requests the same field selection, so the response carries recipe steps, media and
     * visibility without further requests; only the visibility filter depends on mode.
     */
    private fun createSearchUserRecipeQueryParams(keyword: String, mode: UserRecipeType, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int): QueryParams {
        // The image size is sent as the recipe size, an x, the user size and a trailing c, so 480
        // and 120 give 480x120c.
        val params = QueryParams()
            .put(
                "fields",
                "recipes[id,name,url,description,serving,ingredients,steps[id,text,media[original]],service_data,published,user,media[*],visibility]"
            )
            .put("keyword", keyword)
            .put("page", page)
            .put("per_page", perPage)
            .put("image_size[recipe]", "${imageSizeRecipe}x${imageSizeUser}c")

        // PUBLISHED sends visibility=public and DRAFT sends visibility=private; any other mode
        // adds no visibility key, so the request carries no visibility filter.
        when (mode) {
            UserRecipeType.PUBLISHED -> params.put("visibility", "public")
            UserRecipeType.DRAFT -> params.put("visibility", "private")
            else -> {}
        }

        return params
    }

    /**
     * Joins path and query into one string; it is used only for the debug log, while the request
     * itself passes path and params separately.
     */
    private fun createSearchUserRecipeUri(id: UserId, keyword: String, mode: UserRecipeType, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int): String {
        return createSearchUserRecipePath(id) + "?" + createSearchUserRecipeQueryParams(keyword, mode, page, perPage, imageSizeRecipe, imageSizeUser).buildQueryString()
    }

    @JvmStatic
    fun searchUserDraftRecipes(apiClient: ApiClient, userId: UserId, keyword: String, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int, listener: OnRecipesListener): RequestStatus {
        // Delegates to the mode-taking overload with DRAFT, so a draft search differs from a
        // published one only in the visibility=private parameter.
        return searchUserPublishedRecipes(apiClient, userId, keyword, UserRecipeType.DRAFT, page, perPage, imageSizeRecipe, imageSizeUser, listener)
    }

    @JvmStatic
    fun searchUserPublishedRecipes(apiClient: ApiClient, userId: UserId, keyword: String, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int, listener: OnRecipesListener): RequestStatus {
        // Same delegation with PUBLISHED, which adds visibility=public.
        return searchUserPublishedRecipes(apiClient, userId, keyword, UserRecipeType.PUBLISHED, page, perPage, imageSizeRecipe, imageSizeUser, listener)
    }

    /**
     * Builds the query twice, once for the log line and once for the request, so a change to the
     * parameter builder shows up in both. The returned RequestStatus is still open when handed
     * back; the response callback finishes it later.
     */
    fun searchUserPublishedRecipes(apiClient: ApiClient, userId: UserId, keyword: String, mode: UserRecipeType, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int, listener: OnRecipesListener): RequestStatus {
        val reqStatus = RequestStatus()

        Timber.d("searchUserPublishedRecipes:%s", createSearchUserRecipeUri(userId, keyword, mode, page, perPage, imageSizeRecipe, imageSizeUser) as Any)

        val path = createSearchUserRecipePath(userId)
        val params = createSearchUserRecipeQueryParams(keyword, mode, page, perPage, imageSizeRecipe, imageSizeUser)
        apiClient.get(path, params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val body = response.body
                // The status is finished with the server pagination before parsing, so it records
                // paging even if the body later proves unreadable.
                reqStatus.finish(response.pagination)
                try {
                    val entity = GsonHolder.GSON.fromJson(body, SearchResultEntity::class.java)
                    // Maps the parsed entities to LegacyRecipeDetail before the listener sees
                    // them; the total count comes from the pagination, not from the list length.
                    val recipes = LegacyRecipeDetail.entityToModel(entity.recipes)
                    listener.onLoad(recipes, response.pagination.totalCount)
                } catch (e: JsonSyntaxException) {
                    Timber.w(e, "invalid response: %s", body)
                    reqStatus.finish(null)
                    listener.onError(response)
                }
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("error response")
                // Server errors never reach the parser; the status ends with null pagination and
                // the listener receives the raw response.
                reqStatus.finish(null)
                listener.onError(response)
            }
        })
        return reqStatus
    }

    /**
     * A null keyword is sent as an empty string, so the keyword parameter is always present.
     */
    fun searchRecipeInRequesterBookmarksWithKeyword(apiClient: ApiClient, userId: Int, keyword: String?, page: Int, listener: OnSearchResultListener): RequestStatus =
        searchBookmarkedRecipes(apiClient, "/v1/users/$userId/bookmarks/search", QueryParams().put("keyword", keyword.orEmpty()), page, listener)

    /**
     * Same path and keyword handling as the plain bookmark search, with include_shared=true added.
     */
    fun searchRecipeIncludeSharedInRequesterBookmarksWithKeyword(apiClient: ApiClient, userId: Int, keyword: String?, page: Int, listener: OnSearchResultListener): RequestStatus =
        searchBookmarkedRecipes(apiClient, "/v1/users/$userId/bookmarks/search", QueryParams().put("keyword", keyword.orEmpty()).put("include_shared", true), page, listener)

    /**
     * Filters by bookmark category id instead of a keyword; no keyword parameter is sent.
     */
    fun searchRecipeInRequesterBookmarksWithBookmarkCategoryId(apiClient: ApiClient, userId: Int, bookmarkCategoryId: Int, page: Int, listener: OnSearchResultListener): RequestStatus =
        searchBookmarkedRecipes(apiClient, "/v1/users/$userId/bookmarks/search", QueryParams().put("bookmark_category_id", bookmarkCategoryId), page, listener)

    /**
     * Searches within one bookmark tag instead of a user's bookmarks; a null keyword becomes an
     * empty string.
     */
    fun searchRecipeInBookmarkTagWithKeyword(apiClient: ApiClient, bookmarkTagId: Int, keyword: String?, page: Int, listener: OnSearchResultListener): RequestStatus =
        searchBookmarkedRecipes(apiClient, "/v1/bookmark_tags/$bookmarkTagId/recipes/search", QueryParams().put("keyword", keyword.orEmpty()), page, listener)

    fun searchRecipeIncludeSharedInBookmarkTagWithKeyword(apiClient: ApiClient, bookmarkTagId: Int, keyword: String?, page: Int, listener: OnSearchResultListener): RequestStatus =
        searchBookmarkedRecipes(apiClient, "/v1/bookmark_tags/$bookmarkTagId/recipes/search", QueryParams().put("keyword", keyword.orEmpty()).put("include_shared", true), page, listener)

    /**
     * Adds the page to the caller's params and, unlike the user-recipe search, passes the parsed
     * SearchResultEntity through without mapping it. Failures of either kind reach the listener
     * wrapped in ApiClientError and end the status with null.
     */
    private fun searchBookmarkedRecipes(apiClient: ApiClient, path: String, params: QueryParams, page: Int, listener: OnSearchResultListener): RequestStatus {
        val reqStatus = RequestStatus()
        apiClient.get(path, params.put("page", page), object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                reqStatus.finish(response.pagination)
                try {
                    // The total count is taken from the pagination and handed over alongside the
                    // parsed entity in one call inside the try.
                    listener.onSearchResult(response.pagination.totalCount, GsonHolder.GSON.fromJson(response.body, SearchResultEntity::class.java))
                } catch (e: JsonSyntaxException) {
                    reqStatus.finish(null)
                    listener.onError(ApiClientError(response))
                }
            }

            override fun onErrorResponse(response: PantryResponse) {
                reqStatus.finish(null)
                listener.onError(ApiClientError(response))
            }
        })
        return reqStatus
    }

    /** Runs the recipe search [request] once for each subscriber; the result (or the failure) comes on the main thread. */
    @JvmStatic
    fun search(apiClient: ApiClient, request: SearchRequest): rx.Observable<SearchResultEntity> =
        rx.Observable.create(rx.Observable.OnSubscribe<SearchResultEntity> { subscriber ->
            apiClient.post("/v1/aggregated/recipe_search_results/android", request.body, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    try {
                        // onCompleted follows onNext only when parsing succeeded; a parse failure
                        // ends the stream with onError instead, so a subscriber sees either one
                        // item or one error.
                        subscriber.onNext(GsonHolder.GSON.fromJson(response.body, SearchResultEntity::class.java))
                        subscriber.onCompleted()
                    } catch (e: JsonSyntaxException) {
                        subscriber.onError(ApiClientError(response))
                    }
                }

                override fun onErrorResponse(response: PantryResponse) {
                    // Wrapping in ApiClientError turns the HTTP error into a Throwable that the
                    // subscriber's onError accepts.
                    subscriber.onError(ApiClientError(response))
                }
            })
        })

    /**
     * Receives bookmark search results: the total count from pagination and the unconverted
     * entity; errors arrive wrapped in ApiClientError.
     */
    interface OnSearchResultListener {
        fun onSearchResult(totalCount: Int, searchResult: SearchResultEntity?)

        fun onError(exception: ApiClientError)
    }

    /**
     * Receives user-recipe search results already mapped to LegacyRecipeDetail; unlike
     * OnSearchResultListener, errors carry the raw PantryResponse.
     */
    interface OnRecipesListener {
        fun onLoad(recipes: List<LegacyRecipeDetail>, totalCount: Int)

        fun onError(error: PantryResponse)
    }
}
