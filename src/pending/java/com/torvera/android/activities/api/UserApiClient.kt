package com.torvera.android.activities.api

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.UserNameEntity

import java.util.Locale

import ni.t_2

object UserApiClient {
    @JvmStatic
    fun getUserName(apiClient: ApiClient, userId: UserId): t_2<String> {
        val params = QueryParams().apply {
            put("fields", "name")
        }

        return CompositeDisposable<String> { emitter ->
            val path = "/v1/users/%s".format(Locale.getDefault(), userId.value)
            apiClient.get(
                path,
                params,
                object : ResponseListener {
                    override fun onErrorResponse(response: PantryResponse) {
                        emitter.b(ApiClientError(response))
                    }

                    override fun onResponse(response: PantryResponse) {
                        val entity = GsonHolder.GSON
                            .fromJson(response.body, UserNameEntity::class.java)
                        emitter.c(entity.name)
                    }
                }
            )
        }
    }
}
