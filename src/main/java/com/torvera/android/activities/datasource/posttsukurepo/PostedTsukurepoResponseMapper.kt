/*
 * Parses a GarageResponse body into PostedTsukurepo with the shared moshi instance. Parse failures
 * are logged through Timber and rethrown, and a null result fails checkNotNull.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse

import io.reactivex.functions.Function

import timber.log.Timber

object PostedTsukurepoResponseMapper : Function<GarageResponse, PostedTsukurepo> {
    override fun apply(response: GarageResponse): PostedTsukurepo =
        checkNotNull(
            try {
                moshi.adapter(PostedTsukurepo::class.java).fromJson(response.body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        )
}
