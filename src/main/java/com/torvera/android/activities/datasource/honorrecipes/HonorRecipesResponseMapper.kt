/*
 * Serves as an RxJava Function that turns a GarageResponse into a list of HonorRecipe by parsing
 * the response body with the shared Moshi instance.
 */
package com.torvera.android.activities.datasource.honorrecipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Parses the body of a Garage response into a list of honor recipes.
 */
object HonorRecipesResponseMapper : Function<GarageResponse, List<HonorRecipe>> {
    override fun apply(response: GarageResponse): List<HonorRecipe> {
        val body = response.body
        val list = try {
            // The adapter is looked up on each call, using a parameterized List<HonorRecipe> type.
            moshi.adapter<List<HonorRecipe>>(
                Types.newParameterizedType(
                    List::class.java,
                    HonorRecipe::class.java
                )
            ).fromJson(body)
        } catch (e: Exception) {
            // Parse failures are logged and then rethrown, so the surrounding stream still
            // receives the error.
            Timber.e(e)
            throw e
        }
        // A null result from the adapter becomes an IllegalStateException.
        return list ?: throw IllegalStateException("Required value was null.")
    }
}
