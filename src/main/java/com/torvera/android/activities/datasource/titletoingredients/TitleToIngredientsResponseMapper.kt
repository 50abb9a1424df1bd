/*
 * Turns a GarageResponse body into TitleToIngredients for use in an RxJava map. Any parse failure
 * is logged through Timber and then rethrown, and a body that parses to JSON null fails with
 * IllegalStateException.
 */
package com.torvera.android.activities.datasource.titletoingredients

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object TitleToIngredientsResponseMapper : Function<GarageResponse, TitleToIngredients> {
    override fun apply(response: GarageResponse): TitleToIngredients {
        val titleToIngredients = try {
            moshi.adapter(TitleToIngredients::class.java).fromJson(response.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return checkNotNull(titleToIngredients)
    }
}
