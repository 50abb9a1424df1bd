/*
 * Fetches a user's display name as an RxJava Single by issuing a GET for that user with the field
 * selection narrowed to name, then emits the parsed name or an ApiClientError built from the error
 * response.
 */
package com.torvera.android.activities.api

import io.reactivex.Single
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.UserNameEntity

import java.util.Locale

object UserApiClient {
    @JvmStatic
    fun getUserName(apiClient: ApiClient, userId: UserId): Single<String> {
        // Built once per getUserName call and reused by every subscription to the returned Single.
        val params = QueryParams().apply {
            put("fields", "name")
        }

        // The request starts only on subscription, and each new subscription sends another GET.
        return Single.create<String> { emitter ->
            val path = "/v1/users/%s".format(Locale.getDefault(), userId.value)
            apiClient.get(
                path,
                params,
                object : ResponseListener {
                    override fun onErrorResponse(response: PantryResponse) {
                        emitter.onError(ApiClientError(response))
                    }

                    override fun onResponse(response: PantryResponse) {
                        val entity = GsonHolder.GSON
                            .fromJson(response.body, UserNameEntity::class.java)
                        emitter.onSuccess(entity.name)
                    }
                }
            )
        }
    }
}
