/*
 * Fetches one banner by id as an RxJava Single and converts the API entity into the PsBanner model
 * through PsBanner.entityToModel.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.PsBanner
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.PsBannerEntity
import io.reactivex.Single
object PsBannerApiClient {

    /**
     * Get a PsBanner by id
     */
    @JvmStatic
    fun get(apiClient: ApiClient, bannerId: String): Single<PsBanner> {

        val params = QueryParams()
        // Only tracking_id, url and image are requested; bannerId is appended to the path as
        // given, so abc requests /v1/ps_banners/abc.
        params.put("fields", listOf("tracking_id", "url", "image").joinToString(","))
        return Single.create { emitter ->
            apiClient.get("/v1/ps_banners/" + bannerId, params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {

                    val psBannerEntity =
                        GsonHolder.GSON.fromJson(response.body, PsBannerEntity::class.java)
                    emitter.onSuccess(PsBanner.entityToModel(psBannerEntity))
                }

                override fun onErrorResponse(response: PantryResponse) {
                    // The error object already held by the response is emitted as it is, not
                    // wrapped in ApiClientError as the other clients do.
                    emitter.onError(response.error!!)
                }
            })
        }
    }
}
