/*
 * Ties an injected PantryApiClient to the ParsedIngredientsDataSource type through constructor
 * injection.
 */
package com.torvera.android.activities.datasource.parsedingredients

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

class PantryParsedIngredientsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : ParsedIngredientsDataSource {

}
