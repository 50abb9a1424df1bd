/*
 * Fetches a page of featured recipes. A HotRecipeCondition is assembled through its Builder and
 * supplies the fixed path and a query built from its fields. get sends these through the given
 * ApiClient. The answer comes back through OnHotRecipeListener: the parsed recipe list on success,
 * or null on an error response. The returned RequestStatus is finished with the response
 * pagination, or with null on error, just before the listener is called.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.api.fileds.RecipeField
import com.torvera.android.activities.exceptions.TorveraRuntimeException
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.utils.DateUtils
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.RecipeEntity
import timber.log.Timber
import java.util.Date

/**
 * 注目のレシピを取得する API Client
 */
object HotRecipeApiClient {

    /**
     * Receives null on an error response, so a null list marks a failure apart from a successful
     * answer.
     */
    fun interface OnHotRecipeListener {
        fun onHotRecipesLoaded(recipes: List<RecipeEntity>?)
    }

    /**
     * The returned RequestStatus is the same one both callbacks finish, so a caller can keep it to
     * follow this request.
     */
    @JvmStatic
    fun get(apiClient: ApiClient,
                   condition: HotRecipeCondition,
                   listener: OnHotRecipeListener?): RequestStatus {

        // A null listener fails at once with TorveraRuntimeException, before any request is made.
        if (listener == null) {
            throw TorveraRuntimeException("invalid parameter. listener is null.")
        }

        val status = RequestStatus()

        apiClient.get(condition.path, condition.queryParams, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {

                val body = response.body

                Timber.d(body)

                // The status is finished before the listener is notified, so it is already
                // finished when the listener runs.
                status.finish(response.pagination)
                listener.onHotRecipesLoaded(EntityUtils.entitiesFromJson(body, RecipeEntity::class.java))
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.w(response.error, "error")

                // The error path finishes the status with no pagination and then reports null to
                // the listener.
                status.finish(null)
                listener.onHotRecipesLoaded(null)
            }
        })

        return status
    }

    class HotRecipeCondition private constructor() {

        var date: Date? = null

        var recipeField: RecipeField? = null

        val path: String
            get() = "/v1/hot_recipes"

        var feedbackCount: Int

        var page: Int

        private val perPage: Int

        /**
         * Rebuilt from the current fields on every read, so later changes to the condition show up
         * in the next request. Example: the defaults alone give per_page=20 and page=1, and
         * setting feedbackCount to 0 adds tsukurepo_count=0.
         */
        val queryParams: QueryParams
            get() {
                val queryParams =
                    QueryParams().put("per_page", perPage).put("page", page)

                if (date != null) {
                    val date = DateUtils.formatDate(date!!)
                    queryParams.put("date", date)
                }
                // feedbackCount starts at -1, which leaves the parameter out. Any value of 0 or
                // more is sent, so 0 is a real filter, not the unset state.
                if (0 <= feedbackCount) {
                    queryParams.put("tsukurepo_count", feedbackCount)
                }
                if (recipeField != null) {
                    val fields = recipeField!!.value
                    queryParams.put("fields", fields)
                }
                return queryParams
            }

        /**
         * The defaults are no feedback filter, page 1 and 20 per page. perPage has no setter, so
         * every request asks for 20.
         */
        init {

            this.feedbackCount = -1
            this.page = 1
            this.perPage = 20
        }

        class Builder {

            private val hotRecipeCondition: HotRecipeCondition

            init {
                this.hotRecipeCondition = HotRecipeCondition()
            }

            fun setDate(date: Date?): Builder {
                hotRecipeCondition.date = date
                return this
            }

            fun setFeedbackCount(feedbackCount: Int): com.torvera.android.activities.api.HotRecipeApiClient.HotRecipeCondition.Builder {
                hotRecipeCondition.feedbackCount = feedbackCount
                return this
            }

            fun setFields(recipeField: RecipeField): Builder {
                recipeField.notParameter()
                hotRecipeCondition.recipeField = recipeField
                return this
            }

            fun setPage(page: Int): Builder {
                hotRecipeCondition.page = page
                return this
            }

            /**
             * Returns the same instance the setters write to, not a copy, so a setter called after
             * build still changes the built condition.
             */
            fun build(): HotRecipeCondition {

                return hotRecipeCondition
            }
        }

        companion object
    }
}
