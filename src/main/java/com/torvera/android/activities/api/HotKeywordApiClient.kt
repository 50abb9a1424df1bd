/*
 * Fetches ranked hot keywords with sample recipes, ordered by popularity or by date. It sends the
 * result to a single-method listener, and that listener also serves as the failure signal. An
 * error response is delivered as `onLoad(null)`, so callers tell success from failure only by
 * whether the list is null.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.exceptions.TorveraRuntimeException
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.HotKeywordEntity

import timber.log.Timber

object HotKeywordApiClient {

    fun interface OnHotKeywordsListener {
        fun onLoad(entities: List<HotKeywordEntity?>?)
    }

    @JvmStatic
    operator fun get(
        apiClient: ApiClient,
        popular: Boolean,
        listener: OnHotKeywordsListener?
    ) {
        // A missing listener throws before any request is built or sent.
        if (listener == null) {
           throw TorveraRuntimeException("invalid parameter. listener is null.")
        }
        var params = QueryParams()
        // `per_page` 10 and `recipe_size` 3 ask for ten keywords with up to three recipes each.
        params = params.put("per_page", 10)
            .put("recipe_size", 3)
            .put(
                "fields",
                "rank,keyword,point,last_rank,recipes[id,name,media,user[name,media],ingredients]"
            )
        // `popular` chooses between the two values of `order`: "popularity" when true and "date"
        // otherwise.
        if (popular) {
            params.put("order", "popularity")
        } else {
            params.put("order", "date")
        }
        apiClient.get("/v1/hot_keywords", params, object : ResponseListener {
            override fun onErrorResponse(response: PantryResponse) {
                Timber.w(response.error, "error")
                // An error is logged with its error object and reported as a null list, not
                // through a separate error callback.
                listener.onLoad(null)
            }

            override fun onResponse(response: PantryResponse) {
                val json = response.body
                Timber.d(json)
                val entities: List<HotKeywordEntity?>? =
                    EntityUtils.entitiesFromJson(json, HotKeywordEntity::class.java)
                // Whatever `EntityUtils` returns, including null or a list with null elements, is
                // passed on unchanged.
                listener.onLoad(entities)
            }
        })
    }
}
