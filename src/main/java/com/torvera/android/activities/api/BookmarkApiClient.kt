/*
 * Wraps bookmark HTTP calls on ApiClient: paging through a user's bookmarked recipes, deleting a
 * bookmark, reading bookmark stats and moving bookmarks to a tag. A GetUserBookmarkCondition
 * describes each list fetch, and its Builder sets it up; the condition supplies the request path
 * and query params. Every list overload passes through the condition-taking getUserRecipe. The
 * callback methods report to listener interfaces, and most of them return a RequestStatus that is
 * finished with the pagination on success or with null on error. Tag moves use RxJava instead,
 * sending one PUT per bookmark in sequence and folding the results into one Completable.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.api.fileds.BookmarkField
import com.torvera.android.activities.api.fileds.MediaField
import com.torvera.android.activities.api.fileds.RecipeField
import com.torvera.android.activities.api.fileds.UserField
import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.models.BookmarkStats
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.BookmarkEntity
import com.torvera.android.commons.pantry.entities.BookmarkStatsEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
object BookmarkApiClient {

    /**
     * Builds the field selection shared by the list fetches: the bookmark id, plus the recipe's
     * id, name, ingredients, author name and media, and the recipe media with custom set. A new
     * object is built on each call.
     */
    private fun newBookmarkField(): BookmarkField {
        val recipeField =
            RecipeField("recipe").id().name().ingredients().user(UserField().name().media(MediaField())).media(MediaField().custom())
        return BookmarkField().id().recipe(recipeField)
    }

    /**
     * Pages through all of a user's bookmarks, or only the untagged ones when isUnTagged is true,
     * 30 per page.
     */
    fun getAllBookmarkedRecipe(
        apiClient: ApiClient,
        userId: Int,
        page: Int,
        isUnTagged: Boolean,
        listener: OnBookmarksListener
    ): RequestStatus {
        return getUserRecipe(apiClient, userId, page, isUnTagged, listener)
    }

    private fun getUserRecipe(
        apiClient: ApiClient,
        userId: Int,
        page: Int,
        isUnTagged: Boolean,
        listener: OnBookmarksListener
    ): RequestStatus {
        val bookmarkField = newBookmarkField()
        // The page number passes through unchanged and the page size is fixed at 30, so page 2
        // asks for the second block of 30 bookmarks.
        return getUserRecipe(
            apiClient,
            GetUserBookmarkCondition.Builder(userId).setField(bookmarkField).setIsUnTagged(isUnTagged).setPage(page).setPerPage(30).build(),
            listener
        )
    }

    /**
     * Always asks for page 1, with the given list sent as the recipe_ids filter, so one call
     * returns at most 30 bookmarks.
     */
    fun getBookmarksFromBookmarkTagRecipes(
        apiClient: ApiClient,
        userId: Int,
        bookmarkTagIdList: List<Int>,
        listener: OnBookmarksListener
    ): RequestStatus {
        return getUserRecipe(apiClient, userId, 1, bookmarkTagIdList, listener)
    }

    /**
     * An empty recipeIds list adds no recipe_ids param, so the request then behaves like an
     * unfiltered fetch of that page.
     */
    fun getUserRecipe(
        apiClient: ApiClient,
        userId: Int,
        page: Int,
        recipeIds: List<Int>,
        listener: OnBookmarksListener
    ): RequestStatus {
        val bookmarkField = newBookmarkField()
        return getUserRecipe(
            apiClient, GetUserBookmarkCondition.Builder(userId).setField(bookmarkField).setRecipeIds(recipeIds).setPage(page).setPerPage(30)
                .build(), listener
        )
    }

    /**
     * This is the call that every list overload ends in. The condition supplies both the path and
     * the query. The returned status is finished only later, inside the response callback.
     */
    @JvmStatic
    fun getUserRecipe(
        apiClient: ApiClient,
        condition: GetUserBookmarkCondition,
        listener: OnBookmarksListener
    ): RequestStatus {
        val status = RequestStatus()
        val params = condition.toQueryParams()
        apiClient.get(condition.toPath(), params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val body = response.body
                Timber.d(body)
                val pagination = response.pagination
                // On both paths the status is finished before the listener is called, with the
                // response pagination on success and null on error.
                status.finish(response.pagination)
                // The body is parsed into BookmarkEntity objects, and the total count from the
                // pagination is passed along with them so callers can tell how many pages remain.
                val bookmarkEntities = EntityUtils.entitiesFromJson(body, BookmarkEntity::class.java)
                listener.onLoad(bookmarkEntities, pagination.totalCount)
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.e(response.error, "error")
                status.finish(null)
                listener.onError(BookmarkApiClientError(response))
            }
        })
        return status
    }

    /**
     * On any success response the listener gets true, whatever the body holds. Error responses go
     * to onError wrapped in BookmarkApiClientError.
     */
    @JvmStatic
    fun deleteUserRecipe(apiClient: ApiClient, bookmarkId: Long, listener: OnDeleteBookmarksListener): RequestStatus {
        val status = RequestStatus()
        apiClient.delete("/v1//bookmarks/$bookmarkId", object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val body = response.body
                Timber.d(body)
                status.finish(response.pagination)
                listener.onDelete(true)
            }

            override fun onErrorResponse(response: PantryResponse) {
                status.finish(null)
                listener.onError(BookmarkApiClientError(response))
            }
        })
        return status
    }

    interface OnBookmarksListener {
        fun onLoad(entityList: List<BookmarkEntity?>?, totalCount: Int)
        fun onError(error: BookmarkApiClientError?)
    }

    interface OnDeleteBookmarksListener {
        fun onDelete(deleted: Boolean)
        fun onError(error: BookmarkApiClientError?)
    }

    class BookmarkApiClientError(response: PantryResponse) : ApiClientError(response)

    interface OnBookmarksStatsListener {
        fun onLoad(bookmarkStats: BookmarkStats?)
        fun onError(error: BookmarkApiClientError?)
    }

    @JvmStatic
    fun getBookmarkStats(apiClient: ApiClient, userId: Int, listener: OnBookmarksStatsListener) {
        val params = QueryParams()
        params.putEncodedValue("fields", "__default__,maximum_bookmark_count")
        params.putEncodedValue("visibility", "public,shared")
        val path = "/v1/users/$userId/bookmark_stats"
        apiClient.get(path, params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val json = response.body
                Timber.d(json)
                val entity = GsonHolder.GSON.fromJson(json, BookmarkStatsEntity::class.java)
                val bookmarkStats = BookmarkStats.entityToModel(entity)
                listener.onLoad(bookmarkStats)
            }

            override fun onErrorResponse(response: PantryResponse) {
                listener.onError(BookmarkApiClientError(response))
            }
        })
    }

    fun moveBookmarkTags(apiClient: ApiClient, bookmarks: List<Bookmark>, newBookmarkTagId: Int): Completable {
        // concatMap sends the PUTs one after another, and onErrorReturn turns a failed PUT into
        // false so the rest still run. scan ORs the results; for example, false, true, false
        // becomes false, true, true, and lastElement keeps the final true.
        val maybe: Maybe<Boolean> = Observable.fromIterable(bookmarks)
            .concatMap<Boolean> { (id) ->
                addTagToBookmark(apiClient, id, newBookmarkTagId)
                    .onErrorReturn { false }
            }
            // succeeds when at least one bookmark was updated
            .scan { a, b -> a || b }
            .lastElement()
            .doOnSuccess { isSucceeded ->
                if (!isSucceeded) {
                    // If every PUT failed, this throw makes the Completable fail. An empty
                    // bookmark list sends no requests at all, and the empty Maybe lets the
                    // Completable complete normally.
                    throw IllegalArgumentException("moveBookmarkTags: all failed")
                }
            }
        return Completable.fromMaybe(maybe)
    }

    private fun addTagToBookmark(
        client: ApiClient,
        bookmarkId: Long,
        bookmarkTagId: Int
    ): Observable<Boolean> {
        // A tag id of -1 produces an empty list, so the PUT sends an empty bookmark_tag_ids array.
        return addTagsToBookmark(client, bookmarkId, ArrayList<Int>().apply {
            if (bookmarkTagId != -1) {
                add(bookmarkTagId)
            }
        })
    }

    private fun addTagsToBookmark(
        apiClient: ApiClient,
        bookmarkId: Long,
        bookmarkTagIdList: List<Int>
    ): Observable<Boolean> {
        // Nothing is sent until something subscribes, and each subscription sends its own PUT. On
        // success the Observable emits exactly one true and then completes.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            Timber.d("addTagsToBookmark:bookmarkId:%s", bookmarkId)
            // A bookmark id of -1 fails at once without sending any request.
            if (bookmarkId == -1L) {
                val e: Throwable = IllegalArgumentException("Invalid bookmark id: $bookmarkId")
                Timber.e(e)
                emitter.onError(e)
                return@create
            }
            val body = JSONObject()
            // JSONArray(Collection) wraps the ids as they are. Any JSONException becomes the
            // stream's error instead of being thrown.
            try {
                body.put("bookmark_tag_ids", JSONArray(bookmarkTagIdList))
            } catch (e: JSONException) {
                emitter.onError(e)
                return@create
            }
            Timber.d("addTagsToBookmark:body:%s", body.toString())
            apiClient.put("/v1/bookmarks/$bookmarkId", body, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }

                override fun onErrorResponse(error: PantryResponse) {
                    emitter.onError(error.error!!)
                }
            })
        }
    }

    /**
     * Holds the settings for a bookmark list query. By default it asks for page 1 with 30 per
     * page, includes tagged bookmarks, uses no recipe filter and selects no fields until the
     * Builder sets them.
     */
    class GetUserBookmarkCondition {

        private var userId: Int = 0
        private var bookmarkField: BookmarkField? = null
        private var page: Int = 1
        private var perPage: Int = 30
        private var isUnTagged: Boolean = false
        private var recipeIds: List<Int>? = null

        fun toPath(): String {
            return "/v1/aggregated/users/$userId/bookmarks"
        }

        /**
         * untagged is sent only when it is true, while visibility and the image size are always
         * sent. For example, recipeIds of 12 and 34 are joined into the encoded value "12,34", and
         * a null or empty list leaves out recipe_ids.
         */
        fun toQueryParams(): QueryParams {
            val params = QueryParams()
            params.put("page", page)
            params.put("per_page", perPage)
            if (isUnTagged) {
                params.put("untagged", true)
            }
            if (!ListUtils.isEmpty(recipeIds)) {
                val recipeIdList: MutableList<String> = ArrayList()
                for (recipeId in recipeIds!!) {
                    recipeIdList.add(recipeId.toString())
                }
                val value = StringUtils.join(recipeIdList, ",")
                params.putEncodedValue("recipe_ids", value)
            }

            // If no field selection was set, no fields param is sent.
            bookmarkField?.let {
                params.putEncodedValue("fields", it.value)
            }
            params.putEncodedValue("visibility", "public,shared")
            params.put("image_size[recipe]", "190x190c")
            return params
        }

        /**
         * Every setter changes one shared instance, and build returns that same instance, so
         * calling a setter after build also changes the condition already returned.
         */
        class Builder(userId: Int) {

            private val getUserRecipeCondition: GetUserBookmarkCondition = GetUserBookmarkCondition()

            init {
                getUserRecipeCondition.userId = userId
            }

            fun setField(bookmarkField: BookmarkField?): Builder {
                getUserRecipeCondition.bookmarkField = bookmarkField
                return this
            }

            fun setPage(page: Int): Builder {
                getUserRecipeCondition.page = page
                return this
            }

            fun setPerPage(perPage: Int): Builder {
                getUserRecipeCondition.perPage = perPage
                return this
            }

            fun setIsUnTagged(isUnTagged: Boolean): Builder {
                getUserRecipeCondition.isUnTagged = isUnTagged
                return this
            }

            fun setRecipeIds(recipeIds: List<Int>?): Builder {
                getUserRecipeCondition.recipeIds = recipeIds
                return this
            }

            /**
             * A call with no arguments stores an empty list, which toQueryParams treats as having
             * no filter.
             */
            fun setRecipeIds(vararg ids: Int): Builder {
                getUserRecipeCondition.recipeIds = ids.asList()
                return this
            }

            fun build(): GetUserBookmarkCondition {
                return getUserRecipeCondition
            }
        }

        companion object
    }
}
