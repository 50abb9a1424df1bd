/*
 * Parses a GarageResponse body as a JSON array of TeaserHonorRecipe. Any parse exception is logged
 * with Timber and then rethrown, so the caller still sees the failure.
 */
package com.torvera.android.activities.datasource.teaserhonorrecipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import timber.log.Timber

object TeaserHonorRecipesResponseMapper : Function<GarageResponse, List<TeaserHonorRecipe>> {
    override fun apply(response: GarageResponse): List<TeaserHonorRecipe> {
        val recipes = try {
            moshi.adapter<List<TeaserHonorRecipe>>(Types.newParameterizedType(List::class.java, TeaserHonorRecipe::class.java))
                .fromJson(response.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // A body that is the literal JSON null parses to null, which checkNotNull turns into an
        // IllegalStateException.
        return checkNotNull(recipes)
    }
}
