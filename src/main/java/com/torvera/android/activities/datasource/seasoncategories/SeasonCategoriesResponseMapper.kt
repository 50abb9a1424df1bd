/*
 * Turns a GarageResponse body into a list of SeasonCategory by parsing it as a JSON array through
 * the shared moshi instance, for use as an RxJava Function.
 */
package com.torvera.android.activities.datasource.seasoncategories

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse

import io.reactivex.functions.Function

import timber.log.Timber

object SeasonCategoriesResponseMapper : Function<GarageResponse, List<SeasonCategory>> {
    override fun apply(response: GarageResponse): List<SeasonCategory> {
        val jsonBody = response.body
        // Parse errors are logged and rethrown; a body that parses to null throws
        // IllegalStateException.
        return checkNotNull(
            try {
                moshi.adapter<List<SeasonCategory>>(
                    com.squareup.moshi.Types.newParameterizedType(
                        List::class.java,
                        SeasonCategory::class.java
                    )
                ).fromJson(jsonBody)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        )
    }
}
