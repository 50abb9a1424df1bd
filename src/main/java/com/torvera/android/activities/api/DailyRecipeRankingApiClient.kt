/*
 * Fetches a kitchen's daily recipe ranking and hands it back through a callback. Each request
 * passes a date ("recent" by default) and a fields list that names the nested ranking and recipe
 * attributes to return. A response whose body is present is parsed with the shared Gson into one
 * DailyRecipeRankingEntity; a missing body or a network failure goes to onError.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.DailyRecipeRankingEntity
import timber.log.Timber
object DailyRecipeRankingApiClient {
    /**
     * Callers implement this to receive the result: onLoad receives the parsed entity, and onError
     * receives the response on failure or when it has no body.
     */
    interface OnDailyRecipeRankingListener {
        fun onLoad(dailyRecipeRanking: DailyRecipeRankingEntity?)
        fun onError(response: PantryResponse?)
    }

    private fun createQuery(date: String): QueryParams {

        // The fields string expands to target_date_time plus ranking_recipes with rank, page_view,
        // up_down and a nested recipe selection.
        return QueryParams()
            .put("date", date)
            .put("fields",
            "target_date_time," +
                "ranking_recipes[" +
                    "rank," +
                    "page_view," +
                    "up_down," +
                    "recipe[id,name,media,report_stats,published]" +
                "]")
    }

    /**
     * This overload has no date argument and requests the "recent" ranking.
     */
    @JvmStatic
    operator fun get(apiClient: ApiClient, kitchenId: Int, listener: OnDailyRecipeRankingListener) {
        get(apiClient, kitchenId, "recent", listener)
    }

    operator fun get(apiClient: ApiClient, kitchenId: Int, date: String, listener: OnDailyRecipeRankingListener) {
        apiClient.get("/v1/kitchens/$kitchenId/daily_recipe_rankings",
            createQuery(date), object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val json = response.body
                Timber.d(json)
                // A response with no body counts as an error rather than an empty ranking, so
                // onLoad never receives a parse of absent JSON.
                if (json == null) {
                    listener.onError(response)
                } else {
                    val dailyRecipeRankingEntity = GsonHolder.GSON.fromJson(json, DailyRecipeRankingEntity::class.java)
                    listener.onLoad(dailyRecipeRankingEntity)
                }
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("network error: %s", response.body)
                listener.onError(response)
            }
        })
    }
}
