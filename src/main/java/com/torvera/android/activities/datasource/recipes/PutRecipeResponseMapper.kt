/*
 * Parses a GarageResponse body into a Recipe with Moshi as an RxJava Function; parse errors are
 * logged and rethrown, and a null result raises IllegalStateException through checkNotNull.
 */
package com.torvera.android.activities.datasource.recipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object PutRecipeResponseMapper : Function<GarageResponse, Recipe> {
    override fun apply(t: GarageResponse): Recipe {
        val recipe = try {
            moshi.adapter(Recipe::class.java).fromJson(t.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return checkNotNull(recipe)
    }
}
