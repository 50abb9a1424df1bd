/*
 * Fetches a kitchen's announced contests and reports the result through a listener callback
 * instead of an Rx stream. The JSON list is parsed with the ISO-8601 Gson instance and converted
 * to `HaContest` models. Each response ends in exactly one listener call: `onLoad` on success, and
 * `onError` for an error response, a null body or a parse failure.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.HaContest
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.HaContestEntity
import com.google.gson.reflect.TypeToken

import timber.log.Timber

object HaAnnouncedContestApiClient {

    /**
     * `TypeToken` keeps the generic `List` element type, which Java erasure would otherwise lose,
     * so Gson can build `HaContestEntity` elements.
     */
    private val RECIPES_TYPE = object : TypeToken<List<HaContestEntity?>?>() {}.type

    interface OnHaAnnouncedContestsListener {
        fun onError(response: PantryResponse?)
        fun onLoad(contests: List<HaContest>)
    }

    @JvmStatic
    fun get(
        apiClient: ApiClient,
        kitchenId: KitchenId,
        listener: OnHaAnnouncedContestsListener
    ) {
        val params = QueryParams()
        // `size` is fixed at 1 for every request.
        params.put("size", 1)

        val path = "/v1/kitchens/${kitchenId.value}/ha/announced_contests"

        // The indexing syntax calls the client's `get` operator with the path, params and
        // listener.
        apiClient[path, params, object : ResponseListener {
            override fun onErrorResponse(response: PantryResponse) {
                Timber.w(response.body)
                listener.onError(response)
            }

            override fun onResponse(response: PantryResponse) {
                val json = response.body
                Timber.d(json)

                // A null body skips this block and falls through to `onError`.
                json?.let { body ->
                    val models: List<HaContest>? = try {
                        val entities = GsonHolder.GSON_ISO_8601.fromJson<List<HaContestEntity>>(
                            body,
                            RECIPES_TYPE
                        )
                        HaContest.entityToModel(entities)
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                    if (models != null) {
                        listener.onLoad(models)
                        // This return stops the fall-through, so `onLoad` and `onError` are never
                        // both called.
                        return
                    }
                }

                listener.onError(response)
            }
        }]
    }
}
