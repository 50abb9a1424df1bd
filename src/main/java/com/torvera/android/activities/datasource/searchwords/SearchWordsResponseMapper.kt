/*
 * Parses a GarageResponse body as a JSON array of SearchWord with the shared moshi instance, as an
 * RxJava Function usable in map operators.
 */
package com.torvera.android.activities.datasource.searchwords

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse

import io.reactivex.functions.Function

import timber.log.Timber

object SearchWordsResponseMapper : Function<GarageResponse, List<SearchWord>> {
    override fun apply(response: GarageResponse): List<SearchWord> {
        val jsonBody = response.body
        // A null parse result fails here with IllegalStateException; parse exceptions are logged
        // and rethrown unchanged.
        return checkNotNull(
            try {
                moshi.adapter<List<SearchWord>>(
                    com.squareup.moshi.Types.newParameterizedType(
                        List::class.java, SearchWord::class.java
                    )
                ).fromJson(jsonBody)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        )
    }
}
