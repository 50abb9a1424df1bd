/*
 * Parses a GarageResponse body into RecipeAdditionalInfo with Moshi, for use as an RxJava mapping
 * Function; parse errors are logged through Timber and rethrown.
 */
package com.torvera.android.activities.datasource.recipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object GetRecipeAdditionalInfoResponseMapper : Function<GarageResponse, RecipeAdditionalInfo> {
    override fun apply(t: GarageResponse): RecipeAdditionalInfo {
        val info = try {
            moshi.adapter(RecipeAdditionalInfo::class.java).fromJson(t.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // A body holding the JSON literal null parses to null, which checkNotNull turns into an
        // IllegalStateException.
        return checkNotNull(info)
    }
}
