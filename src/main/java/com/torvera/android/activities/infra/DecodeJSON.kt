package com.torvera.android.activities.infra

import com.squareup.moshi.adapter
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.Single

/**
 * Decodes the body of each response into T with the app's shared Moshi instance.
 */
inline fun <reified T : Any> Single<GarageResponse>.decodeJSON(): Single<T> =
    map { response -> requireNotNull(moshi.adapter<T>().fromJson(response.body)) }
