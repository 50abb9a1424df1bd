/*
 * Parses a GarageResponse body into a single TeaserRecipe object. Any exception is logged via
 * Timber and rethrown, and a null parse result becomes an IllegalStateException through
 * checkNotNull.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object TeaserRecipesResponseMapper : Function<GarageResponse, TeaserRecipe> {
    override fun apply(response: GarageResponse): TeaserRecipe {
        val teaserRecipe = try {
            moshi.adapter<TeaserRecipe>(TeaserRecipe::class.java).fromJson(response.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return checkNotNull(teaserRecipe)
    }
}
