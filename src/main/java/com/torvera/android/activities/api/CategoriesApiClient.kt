/*
 * Loads one category by id from /v1/categories/{id} as a Single. The request asks for a fixed
 * field list that includes sub-categories and their thumbnail media. It is sent through
 * ApiClient's callback get each time the Single is subscribed. A successful body is parsed with
 * the plain Gson instance into a CategoriesEntity, and an error response becomes an
 * ApiClientError.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.CategoriesEntity
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
object CategoriesApiClient {
    @JvmStatic
    fun get(apiClient: ApiClient, categoryId: Long): Single<CategoriesEntity> {
        val params = QueryParams()
        params.putEncodedValue(
            "fields",
            "id,title,message,sub_categories[id,title,media[thumbnail]]"
        )
        // Single ends with exactly one onSuccess or onError; the listener below maps the two
        // callbacks onto these.
        return Single.create(SingleOnSubscribe<CategoriesEntity> { emitter ->
            apiClient.get("/v1/categories/$categoryId", params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    val responseBody = response.body
                    Timber.d(responseBody)
                    emitter.onSuccess(
                        GsonHolder.GSON.fromJson(
                            responseBody,
                            CategoriesEntity::class.java
                        )
                    )
                }

                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(ApiClientError(response))
                }
            })
        })
    }
}
