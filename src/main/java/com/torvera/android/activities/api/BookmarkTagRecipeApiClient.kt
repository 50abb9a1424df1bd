/*
 * Loads one page of the recipes under a bookmark tag. getRecipeListInBookmarkTag builds a
 * GetRecipeListInBookmarkTagCondition through its Builder, turns it into a path and query, sends
 * the GET and returns a RequestStatus straight away. When the response arrives, that status is
 * finished and the listener receives the mapped recipes and the total count.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.datastore.bookmarktagrecipe.BookmarkTagRecipe
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.BookmarkTagRecipeEntity

object BookmarkTagRecipeApiClient {

    @JvmStatic
    fun getRecipeListInBookmarkTag(
        apiClient: ApiClient,
        bookmarkTagId: Int,
        page: Int,
        listener: OnRecipeListInBookmarkTagLoadListener,
    ): RequestStatus {
        // The status is returned before the response arrives. It is finished with the response
        // pagination on success, or with null on error.
        val status = RequestStatus()
        val condition = GetRecipeListInBookmarkTagCondition.Builder(bookmarkTagId)
            .setPage(page)
            .setPerPage(20)
            .build()
        apiClient.get(condition.toPath(), condition.toQueryParams(),
            object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    val bookmarkTagRecipeEntities = EntityUtils.entitiesFromJson(response.body, BookmarkTagRecipeEntity::class.java)
                    // On success the status is finished before onLoad runs; on error onError runs
                    // first and finish(null) follows.
                    status.finish(response.pagination)
                    listener.onLoad(
                        bookmarkTagRecipeEntities.entityToModel(),
                        response.pagination.totalCount
                    )
                }

                override fun onErrorResponse(response: PantryResponse) {
                    listener.onError(ApiClientError(response))
                    status.finish(null)
                }
            })
        return status
    }

    /**
     * The condition to request bookmark tag recipes.
     */
    class GetRecipeListInBookmarkTagCondition {
        /**
         * Stays 0 until the Builder's init sets it; building through the Builder always sets it.
         */
        private var bookmarkTagId = 0

        /** Page number regarding paging in backend.  */
        private var page = 1

        /** The limit of bookmark tag recipe count in one page. */
        private var perPage = 20

        companion object

        fun toPath(): String {
            return "/v1/aggregated/bookmark_tags/${bookmarkTagId}/bookmark_tag_recipes"
        }

        fun toQueryParams(): QueryParams {
            val params = QueryParams()
            params.put("page", page)
            params.put("per_page", perPage)
            // Asks only for the recipe id field of each bookmark tag recipe, along with the same
            // visibility filter the other tag requests use.
            params.put("fields", "recipe[id]")
            params.putEncodedValue("visibility", "public,shared")
            return params
        }

        /**
         * Builder to generate the GetRecipeListInBookmarkTagCondition object.
         */
        class Builder constructor(bookmarkTagId: Int) {

            /**
             * The Builder changes this one instance and build returns that same object, so calling
             * a setter after build still changes the built condition.
             */
            private val condition =
                GetRecipeListInBookmarkTagCondition()

            init {
                condition.bookmarkTagId = bookmarkTagId
            }

            fun build(): GetRecipeListInBookmarkTagCondition {
                return condition
            }

            fun setPage(page: Int): Builder {
                condition.page = page
                return this
            }

            fun setPerPage(perPage: Int): Builder {
                condition.perPage = perPage
                return this
            }
        }
    }

    /**
     * totalCount comes from the response pagination and can exceed the size of the page's list.
     */
    interface OnRecipeListInBookmarkTagLoadListener {
        fun onLoad(bookmarkTagRecipeList: List<BookmarkTagRecipe>, totalCount: Int)
        fun onError(error: ApiClientError)
    }
}
