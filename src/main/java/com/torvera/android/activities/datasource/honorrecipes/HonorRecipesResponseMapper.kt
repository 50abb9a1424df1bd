package com.torvera.android.activities.datasource.honorrecipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import o1.j.e.g1.p.j
import q1.a.c0.g

/**
 * Parses the body of a Garage response into a list of honor recipes.
 */
object HonorRecipesResponseMapper : g<GarageResponse, List<HonorRecipe>> {
    override fun apply(response: GarageResponse): List<HonorRecipe> {
        val body = response.body
        val list = try {
            moshi.adapter<List<HonorRecipe>>(
                j.F0(
                    List::class.java,
                    HonorRecipe::class.java
                )
            ).fromJson(body)
        } catch (e: Exception) {
            // The exception is passed on and rethrown unchanged, so callers still see the parse
            // failure.
            z1.a.a.d.e(e)
            throw e
        }
        // A null parse result becomes an IllegalStateException, so the returned list is never
        // null.
        return list ?: throw IllegalStateException("Required value was null.".toString())
    }
}
