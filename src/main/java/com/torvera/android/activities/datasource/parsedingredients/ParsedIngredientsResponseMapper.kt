/*
 * Turns a GarageResponse body into ParsedIngredients with the shared moshi instance. Parse errors
 * are logged through Timber and rethrown. A null result, as from a body of JSON null, fails
 * checkNotNull with IllegalStateException.
 */
package com.torvera.android.activities.datasource.parsedingredients

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse

import io.reactivex.functions.Function

import timber.log.Timber

object ParsedIngredientsResponseMapper : Function<GarageResponse, ParsedIngredients> {
    override fun apply(response: GarageResponse): ParsedIngredients =
        checkNotNull(
            try {
                moshi.adapter(ParsedIngredients::class.java).fromJson(response.body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        )
}
