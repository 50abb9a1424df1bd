/*
 * Loads a kitchen's stats and report stats through a plain callback interface rather than an
 * RxJava type, so the request is sent as soon as the method is called.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.KitchenEntity
import timber.log.Timber
object KitchenApiClient {

    /**
     * Obtain the stats and report stats of a kitchen.
     *
     * @param apiClient [ApiClient] to use for getting the stats
     * @param kitchenId id of the kitchen to get stats from
     * @param listener callback for the request
     */
    @JvmStatic
    fun getKitchenReportStats(
        apiClient: ApiClient,
        kitchenId: Int,
        listener: OnKitchenStatsListener
    ) {
        val params = QueryParams()
            .put("fields", listOf("id", "stats", "report_stats").joinToString(","))
        // For kitchenId 7 this requests /v1/kitchens/7 with fields id,stats,report_stats.
        val path = "/v1/kitchens/" + kitchenId

        apiClient.get(path, params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val responseBody = response.body
                Timber.d(responseBody)
                // A successful response with a null body is reported through onError, so onLoad is
                // not called when the body is missing.
                if (responseBody == null) {
                    listener.onError(response)
                } else {
                    val reportResponse =
                        GsonHolder.GSON.fromJson(responseBody, KitchenEntity::class.java)
                    listener.onLoad(reportResponse)
                }
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("network error: %s", response.body)
                listener.onError(response)
            }
        })
    }

    /**
     * Each request ends in exactly one call: onError for a failed response or a null body, and
     * onLoad with the parsed entity otherwise.
     */
    interface OnKitchenStatsListener {
        fun onError(response: PantryResponse)
        fun onLoad(response: KitchenEntity)
    }
}
