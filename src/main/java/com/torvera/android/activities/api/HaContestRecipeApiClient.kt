/*
 * Loads one page of a kitchen's contest recipes and reports the outcome through both a listener
 * and a `RequestStatus`. The status is returned to the caller right away, while the request is
 * still running, and it is finished in every callback path before the listener runs. On success it
 * receives the response's pagination, and on any failure it receives null. A parse failure, a null
 * body and an error response all end in `onError`.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.HaContestRecipe
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.HaContestRecipeEntity
import com.google.gson.reflect.TypeToken

import timber.log.Timber

object HaContestRecipeApiClient {

    /**
     * Gson needs the full generic list type to build `HaContestRecipeEntity` elements, and this
     * token holds that type at runtime.
     */
    private val RECIPES_TYPE = object : TypeToken<List<HaContestRecipeEntity?>?>() {}.type

    interface OnHaContestRecipesListener {
        fun onError(response: PantryResponse?)
        fun onLoad(recipes: List<HaContestRecipe>)
    }

    @JvmStatic
    fun getRecipes(
        apiClient: ApiClient,
        kitchenId: KitchenId,
        page: Int,
        listener: OnHaContestRecipesListener
    ): RequestStatus {

        // This object is handed back before the response arrives, so the callbacks below must
        // finish it.
        val status = RequestStatus()

        val params = QueryParams()
        params.put("page", page)
        // Pages hold 20 recipes. `page` is passed through without checks.
        params.put("per", 20)
        params.put("fields", "__default__,recipe[__default__,media]")

        val path = "/v1/kitchens/${kitchenId.value}/ha/contest_recipes"

        apiClient[path, params, object : ResponseListener {
            override fun onErrorResponse(response: PantryResponse) {
                Timber.w(response.body)
                // `status.finish` is called before the listener, so a listener that checks the
                // status already sees the request as finished.
                status.finish(null)
                listener.onError(response)
            }

            override fun onResponse(response: PantryResponse) {
                val json = response.body
                Timber.d(json)

                json?.let { body ->
                    val models: List<HaContestRecipe>? = try {
                        val entities = GsonHolder.GSON_ISO_8601.fromJson<List<HaContestRecipeEntity>>(
                            body,
                            RECIPES_TYPE
                        )
                        HaContestRecipe.entityToModel(entities)
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                    // Pagination is recorded only when conversion produced models, and the list
                    // may be empty.
                    if (models != null) {
                        val pagination = response.pagination
                        status.finish(pagination)
                        listener.onLoad(models)
                        return
                    }
                }

                // This is reached on a null body, a conversion exception or null models, and every
                // such case finishes with null pagination.
                status.finish(null)
                listener.onError(response)
            }
        }]
        return status
    }
}
